/*
 * Binds located contacts to rows that each show a small map centred on the contact, a photo, a
 * distance and last-seen line, and buttons for message, call, directions and details. Each bind
 * creates and resumes the row's MapView and draws the map asynchronously. When the safety-check
 * flag is on, responder, alert and center markers are also drawn around the contact. Call,
 * direction and detail taps go to the NearDearListener supplied by the host, while texting starts
 * an SMS activity directly. Recycled rows pause their MapView.
 */
package com.branenia.ao.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocateFriendsItemModel;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckAlertsData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckCentersData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckRespondersData;
import com.branenia.ao.databinding.ItemLocateFriendMapBinding;
import com.branenia.ao.util.utils.Util;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class LocateFriendsAdapter extends RecyclerView.Adapter<LocateFriendsAdapter.ViewHolder> {
    private static final int CALL_PERMISSION = 101;
    private static final String TAG = LocateFriendsAdapter.class.getCanonicalName();
    long currentTime = System.currentTimeMillis();
    Calendar calendar;
    SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy KK:mm a");
    private Context context;
    private List<LocateFriendsItemModel> list;
    /**
     * When true, the map callback also draws safety-check responders, alerts and centers. The flag
     * is read when the map becomes ready, not when the row is bound.
     */
    private boolean isSafetyCheck = false;
    /**
     * Host callback for call, direction and detail events; it is used without a null check, so it
     * must be non-null.
     */
    private NearDearListener listener;

    public LocateFriendsAdapter(Context context, List<LocateFriendsItemModel> list, NearDearListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Replaces the backing list without notifying, so the caller must trigger a notify call before
     * the rows show the new data.
     */
    public void setList(List<LocateFriendsItemModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public LocateFriendsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocateFriendsAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_locate_friend_map, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocateFriendsAdapter.ViewHolder holder, int position) {
        LocateFriendsItemModel model = list.get(position);
        holder.binding.setModel(model);
        // The MapView lifecycle is driven by hand: onCreate and onResume run on every bind, and
        // onPause runs in onViewRecycled, so onCreate runs again each time a holder is rebound.
        MapView myMapView = holder.binding.myMapView;
        GoogleMapOptions options = new GoogleMapOptions().liteMode(true);
        if (myMapView != null) {
            myMapView.onCreate(null);
            myMapView.onResume();
            myMapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mapInitialize(googleMap, model);
                    // With gestures off the map behaves as a static thumbnail, while the click
                    // listener set in mapInitialize still opens the details.
                    googleMap.getUiSettings().setAllGesturesEnabled(false);
                    googleMap.setMapType(options.getMapType());
                }
            });
        }
        Picasso.with(context).load(model.getPhotoUrl()).into(holder.binding.ivLocateFriendsPhoto);
        Log.d("TimeLocaleFriands", "" + model.getLastTimeSynchronizedAgo());
        // Joins the two helpers with a bullet, for example a distance of 2345 and 90000 ms gives
        // "2.3 km • " followed by the one-minute last-seen text.
        holder.binding.tvDistanceLastSeen.setText(getDistance(model.getDistance()) + " \u2022 " + getLastSeen(model.getLastTimeSynchronizedAgo()));
        holder.binding.ibLocateFriendsMessage.setOnClickListener(view -> onTexting(model));
        holder.binding.ibLocateFriendsCall.setOnClickListener(view -> onCall(model));
        holder.binding.ivLocateFriendsMap.setOnClickListener(view -> onDirectionClick(model));
        // Tapping anywhere on the row opens the same details as tapping the map.
        holder.binding.lisView.setOnClickListener(view -> onDetailsOpenClick(model));
        holder.binding.executePendingBindings();
    }

    private void mapInitialize(GoogleMap googleMap, LocateFriendsItemModel model) {
        // Clearing first removes markers left by whichever item this recycled map last showed.
        googleMap.clear();
        LatLng latLng = new LatLng(model.getLatitude(), model.getLongitude());
        MapsInitializer.initialize(context);
        // Zoom level 15 gives a street-level view around the contact.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        googleMap.setOnMapClickListener(latLng1 -> {
            onDetailsOpenClick(model);
        });
        if (isSafetyCheck) {
            setRespondersData(googleMap, model);
            setAlertsData(googleMap, model);
            setCentersData(googleMap, model);
        }
    }

    /**
     * Chooses one icon per responder by role; roles not listed keep the default icon. Nothing is
     * drawn when the responder list is null.
     */
    private void setRespondersData(GoogleMap googleMap, LocateFriendsItemModel model) {
        if (model.getResponders() == null)
            return;
        for (SafetyCheckRespondersData data : model.getResponders()) {
            int icon = R.drawable.ic_pic_guardon_angel;
            switch (data.getUserRole()) {
                case TRUSTED_CONTACT:
                    icon = R.drawable.ic_trusted_contact_blue_big;
                    break;
                case OFFICIAL_ALPHA:
                    // Sub-roles are checked in a fixed order, so an official with both POLICE and
                    // PHYSICIAN gets the police icon. One with none of the three keeps the default
                    // icon.
                    if (data.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.POLICE)) {
                        icon = R.drawable.ic_pic_police;
                    } else if (data.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.PHYSICIAN)) {
                        icon = R.drawable.ic_pic_medic;
                    } else if (data.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.FIREFIGHTER)) {
                        icon = R.drawable.ic_pic_fire;
                    }
                    break;
            }
            addMarkerOnMapWithImage(googleMap, data.getLatitude(), data.getLongitude(), icon);
        }
    }

    private void setAlertsData(GoogleMap googleMap, LocateFriendsItemModel model) {
        if (model.getAlerts() == null)
            return;
        // Maps a latitude string to the last longitude string drawn at it, so repeated alerts at
        // the same point draw only one marker. For example, alerts at (1.0, 2.0) and (1.0, 2.0)
        // draw one marker, while a third at (1.0, 3.0) is drawn and replaces the stored longitude.
        HashMap<String, String> map = new HashMap<>();
        map.clear();
        for (SafetyCheckAlertsData data : model.getAlerts()) {
            if (map.containsKey(data.getLatitude().toString()) && map.get(data.getLatitude().toString()).equals(data.getLongitude().toString())) {
                continue;
            }
            int icon = R.drawable.ic_pic_safety_alert;
            // every distress status currently uses the same icon
            switch (data.getDistressStatus()) {
                default:
                    break;
            }
            addMarkerOnMapWithImage(googleMap, data.getLatitude(), data.getLongitude(), icon);
            map.put(data.getLatitude().toString(), data.getLongitude().toString());
        }
    }

    /**
     * Chooses one icon per center from its single sub-role. Any value not listed keeps the
     * hospital icon.
     */
    private void setCentersData(GoogleMap googleMap, LocateFriendsItemModel model) {
        if (model.getCenters() == null)
            return;
        for (SafetyCheckCentersData data : model.getCenters()) {
            int icon = R.drawable.ic_hospital;
            switch (data.getOfficialAlphasTypes()) {
                case POLICE:
                    icon = R.drawable.ic_police_big;
                    break;
                case PHYSICIAN:
                    icon = R.drawable.ic_hospital;
                    break;
                case FIREFIGHTER:
                    icon = R.drawable.ic_fire_station;
                    break;
            }
            addMarkerOnMapWithImage(googleMap, data.getLatitude(), data.getLongitude(), icon);
        }
    }

    /**
     * Turns a drawable resource into a bitmap marker icon at the given coordinates.
     */
    public void addMarkerOnMapWithImage(GoogleMap googleMap, double lat, double lng, int icon) {
        // Loads the drawable through the application context from AOApp rather than the adapter's
        // context.
        Drawable drawable = ContextCompat.getDrawable(AOApp.getContext(), icon);
        Bitmap bitmap = Util.getBitmap(drawable);
        LatLng latLng = new LatLng(lat, lng);
        // A z-index of 2 draws these markers above markers with a lower z-index.
        googleMap.addMarker(new MarkerOptions().position(latLng).zIndex(2.0f).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
    }

    /**
     * Does nothing when the contact has no phone number; otherwise the host decides how to place
     * the call.
     */
    private void onCall(LocateFriendsItemModel model) {
        if (model.getPhoneNumber() != null) {
            Log.e("Number:", model.getPhoneNumber() + " name " + model.getFirstName());
            listener.onCall(model.getPhoneNumber());
        }
    }

    private void onTexting(LocateFriendsItemModel model) {
        if (model.getPhoneNumber() != null) {
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
            smsIntent.setData(Uri.parse("smsto:" + model.getPhoneNumber()));
            // Pre-fills the message body with the contact's first name.
            smsIntent.putExtra("sms_body", model.getFirstName());
            context.startActivity(smsIntent);
        }
        Log.d(TAG, "onTexting: " + model.getFirstName());
    }

    public void onDirectionClick(LocateFriendsItemModel itemModel) {
        listener.onDirectionClick(itemModel);
    }

    private void onDetailsOpenClick(LocateFriendsItemModel itemModel) {
        listener.onItemClick(itemModel);
        Log.d(TAG, "onDetailsOpenClick: " + itemModel.getFirstName());
    }

    /**
     * The argument is divided by 1000, so it is treated as milliseconds. For example, 90000 gives
     * 90 s and the minute text with "1"; 7200000 gives 7200 s and the hour text with "2"; anything
     * over 86400 s gives whole days. Counts are truncated, not rounded.
     */
    private String getLastSeen(long seconds) {
        seconds = seconds / 1000;
        if (seconds <= 60) {
            return AOApp.getStr(R.string.less_then_a_minute_ago);
        } else if (seconds <= 60 * 60 && seconds > 60) {
            return context.getResources().getString(R.string.last_seen_minute, String.valueOf(seconds / 60));
        } else if (seconds <= 24 * 60 * 60 && seconds > 60 * 60) {
            return context.getResources().getString(R.string.last_seen_hour, String.valueOf(seconds / (60 * 60)));
        } else {
            return context.getResources().getString(R.string.last_seen_day, String.valueOf(seconds / (24 * 60 * 60)));
        }
    }

    /**
     * Below 1000 it returns metres, for example "950 m". From 1001 to 9999 it returns one
     * truncated decimal, so 2345 gives "2.3 km". Otherwise it returns whole kilometres, so exactly
     * 1000 gives "1 km" and 12500 gives "12 km".
     */
    private String getDistance(int distance) {
        if (distance < 1000) {
            return distance + " m";
        } else if (1000 < distance && distance < 10000) {
            return distance / 1000 + "." + (distance % 1000) / 100 + " km";
        } else {
            return distance / 1000 + " km";
        }
    }

    /**
     * Only switching the flag off requests a full rebind. Switching it on takes effect as maps are
     * next drawn.
     */
    public void setSafetyCheck(boolean safetyCheck) {
        isSafetyCheck = safetyCheck;
        if (!isSafetyCheck)
            notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull LocateFriendsAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Pauses the row's map when RecyclerView recycles it, matching the onResume done in
        // onBindViewHolder.
        MapView myMapView = holder.binding.myMapView;
        if (myMapView != null) {
            myMapView.onPause();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the adapter's own list reference, so changes made through it also change what the
     * adapter shows.
     */
    public List<LocateFriendsItemModel> getData() {
        return list;
    }
    /**
     * Holds the data binding created once from the inflated row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        public ItemLocateFriendMapBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {

        }
    }

    /**
     * Implemented by the host to handle directions, opening a contact's details and calling;
     * onCall receives only the phone number.
     */
    public interface NearDearListener {
        void onDirectionClick(LocateFriendsItemModel item);

        void onItemClick(LocateFriendsItemModel item);

        void onCall(String phone);
    }
}
