/*
 * Shows incoming requests that wait for the user's approval in item_receive_pending_approval rows,
 * with views found by id rather than data binding. Each row shows the sender's photo and name, the
 * subscriber status name, and three icons whose colour reflects the check-in, emergency-alert and
 * share-location flags. Accept goes straight to ContactListener. Decline first opens a
 * non-cancelable confirmation dialog, and only its Decline button calls onDeletePendingApproval.
 * Tapping the name or photo opens ApproveContact through MainActivity's navigator.
 */
package com.branenia.ao.ui.adapter.trusted_contacts;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.trusted_contacts.ApproveContact;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReceivePendingApprovalAdapter extends RecyclerView.Adapter<ReceivePendingApprovalAdapter.ViewHolder> {

    private Context context;
    private ContactListener listener;
    /**
     * Held by reference: setNotifications replaces it, and deleteContact removes from it in place,
     * so it must be mutable.
     */
    private List<ReceiveNotification> notifications;

    public ReceivePendingApprovalAdapter(Context context, List<ReceiveNotification> notificates, ContactListener listener) {
        this.context = context;
        this.notifications = notificates;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_pending_approval, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ReceiveNotification model = notifications.get(position);

        Picasso.with(context).load(model.getPhotoUrl()).into(holder.photo);
        holder.name.setText(model.getFullName());
        // The number view shows the enum constant's name. For example, a status of ACCEPTED shows
        // the text ACCEPTED.
        holder.number.setText(model.getSubscriberStatus().name());

        if (model.getSubscriberStatus().equals(GetNotificationContactsDataResponse.SubscriberStatus.ACCEPTED)) {
        }

        // Each icon is set in both branches, so a recycled row never keeps the colour from a
        // previous item. Green or blue means the flag is on, and light grey means it is off.
        if (model.isCheckinInfo())  holder.ibCheckIn.setImageResource(R.drawable.ic_message_draw_green);
        else  holder.ibCheckIn.setImageResource(R.drawable.ic_message_draw_light_grey);

        if (model.isEmergencyAlert())  holder.ibEmergencyAlert.setImageResource(R.drawable.ic_shield_blue);
        else  holder.ibEmergencyAlert.setImageResource(R.drawable.ic_shield_light_grey);

        if (model.isShareLocation())  holder.ibShareLoc.setImageResource(R.drawable.ic_map_marker_blue);
        else  holder.ibShareLoc.setImageResource(R.drawable.ic_map_marker_light_grey);

        // Accepting needs no confirmation, unlike declining, which goes through declineDialog.
        holder.btnAccept.setOnClickListener(view -> listener.onAcceptPendingApproval(model));

        holder.btnDel.setOnClickListener(view -> declineDialog(model));

        // The adapter's context must be a MainActivity, or this cast fails on tap.
        holder.name.setOnClickListener(view -> ((MainActivity)context).getNavigator().openFragment(ApproveContact.newInstance(model)));
        holder.photo.setOnClickListener(view -> ((MainActivity)context).getNavigator().openFragment(ApproveContact.newInstance(model)));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void setNotifications(List<ReceiveNotification> notifications) {
        this.notifications = notifications;
        notifyDataSetChanged();
    }

    /**
     * Removes the first item whose user id equals the given id, then stops so the loop never reads
     * past the removed index. A missing id leaves the list unchanged, and items need a non-null
     * user id.
     */
    public void deleteContact(String id){
        for (int i = 0; i < notifications.size(); i++){
            if (notifications.get(i).getUserId().equals(id)){
                notifications.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView photo;
        public final TextView name;
        public final TextView number;
        public final AppCompatButton btnDel;
        public final AppCompatButton btnAccept;
        public final CircularProgressView progressBar;

        /**
         * Package-private, unlike the other fields, but still set in the constructor and used in
         * onBindViewHolder.
         */
        AppCompatImageButton ibShareLoc, ibCheckIn, ibEmergencyAlert;

        public ViewHolder(View convertView) {
            super(convertView);

            photo = convertView.findViewById(R.id.iv_photo);
            name = convertView.findViewById(R.id.tv_name);
            number = convertView.findViewById(R.id.tv_number);
            btnDel = convertView.findViewById(R.id.btn_del);
            btnAccept = convertView.findViewById(R.id.btn_accept);
            progressBar = convertView.findViewById(R.id.progress);

            ibShareLoc = convertView.findViewById(R.id.btn_share_loc);
            ibCheckIn = convertView.findViewById(R.id.btn_check_in);
            ibEmergencyAlert = convertView.findViewById(R.id.btn_emergency_alert);
        }
    }

    /**
     * Builds the decline confirmation from dialog_decline. Because it is not cancelable, back or
     * an outside tap won't close it, so only Not now or Decline ends it.
     */
    private void declineDialog(ReceiveNotification model) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The root is null because the dialog supplies the parent layout once setView attaches
        // this view.
        final View dialogView = inflater.inflate(R.layout.dialog_decline, null);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        dialog.show();

        Button notNow = (Button) dialogView.findViewById(R.id.b_not_now);
        Button decline = (Button) dialogView.findViewById(R.id.b_decline);
        TextView messageDecline = (TextView) dialogView.findViewById(R.id.textView6);

        // The name is trimmed and HTML-escaped before it goes into the bold tag, so markup
        // characters in a name show as text and cannot change the formatting.
        messageDecline.setText(Html.fromHtml("You may not receive notifications if<b> " + TextUtils.htmlEncode(model.getFullName().trim()) + "</b> raises an alert!"));

        notNow.setOnClickListener(view1 -> dialog.dismiss());
        decline.setOnClickListener(view1 -> {

            // The listener is told first, and then the dialog closes. Not now only closes the
            // dialog and reports nothing.
            listener.onDeletePendingApproval(model);
            dialog.dismiss();
        });
    }


    public interface ContactListener {
        void onDeletePendingApproval(ReceiveNotification notification);
        void onAcceptPendingApproval(ReceiveNotification notification);
    }
}
