/*
 * Spinner adapter whose closed view shows a fixed label before the selected row's title, such as
 * "Status: Online" for mainTitle "Status". Only getView is overridden, so drop-down rows keep
 * ArrayAdapter's default rendering from the resource and text view ids given to the constructor.
 */
package com.branenia.ao.ui.adapter.locate_friends;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.branenia.ao.R;

import java.util.List;

public class LocateFriendsSpinnerAdapter extends ArrayAdapter<RowItem> {

    LayoutInflater flater;
    private String mainTitle;

    public LocateFriendsSpinnerAdapter(Activity context, int resouceId, int textviewId, List<RowItem> list, String mainTitle) {

        super(context, resouceId, textviewId, list);

        flater = context.getLayoutInflater();

        this.mainTitle = mainTitle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowItem rowItem = getItem(position);

        // A new row is inflated on every call and convertView is not reused; with no parent, the
        // layout's root params are not applied.
        View rowview = flater.inflate(R.layout.spinner_item_layout, null, true);

        TextView txtTitle = rowview.findViewById(R.id.locate_friends_spinner_title);

        txtTitle.setText(mainTitle + ": " + rowItem.getTitle());
        return rowview;
    }
}
