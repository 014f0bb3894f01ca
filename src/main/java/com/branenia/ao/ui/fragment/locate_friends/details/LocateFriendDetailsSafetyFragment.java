/*
 * Draws a friend's safety-check map: the friend's photo pin plus markers for alerts, responders,
 * trusted contacts and safety centers, each layer toggled by its own tab. The toggles, counts,
 * backgrounds and icon colors live in a LocateFriendsSafetyCheckUiData object that the layout is
 * bound to. Nothing is drawn until the map is ready: onMapReady takes the model pushed through
 * setUpdatedData or, failing that, the one in the arguments, and then setListeners wires the tabs
 * and calls updateUi. updateUi clears the map and redraws every layer from the model on each
 * toggle, so markers from earlier passes do not pile up.
 */
package com.branenia.ao.ui.fragment.locate_friends.details;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocateFriendsItemModel;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckAlertsData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckCentersData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckRespondersData;
import com.branenia.ao.databinding.FragmentLocateFriendDetailsSafetyBinding;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.BaseMapFragment;
import com.branenia.ao.ui.fragment.locate_friends.LocateFriendsFragment;
import com.branenia.ao.util.utils.Util;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.List;

public class LocateFriendDetailsSafetyFragment extends BaseMapFragment {
    private FragmentLocateFriendDetailsSafetyBinding binding;
    private LocateFriendsItemModel model;
    private LocateFriendsSafetyCheckUiData uiData;
    private Bitmap userBitmap;
    private Target userPhotoTarget;

    /**
     * No arguments are set, so the map stays empty until setUpdatedData supplies a model.
     */
    public static LocateFriendDetailsSafetyFragment newInstance() {
        return new LocateFriendDetailsSafetyFragment();
    }

    public static LocateFriendDetailsSafetyFragment newInstance(LocateFriendsItemModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("model", new Gson().toJson(model));

        LocateFriendDetailsSafetyFragment fragment = new LocateFriendDetailsSafetyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_locate_friend_details_safety, container, false);
        customMapView = binding.customMapView;
        customMapView.getMapView().getMapAsync(this);
        customMapView.setNavigationView(false);

        // A fresh state object is made on every view creation, so tab choices do not survive the
        // view being rebuilt.
        uiData = new LocateFriendsSafetyCheckUiData();
        binding.setModel(uiData);

        return binding.getRoot();
    }

    /**
     * Called once the map is ready and a model is available. The photo load starts here, and the
     * pin appears once the bitmap has arrived.
     */
    private void setListeners() {
        // Runs again on each setUpdatedData once the map is ready, so the photo is fetched anew
        // for the new model; setOnClickListener replaces the earlier listeners rather than adding
        // more.
        getUserPhoto();

        binding.llSafetyAlert.setOnClickListener(view -> {
            // Each tab flips only its own flag and then triggers a full redraw of all layers.
            uiData.setSafetyAlertsActive(!uiData.isSafetyAlertsActive());
            updateUi();
        });

        binding.llResponders.setOnClickListener(view -> {
            uiData.setRespondersActive(!uiData.isRespondersActive());
            updateUi();
        });

        binding.llTrustedContacts.setOnClickListener(view -> {
            uiData.setTrustedContactsActive(!uiData.isTrustedContactsActive());
            updateUi();
        });

        binding.llSafetyCenters.setOnClickListener(view -> {
            uiData.setSafetyCentersActive(!uiData.isSafetyCentersActive());
            updateUi();
        });

        updateUi();
    }

    private void getUserPhoto() {
        // Held in a field because Picasso keeps targets only weakly; without it the callback could
        // be collected and the pin never drawn.
        userPhotoTarget = new Target() {

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The bitmap is kept so later redraws from updateUi can place the pin without
                // loading the photo again.
                userBitmap = bitmap;
                addUserPin();
            }

            // A failed load leaves userBitmap as it was, so an earlier photo is reused, or no pin
            // is drawn at all.
            @Override
            public void onBitmapFailed(Drawable errorDrawable) { }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) { }
        };
        Picasso.with(getContext()).load(model.getPhotoUrl()).into(userPhotoTarget);
    }

    private void addUserPin() {
        // Skipped until the friend has coordinates and the photo has loaded; the loaded photo
        // adds the pin itself.
        if (model != null && model.getLatitude() != null && model.getLongitude() != null && userBitmap != null) {
            GeoPoint geoPoint = new GeoPoint(model.getLatitude(), model.getLongitude());
            // Runs on every updateUi, so each tab toggle recenters the camera on the friend.
            customMapView.moveCamera(geoPoint);
            customMapView.showFriendPin(new LatLng(model.getLatitude(), model.getLongitude()), userBitmap);
        }
    }

    private void updateUi() {
        if (customMapView != null) {
            // Clearing first removes the previous markers and the pin; the layers are then redrawn
            // in this order, and each setter also writes its count into uiData.
            clearMap();
            setAlertsData();
            setCentersData();
            setRespondersData();
            addUserPin();
        }

        // Backgrounds come from uiData getters; an inactive tab shows the visibility-off icon
        // tinted black in place of its own icon and color.
        binding.llSafetyAlert.setBackgroundResource(uiData.getSafetyAlertsBackground());
        binding.llResponders.setBackgroundResource(uiData.getRespondersBackground());
        binding.llTrustedContacts.setBackgroundResource(uiData.getTrustedContactsBackground());
        binding.llSafetyCenters.setBackgroundResource(uiData.getSafetyCentersBackground());

        if (uiData.isSafetyAlertsActive()) {
            binding.ivSafetyAlert.setImageResource(R.drawable.ic_safety_alert);
            binding.ivSafetyAlert.setColorFilter(ContextCompat.getColor(getBaseActivity(), uiData.getSafetyAlertsIconColor()));
        } else {
            binding.ivSafetyAlert.setImageResource(R.drawable.ic_visibility_off);
            binding.ivSafetyAlert.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.md_black_1000));
        }

        if (uiData.isRespondersActive()) {
            binding.ivResponders.setImageResource(R.drawable.ic_responders);
            binding.ivResponders.setColorFilter(ContextCompat.getColor(getBaseActivity(), uiData.getRespondersIconColor()));
        } else {
            binding.ivResponders.setImageResource(R.drawable.ic_visibility_off);
            binding.ivResponders.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.md_black_1000));
        }

        if (uiData.isTrustedContactsActive()) {
            binding.ivTrustedContacts.setImageResource(R.drawable.ic_trusted_contact);
            binding.ivTrustedContacts.setColorFilter(ContextCompat.getColor(getBaseActivity(), uiData.getTrustedContactsIconColor()));
        } else {
            binding.ivTrustedContacts.setImageResource(R.drawable.ic_visibility_off);
            binding.ivTrustedContacts.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.md_black_1000));
        }

        if (uiData.isSafetyCentersActive()) {
            binding.ivSafetyCenters.setImageResource(R.drawable.ic_safecenters);
            binding.ivSafetyCenters.setColorFilter(ContextCompat.getColor(getBaseActivity(), uiData.getSafetyCentersIconColor()));
        } else {
            binding.ivSafetyCenters.setImageResource(R.drawable.ic_visibility_off);
            binding.ivSafetyCenters.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.md_black_1000));
        }

        // Setting the model again makes the binding pick up the counts written during the redraw
        // above.
        binding.setModel(uiData);
    }

    private void setRespondersData() {
        // With no model or no responder list, no markers are drawn and both counts keep their
        // previous values in uiData.
        if (model == null || model.getResponders() == null) {
            return;
        }

        // tcCont counts trusted contacts; every other entry counts as a responder.
        int tcCont = 0;
        int iconId;

        for (SafetyCheckRespondersData respondersData : model.getResponders()) {
            // Official alphas get an icon by sub-role priority: police, then physician, then
            // firefighter; an official alpha with none of these, and any other role, gets
            // ic_pic_guardon_angel.
            switch (respondersData.getUserRole()) {
                case TRUSTED_CONTACT:
                    iconId = R.drawable.ic_trusted_contact_blue_big;
                    tcCont++;
                    break;
                case OFFICIAL_ALPHA:
                    if (respondersData.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.POLICE)) {
                        iconId = R.drawable.ic_pic_police;
                    } else if (respondersData.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.PHYSICIAN)) {
                        iconId = R.drawable.ic_pic_medic;
                    } else if (respondersData.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.FIREFIGHTER)) {
                        iconId = R.drawable.ic_pic_fire;
                    } else {
                        iconId = R.drawable.ic_pic_guardon_angel;
                    }
                    break;
                default:
                    iconId = R.drawable.ic_pic_guardon_angel;
                    break;
            }

            // Trusted contacts are shown by the trusted-contacts tab and all other roles by the
            // responders tab, so one list feeds two layers.
            if (respondersData.getUserRole().equals(Role.TRUSTED_CONTACT) && uiData.isTrustedContactsActive()) {
                addMarkerOnMapWithImage(respondersData.getLatitude(), respondersData.getLongitude(), iconId);
            } else if (!respondersData.getUserRole().equals(Role.TRUSTED_CONTACT) && uiData.isRespondersActive()) {
                addMarkerOnMapWithImage(respondersData.getLatitude(), respondersData.getLongitude(), iconId);
            }
        }

        // Counts include hidden entries: with 5 responders of whom 2 are trusted contacts, the
        // tabs show 3 and 2 whatever the toggles.
        uiData.setRespondersCont(model.getResponders().size() - tcCont);
        uiData.setTrustedContactsCont(tcCont);
    }

    private void setAlertsData() {
        if (model == null || model.getAlerts() == null) {
            return;
        }

        // latitude -> longitude of alerts already placed, to skip duplicates at the same spot
        HashMap<String, String> map = new HashMap<>();
        // Keyed by latitude alone, so a later alert at the same latitude but another longitude
        // overwrites the stored longitude; only a repeat of the last pair stored for that latitude
        // is skipped.
        map.clear();

        for (SafetyCheckAlertsData alertsData : model.getAlerts()) {
            if (map.containsKey(alertsData.getLatitude().toString()) && map.get(alertsData.getLatitude().toString()).equals(alertsData.getLongitude().toString())) {
                continue;
            }

            // With only a default branch, every alert that is not skipped is recorded, whatever
            // its distress status.
            switch (alertsData.getDistressStatus()) {
                default:
                    map.put(alertsData.getLatitude().toString(), alertsData.getLongitude().toString());
            }

            if (uiData.isSafetyAlertsActive()) {
                addMarkerOnMapWithImage(alertsData.getLatitude(), alertsData.getLongitude(), R.drawable.ic_pic_safety_alert);
            }
        }
        // The count is the full list size, duplicates included: three alerts where two share a
        // spot give two markers and a count of 3.
        uiData.setSafetyAlertsCont(model.getAlerts().size());
    }

    private void setCentersData() {
        if (model == null || model.getCenters() == null) {
            return;
        }

        int iconId;

        for (SafetyCheckCentersData centersData: model.getCenters()) {
            // Police centers get the police icon, firefighter centers the fire-station icon, and
            // every other type the hospital icon.
            switch (centersData.getOfficialAlphasTypes()) {
                case POLICE:
                    iconId = R.drawable.ic_police_big;
                    break;
                case FIREFIGHTER:
                    iconId = R.drawable.ic_fire_station;
                    break;
                default:
                    iconId = R.drawable.ic_hospital;
                    break;
            }

            if (uiData.isSafetyCentersActive()) {
                addMarkerOnMapWithImage(centersData.getLatitude(), centersData.getLongitude(), iconId);
            }
        }
        // Counted whether or not the centers layer is shown.
        uiData.setSafetyCentersCont(model.getCenters().size());
    }

    public void setUpdatedData(LocateFriendsItemModel model) {
        // The model is always stored; a redraw happens now only when the view and map exist, and
        // otherwise onMapReady later uses this model in place of the arguments.
        this.model = model;

        if (binding != null && customMapView.getMap() != null) {
            setListeners();
        }
    }

    private void addMarkerOnMapWithImage(double latitude, double longitude, int imgResId) {
        // The drawable is converted to a bitmap for every marker, so each drawn entry does one
        // conversion per redraw.
        Bitmap bmp = Util.getBitmap(ContextCompat.getDrawable(getContext(), imgResId));
        customMapView.addMarker(new LatLng(latitude, longitude), bmp);
    }

    private void clearMap() {
        customMapView.mapClear();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);

        // A model set earlier through setUpdatedData takes priority over the one in the arguments;
        // with neither, the map stays empty and the tabs stay unwired.
        if (model != null) {
            setListeners();
        } else if (getArguments() != null) {
            model = new Gson().fromJson(getArguments().getString("model"), LocateFriendsItemModel.class);
            setListeners();
        }
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return LocateFriendsFragment.newInstance();
    }

    /**
     * This screen draws no route or destination, so these base-class hooks do nothing.
     */
    @Override
    public void setDestination(GeoPoint destination, Bitmap icon) {
    }

    @Override
    public void setRoute(List<List<LatLng>> route) { }
}
