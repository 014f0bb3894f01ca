/*
 * Shows test-mode contacts as a checklist and reports to a ContactsListener whether all of them
 * are checked. The checked flag is kept on each ContactItemModel. Single toggles update one item
 * and recompute the all-checked state. checkAllContacts sets every item and redraws the list.
 * getEmergencyContactIds later reads the same flags to collect the chosen member ids.
 */
package com.branenia.ao.ui.adapter.test_mode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ContactItemModel;
import com.branenia.ao.databinding.ItemTestContactBinding;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TestContactsAdapter extends RecyclerView.Adapter<TestContactsAdapter.ViewHolder> {

    private Context context;
    private List<ContactItemModel> contactItemModels;
    private ContactsListener listener;

    public TestContactsAdapter(Context context, List<ContactItemModel> contactItemModels, ContactsListener listener) {
        this.context = context;
        this.contactItemModels = contactItemModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContactItemModel contact = contactItemModels.get(position);
        holder.binding.setModel(contact);

        // A recycled row may still have a load pending for its previous contact. It is cancelled
        // before the placeholder is set so that a late load cannot overwrite it.
        if (contact.getPhotoUrl() != null)
            Picasso.with(context).load(contact.getPhotoUrl()).into(holder.binding.ivPhoto);
        else {
            Picasso.with(context).cancelRequest(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageResource(R.drawable.ic_account_grey);
        }


        // Unchecking reports false at once without a scan. Checking scans the list and stops at
        // the first unchecked item. For example, with three contacts of which two are checked,
        // checking the third finds none unchecked and reports true.
        holder.binding.chbCheckMember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            contactItemModels.get(position).setChecked(isChecked);
            if (!isChecked) listener.onCheckAll(false);
            else {
                for (ContactItemModel item : contactItemModels) {
                    if (!item.isChecked()) {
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
        return contactItemModels.size();
    }

    /**
     * This does not call the listener, so the caller keeps its own select-all control in step. The
     * full redraw makes every visible checkbox match the new flags.
     */
    public void checkAllContacts(boolean isAllChecked) {
        for (ContactItemModel contact : contactItemModels) {
            contact.setChecked(isAllChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * The result is a set, so checked contacts that share a member id give a single entry. With
     * nothing checked, the set is empty.
     */
    public Set<String> getEmergencyContactIds() {
        Set<String> arrayList = new HashSet<>();
        for (ContactItemModel item : contactItemModels) {
            if (item.isChecked()) arrayList.add(item.getMemberId());
        }
        return arrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public ItemTestContactBinding binding;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chb_check_member);
            binding = DataBindingUtil.bind(view);
        }
    }

    public interface ContactsListener {
        void onCheckAll(boolean isChecked);
    }
}
