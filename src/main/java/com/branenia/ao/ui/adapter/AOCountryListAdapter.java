/*
 * Backs a country-picker list in which each row shows a country's name, its flag looked up by
 * country code among the country picker library's drawables, and a check mark on a tinted
 * background when that country is the one last passed to updateSelectedCountry. Rows are recycled
 * through a Cell holder stored as the view's tag. getView inflates a layout only when no
 * convertView is given, and otherwise just rebinds the text, flag and selection state.
 */
package com.branenia.ao.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branenia.ao.R;
import com.mukesh.countrypicker.models.Country;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

public class AOCountryListAdapter extends BaseAdapter {

    private final String SELECTED_COUNTRY_BACKGROUND_COLOR = "#e8f4fe";
    private final String UNSELECTED_COUNTRY_BACKGROUND_COLOR = "#FFFFFF";
    private List<Country> countries;
    /**
     * Compared by reference in getView, so only the very Country instance held in the list is
     * highlighted, not an equal copy of it.
     */
    private Country selectedCountry;
    private LayoutInflater inflater;

    public AOCountryListAdapter(Context mContext, List<Country> countries) {
        this.countries = countries;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Redraws every row, so the previous selection loses its check mark and the new one gains it.
     */
    public void updateSelectedCountry(Country selectedCountry){
        this.selectedCountry = selectedCountry;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class Cell {
        TextView textView;
        ImageView ivFlag;
        ImageView ivCheck;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Cell cell;
        View rowView;
        Country country = countries.get(position);

        // First use of a row: inflate it and cache its three child views in a Cell tag, so later
        // rebinds skip the findViewById lookups.
        if (convertView == null) {
            cell = new Cell();
            rowView = inflater.inflate(R.layout.item_country_row, null);
            // set value into textview
            TextView textView = rowView.findViewById(R.id.row_title);
            ImageView ivFlag = rowView.findViewById(R.id.row_icon_flag);
            ImageView ivCheck = rowView.findViewById(R.id.row_icon_check);
            cell.textView = textView;
            cell.ivFlag = ivFlag;
            cell.ivCheck = ivCheck;
            rowView.setTag(cell);
        } else {
            rowView = convertView;
            cell = (Cell) convertView.getTag();
        }

        cell.textView.setText(country.getName());

        // Builds the drawable name from the lowercased code, so code "US" gives flag_us. The
        // English locale keeps the lowercasing independent of the device language.
        int flagResId = getResId("flag_" + country.getCode().toLowerCase(Locale.ENGLISH));
        // Stores the looked-up id back on the Country so code reading the model sees the same
        // flag. A failed lookup stores -1 here.
        country.setFlag(flagResId);
        cell.ivFlag.setImageResource(flagResId);

        if(selectedCountry != null && selectedCountry == country){
            cell.ivCheck.setVisibility(View.VISIBLE);
            rowView.setBackgroundColor(Color.parseColor(SELECTED_COUNTRY_BACKGROUND_COLOR));
        }
        else{
            cell.ivCheck.setVisibility(View.INVISIBLE);
            rowView.setBackgroundColor(Color.parseColor(UNSELECTED_COUNTRY_BACKGROUND_COLOR));
        }


        return rowView;
    }

    // Looks up the flag drawable of the country picker library by its name
    private int getResId(String drawableName) {
        try {
            // Reads the public static int field of that name on the library's generated drawable
            // class. The null argument to getInt works because the field is static.
            Class res = com.mukesh.countrypicker.R.drawable.class;
            Field field = res.getField(drawableName);
            int drawableId = field.getInt(null);
            return drawableId;
        } catch (Exception e) {
            // Any lookup failure, such as no field with that name, is logged and the method falls
            // through to return -1.
            Log.e("CountryCodePicker", "Failure to get drawable id.", e);
        }
        return -1;
    }
}
