/*
 * Lists named contacts with their phone numbers, one row per key of the map given to the
 * constructor. Row order comes from a snapshot of the map's keys taken once. Each number becomes
 * its own tappable view that places a call through CallsUtil.
 */
package com.branenia.ao.ui.adapter.distresses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.ExtraInfoPhoneView;
import com.branenia.ao.util.utils.CallsUtil;

import java.util.ArrayList;
import java.util.Map;

public class ExtraInfoPhoneAdapter extends RecyclerView.Adapter<ExtraInfoPhoneAdapter.ViewHolder> {
    /**
     * Rows look up each name's numbers here, and getItemCount reads this map's size, so its keys
     * must match the names snapshot.
     */
    private Map<String, ArrayList<String>> omegaTeamPhoneNumbers;
    private ArrayList<String> names;
    private Context context;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tvName = itemView.findViewById(R.id.tv_trusted_contact_name);
            this.container = itemView.findViewById(R.id.container_trusted_contacts_phones);
        }
    }

    public ExtraInfoPhoneAdapter(Context context, Map<String, ArrayList<String>> omegaTeamPhoneNumbers) {
        this.omegaTeamPhoneNumbers = omegaTeamPhoneNumbers;
        this.context = context;
        // The order follows the map's own iteration order, for example insertion order for a
        // LinkedHashMap. Keys added to the map later are not picked up.
        names = new ArrayList<String>(omegaTeamPhoneNumbers.keySet());
    }

    @Override
    public ExtraInfoPhoneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item_extra_info_phone, parent, false);

        ExtraInfoPhoneAdapter.ViewHolder viewHolder = new ExtraInfoPhoneAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExtraInfoPhoneAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(names.get(position));
        // A name whose list is null is shown with no numbers.
        ArrayList<String> numbers = omegaTeamPhoneNumbers.get(names.get(position));
        // The container is cleared before phone views are added, so a recycled holder shows only
        // this row's numbers.
        holder.container.removeAllViews();
        if (numbers != null)
            for (String phone : numbers) {
                ExtraInfoPhoneView phoneView = new ExtraInfoPhoneView(context, phone);
                holder.container.addView(phoneView);
                // Each view captures its own number, so tapping it dials that number.
                phoneView.setOnClickListener(view -> CallsUtil.Companion.makeCall(phone, context));
            }
    }


    @Override
    public int getItemCount() {
        // Counted from the map rather than from names; the two agree only while the map keeps the
        // keys it had at construction.
        return omegaTeamPhoneNumbers.size();
    }

}
