/*
 * Lists the contacts whose notifications the user has approved, one item_receive_approved row per
 * ReceiveNotificationApproved, filled through data binding via a ProfileApprovedItemModel. The
 * adapter keeps the caller's list by reference. setNotifications swaps that list, while addContact
 * and deleteContact edit it in place, and each change redraws everything with
 * notifyDataSetChanged. Tapping a row's name or photo opens ApprovedContact through MainActivity's
 * navigator, and the delete button reports to ContactListener.
 */
package com.branenia.ao.ui.adapter.trusted_contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ProfileApprovedItemModel;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationApproved;
import com.branenia.ao.databinding.ItemReceiveApprovedBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.trusted_contacts.ApprovedContact;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReceiveApprovedAdapter extends RecyclerView.Adapter<ReceiveApprovedAdapter.ViewHolder> {

    private Context context;
    private ContactListener listener;
    /**
     * The list is not copied, so addContact and deleteContact change the caller's list. It must
     * therefore support add and remove.
     */
    private List<ReceiveNotificationApproved> notifications;

    public ReceiveApprovedAdapter(Context context, List<ReceiveNotificationApproved> notificates, ContactListener listener) {
        this.context = context;
        this.notifications = notificates;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_receive_approved, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The click lambdas capture this model and are set again on every bind, so a recycled
        // holder always acts on the item it now shows.
        final ReceiveNotificationApproved model = notifications.get(position);

        holder.binding.setModel(new ProfileApprovedItemModel(model));
        Picasso.with(context).load(model.getPhotoUrl()).into(holder.binding.ivPhoto);

        holder.binding.btnDel.setVisibility(View.GONE);

        holder.binding.btnDel.setOnClickListener(view -> listener.onDeleteApproved(model));

        // The context given to the constructor must be a MainActivity, or this cast fails when the
        // name or photo is tapped.
        holder.binding.tvName.setOnClickListener(view -> ((MainActivity)context).getNavigator().openFragment(ApprovedContact.newInstance(model)));
        holder.binding.ivPhoto.setOnClickListener(view -> ((MainActivity)context).getNavigator().openFragment(ApprovedContact.newInstance(model)));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void setNotifications(List<ReceiveNotificationApproved> notifications) {
        this.notifications = notifications;
        notifyDataSetChanged();
    }

    public void addContact(ReceiveNotificationApproved notification) {
        // Inserting at index 0 puts the newly added contact at the top of the list.
        notifications.add(0, notification);
        notifyDataSetChanged();
    }

    public void deleteContact(String id){
        // Removes only the first item with a matching user id. The break stops the loop right
        // after removal, so the shifted indices are never read. Every item needs a non-null user
        // id because equals is called on it. An id that is not present leaves the list unchanged.
        for (int i = 0; i < notifications.size(); i++){
            if (notifications.get(i).getUserId().equals(id)){
                notifications.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemReceiveApprovedBinding binding;

        public ViewHolder(View convertView) {
            super(convertView);

            // Binds the inflated row to its generated binding class, so the fields are reached as
            // binding.tvName, binding.ivPhoto and binding.btnDel.
            binding = DataBindingUtil.bind(convertView);
        }
    }

    public interface ContactListener {
        void onDeleteApproved(ReceiveNotificationApproved notification);
    }
}
