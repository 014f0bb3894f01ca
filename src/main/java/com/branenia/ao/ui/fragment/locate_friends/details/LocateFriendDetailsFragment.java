/*
 * Shows one friend on a map with name, photo, call and message buttons, and writes distance and
 * last-sync time into the activity's action bar title. The model comes from JSON arguments in
 * onCreateView, or later from setUpdatedData, and initUI redraws from whichever arrived last. Map
 * setup is asynchronous: getMapAsync leads to onMapReady, where the friend's photo is loaded and
 * becomes the map pin at the friend's coordinates.
 */
package com.branenia.ao.ui.fragment.locate_friends.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocateFriendsItemModel;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.FragmentLocateFriendDetailsBinding;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.BaseMapFragment;
import com.branenia.ao.ui.fragment.locate_friends.LocateFriendsFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.CallsUtil;
import com.branenia.ao.util.utils.Util;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

public class LocateFriendDetailsFragment extends BaseMapFragment {
    FragmentLocateFriendDetailsBinding binding;
    private static final int CALL_PERMISSION = 101;
    LocateFriendsItemModel data;
    private Target friendPinTarget;

    /**
     * Builds the fragment with no arguments, so onCreateView skips initUI and data stays null
     * until setUpdatedData is called.
     */
    public static LocateFriendDetailsFragment newInstance() {
        return new LocateFriendDetailsFragment();
    }

    public static LocateFriendDetailsFragment newInstance(LocateFriendsItemModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("model", new Gson().toJson(model));

        LocateFriendDetailsFragment fragment = new LocateFriendDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_locate_friend_details, container, false);
        // customMapView is the base-class field that onMapReady and the pin code work through, so
        // it is set before the asynchronous map request.
        customMapView = binding.customMapView;
        customMapView.getMapView().getMapAsync(this);
        customMapView.setNavigationView(false);

        if (getArguments() != null) {
            data = new Gson().fromJson(getArguments().getString("model"), LocateFriendsItemModel.class);
            initUI();
        }

        return binding.getRoot();
    }

    /**
     * Needs binding, so it is only valid after onCreateView has run; it does not move the map pin,
     * which is placed only in onMapReady.
     */
    public void setUpdatedData(LocateFriendsItemModel model) {
        data = model;
        initUI();
    }

    private void initUI() {
        binding.tvLocateFriendName.setText(data.getFirstName() + " " + data.getLastName());
        Picasso.with(getContext()).load(data.getPhotoUrl()).into(binding.ivLocateFriendPhoto);

        // The click lambdas read the data field at click time, so after setUpdatedData they act on
        // the latest model.
        binding.ibLocateFriendsCall.setOnClickListener(v -> {
            onCall(data);
        });

        binding.ibLocateFriendsMessage.setOnClickListener(v -> {
            onTexting(data);
        });

        // The title update is skipped when the activity exposes no title view.
        TextView tvTime = Util.getActionBarTitleView(getBaseActivity());
        if (tvTime != null) {
            // The distance is cast to int, so 1234.9 shows as 1234; the time argument is the
            // current clock in milliseconds minus getLastTimeSynchronizedAgo().
            String string = String.format(
                    AOApp.getStr(R.string.title_locate_friends_details),
                    (int) Util.distanceBetween(SharedPrefHelper.getLastKnownLocation(), new GeoPoint(data.getLatitude(), data.getLongitude())),
                    Util.formatOnlyTime(System.currentTimeMillis() - data.getLastTimeSynchronizedAgo())
            );

            // The formatted string is parsed as HTML, then the title is forced to normal weight,
            // 14sp and black.
            tvTime.setText(Html.fromHtml(string));
            tvTime.setTypeface(null, Typeface.NORMAL);
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTime.setTextColor(getResources().getColor(android.R.color.black));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);

        // Kept in a field because Picasso holds targets only weakly; a local target could be
        // collected before the photo arrives, and the pin would never appear.
        friendPinTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Coordinates are read when the photo arrives, so a model swapped in by
                // setUpdatedData in the meantime decides where the pin goes.
                GeoPoint geoPoint = new GeoPoint(data.getLatitude(), data.getLongitude());
                customMapView.moveCamera(geoPoint);
                customMapView.showFriendPin(new LatLng(data.getLatitude(), data.getLongitude()), bitmap);
            }
            // On a failed load no pin is drawn and the camera is not moved.
            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        Picasso.with(getContext()).load(data.getPhotoUrl()).into(friendPinTarget);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return LocateFriendsFragment.newInstance();
    }

    /**
     * This screen draws no destination or route, so these base-class hooks do nothing.
     */
    @Override
    public void setDestination(GeoPoint destination, Bitmap icon) {

    }

    @Override
    public void setRoute(List<List<LatLng>> route) { }

    private void onCall(LocateFriendsItemModel model) {
        // Without a phone number nothing happens and no feedback is shown.
        if (model.getPhoneNumber() != null) {
            Log.e("Number:", model.getPhoneNumber() + " name " + model.getFirstName());
            CallsUtil.Companion.makeCall(model.getPhoneNumber(), getBaseActivity());
        }
    }

    private void onTexting(LocateFriendsItemModel model) {
        if (model.getPhoneNumber() != null) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // The number goes into an smsto URI, and the friend's first name is prefilled as the
            // message body.
            intent.setData(Uri.parse("smsto:" + model.getPhoneNumber()));  // This ensures only SMS apps respond
            intent.putExtra("sms_body", model.getFirstName());
            getContext().startActivity(intent);
        }
        // Logged whether or not a message was started.
        Log.d(TAG, "onTexting: " + model.getFirstName());
    }
}
