/*
 * Lists contacts as checkable rows, keeps each row's checked state on its model, and after every
 * toggle tells a listener whether all rows are now checked. Callers can check or clear every row
 * at once, ask whether any row is checked, and collect the user ids of the checked rows.
 */
package com.branenia.ao.ui.adapter.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.check_in.CheckInItemModel;
import com.branenia.ao.databinding.ItemCheckInBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CheckInLocationContactsAdapter extends RecyclerView.Adapter<CheckInLocationContactsAdapter.ViewHolder> {

    private List<CheckInItemModel> list;
    private CheckInListener listener;
    private Context context;

    public CheckInLocationContactsAdapter(Context context, List<CheckInItemModel> list, CheckInListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_in, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckInItemModel model = list.get(position);
        holder.binding.setModel(model);
        // The photo comes from getPhoto, with the grey account icon shown both while loading and
        // on error.
        Picasso.with(context)
                .load(model.getPhoto())
                .placeholder(R.drawable.ic_account_grey)
                .error(R.drawable.ic_account_grey)
                .into(holder.binding.ivPhoto);

        // The checked state lives on the model rather than on the view, so it survives row
        // recycling. Unchecking reports false at once, while checking scans the whole list: with
        // three rows and two already checked, checking the third finds no unchecked model and
        // reports true.
        holder.binding.chbCheckMember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            model.setChecked(isChecked);

            if (!isChecked) {
                listener.onCheckAll(false);
            } else {
                for (CheckInItemModel itemModel : list) {
                    if (!itemModel.isChecked()) {
                        listener.onCheckAll(false);
                        return;
                    }
                }
                listener.onCheckAll(true);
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

    public void checkAllMembers(boolean isChecked) {
        for (CheckInItemModel model : list) {
            model.setChecked(isChecked);
        }
        // Rebinds every row so the checkboxes show the new model states.
        notifyDataSetChanged();
    }

    public boolean isCheckedAtLeastOneMember() {
        for (CheckInItemModel model : list) {
            if (model.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids are returned in list order, and the list is empty when nothing is checked.
     */
    public ArrayList<String> getCheckedMembers() {
        ArrayList<String> userIdList = new ArrayList<>();
        for (CheckInItemModel model : list) {
            if (model.isChecked()) {
                userIdList.add(model.getUserId());
            }
        }
        return userIdList;
    }

    public interface CheckInListener {
        void onCheckAll(boolean isChecked);
    }
}
