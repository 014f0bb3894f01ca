/*
 * Lists friends who are not sharing their location with the user, one data-bound row each with a
 * photo, a lock or pending-request state, and message and call buttons. Row actions go through the
 * NearBlockedListener, except texting, which opens a messaging app directly. After a share
 * request, the host calls onRequestSended so the matching row switches to its requested state.
 */
package com.branenia.ao.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocateFriendsItemModel;
import com.branenia.ao.databinding.ItemLocateFriendBlockedBinding;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class LocateBlockedFriendsAdapter extends RecyclerView.Adapter<LocateBlockedFriendsAdapter.ViewHolder> {

    private static final String TAG = LocateBlockedFriendsAdapter.class.getName();
    private static final int CALL_PERMISSION = 101;

    private Context context;

    /**
     * Kept by reference: getData returns this same list, and setList swaps it.
     */
    private List<LocateFriendsItemModel> list;
    private NearBlockedListener listener;
    Calendar calendar;
    long currentTime = System.currentTimeMillis();
    SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy KK:mm a");

    public LocateBlockedFriendsAdapter(Context context, List<LocateFriendsItemModel> list, NearBlockedListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Only replaces the list; the caller has to notify the adapter for the rows to redraw.
     */
    public void setList( List<LocateFriendsItemModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_locate_friend_blocked, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocateFriendsItemModel locateFriendsItemModel = list.get(position);

        // The model is bound first. The photo, request state and button listeners that follow are
        // reapplied on every bind because rows are recycled.
        holder.binding.setModel(locateFriendsItemModel);

        //Load photo from URL
        Picasso.with(context)
                .load(locateFriendsItemModel.getPhotoUrl())
                .into(holder.binding.ivLocateFriendsPhoto);

        Log.d("TimeLocaleFriands" ,  "" + locateFriendsItemModel.getLastTimeSynchronizedAgo());


        onSetupRequest(holder, locateFriendsItemModel);

        holder.binding.ibLocateFriendsMessage.setOnClickListener(v -> onTexting(locateFriendsItemModel));
        holder.binding.ibLocateFriendsCall.setOnClickListener(v -> onCall(locateFriendsItemModel));

        holder.binding.executePendingBindings();
    }

    private void onSetupRequest(ViewHolder holder, LocateFriendsItemModel locateFriendsItemModel) {

        // Both branches set every changed attribute, including the click listener, so a recycled
        // row never keeps the other state's look or action.
        if(locateFriendsItemModel.getInviteSent()) {
            holder.binding.ibLocateFriendsLock.setVisibility(View.GONE);
            holder.binding.tvLocateFriendRequest.setText("Requested to share location\nwith you");
            holder.binding.ibLocateFriendsRequest.setBackgroundResource(R.drawable.btn_border_back);
            holder.binding.ibLocateFriendsRequest.setTextColor(ContextCompat.getColor(AOApp.getContext(), R.color.azureColorPrimary));
            // Once a request has been sent, the button no longer reacts to taps.
            holder.binding.ibLocateFriendsRequest.setOnClickListener(null);
        } else {
            holder.binding.ibLocateFriendsLock.setVisibility(View.VISIBLE);
            holder.binding.tvLocateFriendRequest.setText("Not sharing location");
            holder.binding.ibLocateFriendsRequest.setBackgroundResource(R.drawable.button_border_primary);
            holder.binding.ibLocateFriendsRequest.setTextColor(ContextCompat.getColor(AOApp.getContext(), R.color.md_white_1000));

            holder.binding.ibLocateFriendsRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: send request");
                    // Asks the host to send a share request for this user. The row changes only
                    // when the host later calls onRequestSended.
                    listener.onSendRequest(locateFriendsItemModel.getUserId(), locateFriendsItemModel.getUserGeoKey(), true);
                }
            });
        }
    }

    /**
     * Sets the invite flag on every entry whose user id matches and refreshes the whole list once
     * per match. An id with no match changes nothing.
     */
    public void onRequestSended(String userId, boolean inviteSended) {
        for(LocateFriendsItemModel locateFriendsItemModel : list) {
            if(locateFriendsItemModel.getUserId().equals(userId)) {
                locateFriendsItemModel.setInviteSent(inviteSended);
                notifyDataSetChanged();
            }
        }
    }

    private void onCall(LocateFriendsItemModel locateFriendsItemModel) {

        // Without a phone number the call button does nothing. Dialing is left to the listener.
        if(locateFriendsItemModel.getPhoneNumber() != null) {
            Log.e("Number:", locateFriendsItemModel.getPhoneNumber() + " name " + locateFriendsItemModel.getFirstName());

            listener.onCall(locateFriendsItemModel.getPhoneNumber());
        }
    }

    private void onTexting(LocateFriendsItemModel locateFriendsItemModel) {

        // An smsto: URI with ACTION_SENDTO targets messaging apps, and the friend's first name is
        // prefilled as the message body through the sms_body extra.
        if(locateFriendsItemModel.getPhoneNumber() != null) {

            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("smsto:" + locateFriendsItemModel.getPhoneNumber()));
            sendIntent.putExtra("sms_body", locateFriendsItemModel.getFirstName());

            // If no installed app can handle the intent, startActivity throws
            // ActivityNotFoundException.
            context.startActivity(sendIntent);
        }

        Log.d(TAG, "onTexting: " + locateFriendsItemModel.getFirstName());
    }

    /**
     * Public pass-through that routes a direction request for an item to the listener.
     */
    public void onDirectionClick(LocateFriendsItemModel item) {
        listener.onDirectionClick(item);
    }

    private void onDetailsOpenClick(LocateFriendsItemModel locateFriendsItemModel) {
        listener.onItemClick(locateFriendsItemModel);
        Log.d(TAG, "onDetailsOpenClick: " + locateFriendsItemModel.getFirstName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<LocateFriendsItemModel> getData() {
        return list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        public ItemLocateFriendBlockedBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {

        }
    }

    /**
     * Implemented by the host screen to handle the row actions the adapter does not perform
     * itself.
     */
    public interface NearBlockedListener {
        void onItemClick(LocateFriendsItemModel item);

        void onDirectionClick(LocateFriendsItemModel item);

        void onSendRequest(String userId, String userGeoKey, Boolean inviteSended);

        void onCall(String phone);
    }
}
