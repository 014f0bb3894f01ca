/*
 * Shows a list of close trusted groups as rows, each with the group's name and a circular logo.
 * RecyclerView inflates a row per visible slot through onCreateViewHolder, and onBindViewHolder
 * fills it from the list at that position. The list is held by reference, so changes to it appear
 * only after the caller notifies the adapter.
 */
package com.branenia.ao.ui.adapter.distresses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ExtraInfoTGAdapter extends RecyclerView.Adapter<ExtraInfoTGAdapter.ViewHolder> {
    private ArrayList<CloseTrustedGroupApiResponse> trustedGroups;
    private Context context;

    public ExtraInfoTGAdapter(Context context, ArrayList<CloseTrustedGroupApiResponse> trustedGroups) {
        this.trustedGroups = trustedGroups;
        this.context = context;
    }

    @Override
    public ExtraInfoTGAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_extra_info_t_g, parent, false);
        return new ExtraInfoTGAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(trustedGroups.get(position).getCtgName());

        // Picasso loads the logo into the view asynchronously, and if loading fails the generic
        // profile icon is shown instead.
        Picasso.with(holder.logo.getContext())
                .load(trustedGroups.get(position).getLogoThumbnailUrl())
                .error(R.drawable.icon_profile).into(holder.logo);
    }


    @Override
    public int getItemCount() {
        return trustedGroups.size();
    }

    /**
     * Caches the row's two child views once per inflated row, so binding does not repeat
     * findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CircleImageView logo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_extra_info_name);
            logo = itemView.findViewById(R.id.ci_extra_info_item_tg);
        }
    }
}
