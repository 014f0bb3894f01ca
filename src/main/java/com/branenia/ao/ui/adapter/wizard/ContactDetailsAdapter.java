/*
 * Lists a user's contact entries and lets each one be verified, made primary or removed through a
 * popup menu on its row. The menu hides the actions that do not fit the entry's primary and
 * confirmed flags. Actions that change data are confirmed in a dialog and then reported through
 * OnPhoneActionListener. The adapter updates the primary flags itself, but a removal is only
 * reported, and the caller removes the entry with deleteItem. The Context saved when rows are
 * created is shared by the menus, dialogs and toasts.
 */
package com.branenia.ao.ui.adapter.wizard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ContactDetailsViewModel;
import com.branenia.ao.databinding.ListItemContactInfoBinding;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.List;

public class ContactDetailsAdapter extends RecyclerView.Adapter<ContactDetailsAdapter.ViewHolder> {
    private List<ContactDetailsViewModel> listOfViewModels;
    private OnPhoneActionListener listener;
    /**
     * Set in onCreateViewHolder. Any row whose menu can be opened was created there first, so the
     * field is filled by then.
     */
    private Context context;

    public ContactDetailsAdapter(OnPhoneActionListener l, List<ContactDetailsViewModel> models) {
        listener = l;
        listOfViewModels = models;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact_info, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        // A position past the end of the list leaves the holder with its earlier binding instead
        // of throwing.
        if (listOfViewModels.size() <= pos)
            return;

        holder.binding.setModel(listOfViewModels.get(pos));
        holder.binding.tvMenu.setOnClickListener(view -> showMenu(holder));
    }

    private void showMenu(ViewHolder holder) {
        PopupMenu popup = new PopupMenu(context, holder.binding.tvMenu);
        popup.inflate(R.menu.contact_edit_menu);
        // The position is read when the menu opens, not at bind time, so it names the current item
        // after inserts or removals. NO_POSITION, for example while the row is being removed,
        // stops the menu before it is shown.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        ContactDetailsViewModel contactDetailsViewModel = listOfViewModels.get(position);

        setupMenu(popup, contactDetailsViewModel);
        setOnMenuItemClickListener(popup, position, contactDetailsViewModel);

        popup.show();
    }

    @Override
    public int getItemCount() {
        return listOfViewModels.size();
    }

    /**
     * The position and model are fixed when the menu opens, and the dialog callbacks later use
     * those same captured values.
     */
    private void setOnMenuItemClickListener(PopupMenu popup, final int position, final ContactDetailsViewModel contactDetailsViewModel) {
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.verify:
                    listener.onEditItem(contactDetailsViewModel);
                    break;
                case R.id.primary:
                    if (contactDetailsViewModel.isPrimary())
                        popup.dismiss();
                    // An unconfirmed entry cannot become primary, so the user gets an error dialog
                    // instead of the confirmation.
                    if (!contactDetailsViewModel.isConfirmed()) {
                        DialogUtil.getStandardDialog(context, context.getString(R.string.error_entry_not_primary)).show();
                        popup.dismiss();
                    } else {
                        DialogUtil.getStandardDialog(context, context.getString(R.string.act_wizard_change_primary_confirm_entity))
                                .setNegativeButton(R.string.no, null)
                                .setPositiveButton(R.string.yes, (dialog1, which) -> {
                                    // The flags are updated before the listener is called, so the
                                    // listener already sees the new primary entry in the list.
                                    setPrimary(position);
                                    listener.onPrimaryChanged(position, contactDetailsViewModel);
                                }).show();
                    }
                    break;
                case R.id.remove:
                    // The primary entry cannot be deleted. The user only gets a short toast.
                    if (contactDetailsViewModel.isPrimary()) {
                        Toast.makeText(context, context.getString(R.string.act_wizard_error_remove_primary), Toast.LENGTH_SHORT).show();
                    } else {
                        DialogUtil.getSimpleConfirmationDialog(context, context.getString(R.string.delete_entity_question) + " " + contactDetailsViewModel.getValue(),
                                (dialog, id) -> listener.onDeleteItem(position, contactDetailsViewModel)).show();
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * The rules stack up. A primary entry hides "primary" and "remove", a confirmed entry hides
     * "verify", and an unconfirmed entry hides "primary". For example, an unconfirmed, non-primary
     * email shows "verify", retitled to the send-link text, plus "remove". A confirmed primary
     * entry hides all three items.
     */
    private void setupMenu(PopupMenu popup, ContactDetailsViewModel contactDetailsViewModel) {
        if (contactDetailsViewModel.isPrimary()) {
            popup.getMenu().findItem(R.id.primary).setVisible(false);
            popup.getMenu().findItem(R.id.remove).setVisible(false);
        }

        if (contactDetailsViewModel.isConfirmed())
            popup.getMenu().findItem(R.id.verify).setVisible(false);
        else
            popup.getMenu().findItem(R.id.primary).setVisible(false);

        if (contactDetailsViewModel.getContactEntity() == ContactDetailsViewModel.ContactEntity.EMAIL)
            popup.getMenu().findItem(R.id.verify).setTitle(R.string.send_link);
    }

    /**
     * The list is capped at five entries. With 5 present, this returns false.
     */
    public boolean isCanAddItem() {
        return getItemCount() < 5;
    }

    public void addItem(ContactDetailsViewModel contactDetailsViewModel) {
        listOfViewModels.add(contactDetailsViewModel);
        // The new item was appended, so its index is the new count minus one.
        notifyItemInserted(getItemCount() - 1);
    }

    public void deleteItem(int position) {
        listOfViewModels.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * A null list is skipped, and an existing list is emptied in place, with every row refreshed.
     */
    public void deleteItems() {
        if (listOfViewModels != null) {
            listOfViewModels.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Only the first entry whose value equals the argument is marked and refreshed. If nothing
     * matches, nothing changes.
     */
    public void setItemAsConfirmed(String value) {
        for (int i = 0; i < listOfViewModels.size(); i++) {
            if (listOfViewModels.get(i).getValue().equals(value)) {
                listOfViewModels.get(i).setConfirmed(true);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Returns the first entry flagged primary, or null when none is flagged or the list is empty.
     */
    public ContactDetailsViewModel getPrimary() {
        for (int i = 0; i < listOfViewModels.size(); i++)
            if (listOfViewModels.get(i).isPrimary())
                return listOfViewModels.get(i);

        return null;
    }

    /**
     * Clears only the first primary flag it finds, so this keeps at most one primary if that held
     * before. For example, with the primary at 0 and position 2 chosen, row 0 is cleared, row 2 is
     * set, and both rows are refreshed.
     */
    private void setPrimary(int position) {
        for (int i = 0; i < listOfViewModels.size(); i++) {
            if (listOfViewModels.get(i).isPrimary()) {
                listOfViewModels.get(i).setPrimary(false);
                notifyItemChanged(i);
                break;
            }
        }
        listOfViewModels.get(position).setPrimary(true);
        notifyItemChanged(position);
    }

    /**
     * Returns the adapter's own list, so changes made by the caller affect the rows directly,
     * without any notify call.
     */
    public List<ContactDetailsViewModel> getAllItems() {
        return listOfViewModels;
    }

    // contains phone number - Returns true if the phone number is contained in the list
    public boolean contains(String phoneNumber) {
        // Null or empty input returns false. The match is exact, with no normalisation of the
        // number's format.
        if (TextUtils.isEmpty(phoneNumber))
            return false;

        for (ContactDetailsViewModel viewModel : listOfViewModels)
            if (phoneNumber.equals(viewModel.getValue()))
                return true;
        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemContactInfoBinding binding;
        public ContactDetailsViewModel model;

        ViewHolder(View v) {
            super(v);
            // The row's generated binding, which onBindViewHolder fills through setModel.
            binding = DataBindingUtil.bind(v);
        }
    }

    public interface OnPhoneActionListener {
        void onDeleteItem(int position, ContactDetailsViewModel model);

        void onPrimaryChanged(int position, ContactDetailsViewModel model);

        void onEditItem(ContactDetailsViewModel model);
    }
}
