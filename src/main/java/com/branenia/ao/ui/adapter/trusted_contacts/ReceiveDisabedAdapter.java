/*
 * Lists disabled notification contacts by reusing the approved-row layout and
 * ItemReceiveApprovedBinding, with ReceiveNotificationDisabled items wrapped in a
 * ProfileApprovedItemModel. The list passed in is held directly and changed in place by addContact
 * and deleteContact, while setNotifications replaces it. Every change triggers a full
 * notifyDataSetChanged. Tapping the name or photo opens ApproveContactDisabled for that item
 * through MainActivity's navigator, and the delete button calls ContactListener.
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
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationDisabled;
import com.branenia.ao.databinding.ItemReceiveApprovedBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.trusted_contacts.ApproveContactDisabled;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReceiveDisabedAdapter extends RecyclerView.Adapter<ReceiveDisabedAdapter.ViewHolder> {

    private Context context;
    private ContactListener listener;
    /**
     * Shared with the caller, not copied, so in-place edits here show up in the caller's list as
     * well.
     */
    private List<ReceiveNotificationDisabled> notifications;

    public ReceiveDisabedAdapter(Context context, List<ReceiveNotificationDisabled> notificates, ContactListener listener) {
        this.context = context;
        this.notifications = notificates;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_approved, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The item read here is captured by the listeners below. Because they are reassigned on
        // each bind, recycled rows never keep listeners from an earlier item.
        final ReceiveNotificationDisabled model = notifications.get(position);

        holder.binding.setModel(new ProfileApprovedItemModel(model));
        Picasso.with(context).load(model.getPhotoUrl()).into(holder.binding.ivPhoto);

        holder.binding.btnDel.setVisibility(View.GONE);

        holder.binding.btnDel.setOnClickListener(view -> listener.onDeleteApproved(model));

        // Relies on the constructor's context being a MainActivity. Any other Context throws
        // ClassCastException on tap.
        holder.binding.tvName.setOnClickListener(view -> ((MainActivity)context).getNavigator().openFragment(ApproveContactDisabled.newInstance(model)));
        holder.binding.ivPhoto.setOnClickListener(view -> ((MainActivity)context).getNavigator().openFragment(ApproveContactDisabled.newInstance(model)));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void setNotifications(List<ReceiveNotificationDisabled> notifications) {
        this.notifications = notifications;
        notifyDataSetChanged();
    }

    public void addContact(ReceiveNotificationDisabled notification){
        // Position 0 makes a newly added disabled contact appear first.
        notifications.add(0, notification);
        notifyDataSetChanged();
    }

    public void deleteContact(String id){
        // Stops after the first id match, so duplicate ids lose only one entry. Items with a null
        // user id make equals throw, and an absent id changes nothing.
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

            // The binding is created once per holder and reused every time the row is rebound.
            binding = DataBindingUtil.bind(convertView);
        }
    }

    public interface ContactListener {
        void onDeleteApproved(ReceiveNotificationDisabled notification);
    }
}
