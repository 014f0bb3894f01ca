/*
 * Lists trusted groups as checkable rows with their logos, keeps each row's checked state on its
 * group object, and after every toggle reports whether all groups are checked. Callers get a way
 * to check or clear every group at once, a test for whether any group is checked, and the ids of
 * the checked groups.
 */
package com.branenia.ao.ui.adapter.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.databinding.ItemCheckInBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter for the RecyclerView with Trusted Group list in CheckIn Location fragment
 */
public class CheckInLocationTrustedGroupAdapter extends RecyclerView.Adapter<CheckInLocationTrustedGroupAdapter.ViewHolder> {

    private List<CloseTrustedGroupApiResponse> list;
    private CheckInListener listener;
    private Context context;

    public CheckInLocationTrustedGroupAdapter(Context context, List<CloseTrustedGroupApiResponse> list, CheckInListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_check_in, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CloseTrustedGroupApiResponse model = list.get(i);
        // Whatever visibility the item_check_in layout gives the photo view, group rows always
        // show it.
        viewHolder.binding.ivPhoto.setVisibility(View.VISIBLE); //set visible in code
        Picasso.with(context)
                .load(model.getLogoThumbnailUrl())
                .error(R.drawable.ic_account_grey)
                .placeholder(R.drawable.ic_account_grey)
                .into(viewHolder.binding.ivPhoto);
        viewHolder.binding.setModel(model);

        // Unchecking reports false at once, and checking reports true only if no group in the list
        // is unchecked. For example, with groups A and B both unchecked, checking A finds B
        // unchecked and reports false.
        viewHolder.binding.chbCheckMember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            model.setChecked(isChecked);

            if (!isChecked) {
                listener.onCheckAllTg(false);
            } else {
                for (CloseTrustedGroupApiResponse itemModel : list) {
                    if (!itemModel.isChecked()) {
                        listener.onCheckAllTg(false);
                        return;
                    }
                }
                listener.onCheckAllTg(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemCheckInBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void checkAllGroups(boolean isChecked) {
        for (CloseTrustedGroupApiResponse model : list) {
            model.setChecked(isChecked);
        }
        // Triggers a full rebind so every checkbox matches the updated models.
        notifyDataSetChanged();
    }

    /**
     * Stops at the first checked group and returns false for an empty list.
     */
    public boolean isCheckedAtLeastOneGroup() {
        for (CloseTrustedGroupApiResponse model : list) {
            if (model.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects getCtgId of each checked group in list order, and returns an empty list if none is
     * checked.
     */
    public ArrayList<String> getCheckedGroups() {
        ArrayList<String> groupIdList = new ArrayList<>();
        for (CloseTrustedGroupApiResponse model : list) {
            if (model.isChecked()) {
                groupIdList.add(model.getCtgId());
            }
        }
        return groupIdList;
    }

    public interface CheckInListener {
        void onCheckAllTg(boolean isChecked);
    }

}
