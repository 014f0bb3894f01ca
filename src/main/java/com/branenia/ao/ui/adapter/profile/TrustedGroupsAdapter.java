/*
 * Shows a list of groups, each with a checkbox, and tells a GroupListener whether every group is
 * checked. The checked state lives on the GroupSettingsData objects: each toggle writes to its
 * group and then re-runs the all-checked scan, which reports through the listener. The adapter
 * keeps its own copy of the list, so onDataChanged only shows changes made inside the shared group
 * objects.
 */
package com.branenia.ao.ui.adapter.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.responders.GroupSettingsData;

import java.util.ArrayList;

public class TrustedGroupsAdapter extends RecyclerView.Adapter<TrustedGroupsAdapter.ViewHolder> {

    private ArrayList<GroupSettingsData> groups;
    private GroupListener listener;


    /**
     * The copy is shallow. Rows are fixed at construction, but the group objects are shared with
     * the caller. The first scan runs here, so the listener must be non-null and receives the
     * starting state at once.
     */
    public TrustedGroupsAdapter(ArrayList<GroupSettingsData> groups, GroupListener listener) {
        this.groups = new ArrayList<>(groups);
        this.listener = listener;
        checkSelectAll();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trusted_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupSettingsData currentGroup = groups.get(position);
        holder.tvTgTitle.setText(currentGroup.getListedName());
        // Detaching first stops setChecked from firing a listener left on a recycled holder, which
        // would write this group's state into the group it showed before.
        holder.cbTgCheck.setOnCheckedChangeListener(null);
        holder.cbTgCheck.setChecked(currentGroup.isListedChecked());

        holder.cbTgCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            currentGroup.setListedChecked(isChecked);
            checkSelectAll();
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public void onDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * An empty list reports true. Otherwise any unchecked group makes it false.
     */
    private void checkSelectAll() {
        boolean isEverythingChecked = true;
        for (GroupSettingsData group : groups) {
            if (!group.isListedChecked()) isEverythingChecked = false;
        }
        listener.onGropeChecked(isEverythingChecked);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivTgLogo;
        TextView tvTgTitle;
        CheckBox cbTgCheck;

        public ViewHolder(View itemView) {
            super(itemView);

            ivTgLogo = itemView.findViewById(R.id.iv_tg_logo);
            tvTgTitle = itemView.findViewById(R.id.tv_tg_name);
            cbTgCheck = itemView.findViewById(R.id.cb_tg_check);
        }
    }

    public interface GroupListener {
        void onGropeChecked(boolean check);
    }
}
