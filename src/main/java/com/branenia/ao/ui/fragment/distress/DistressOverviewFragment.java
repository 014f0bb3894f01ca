/*
 * Shows one distress signal in detail, whose raiser is called the omega here: photo, name, age,
 * area, status, distance, responders, evidence and the distress types of its area, with buttons
 * that open a maps search around the distress position. Data arrives through the presenter's
 * setDistressInfo callback, which stores it in the distressInfo field and calls updateDistressInfo
 * to redraw every widget. Later changes come from two paths that redraw the same way: EventBus
 * dynamic-data events, and a callback registered with DistressSignalService in onResume and
 * removed in onPause. Both merge the service's newer data into the stored distressInfo before
 * redrawing without reloading the photo. The respond flag from the arguments makes the first
 * redraws ask the presenter to register a response, until onPause or updateUi clears it.
 */
package com.branenia.ao.ui.fragment.distress;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.OmegaEventInfoModel;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressEvent;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressSignalDynamicDataEvent;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.distress.DistressType;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.event.DistressCancelledEvent;
import com.branenia.ao.data.entity.event.service.location.CountryChangeEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.FragmentDistressOverviewBinding;
import com.branenia.ao.databinding.ItemDistressTypeDetailedBinding;
import com.branenia.ao.presentation.presenter.distress.DistressOverviewPresenter;
import com.branenia.ao.presentation.view.distress.OmegaEventInfoView;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.distresses.RespondersAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.dialog.UserPhotoDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.view.MediaShareView;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;
import com.branenia.ao.util.utils.ui.MapUtil;
import com.branenia.ao.util.utils.ui.NotificationUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment that acts as the OmegaEventInfoView for a DistressOverviewPresenter, which is created
 * and attached in onCreateView and detached in onDestroyView.
 */
public class DistressOverviewFragment extends BaseMainFragment implements OmegaEventInfoView {
    /**
     * Created anew on every onCreateView, so it is only valid between onCreateView and
     * onDestroyView.
     */
    private DistressOverviewPresenter presenter;
    private FragmentDistressOverviewBinding binding;
    /**
     * Holds the last info drawn; onCreateView sets it to an empty DistressInfo, so the event
     * handlers see a null distress id until setDistressInfo stores real data.
     */
    private DistressInfo distressInfo;
    /**
     * Kept between setIconColor calls and only rewritten when a current signal exists, so a value
     * from an earlier call can still decide the tint.
     */
    private boolean isOwnDistress;
    /**
     * When true, updateDistressInfo calls presenter.respond on each redraw; it is cleared in
     * updateUi, onPause and onDestroyView.
     */
    private boolean isRespond;
    /**
     * Replaced each time updateDistressInfo builds the responders sheet; the filter listeners go
     * through this field, so they act on the newest adapter.
     */
    private RespondersAdapter allRecipientsAdapter;

    /**
     * Packs the id, geo key and respond flag into the arguments Bundle; onCreateView reads back
     * only the respond flag under the key used here.
     */
    public static DistressOverviewFragment newInstance(String id, String distressGeoKey, boolean respond) {
        Bundle args = new Bundle();
        args.putString("distressId", id);
        args.putString("distressGeoKey", distressGeoKey);
        args.putBoolean("distressResponseHelp", respond);
        DistressOverviewFragment omegaEventInfoFragment = new DistressOverviewFragment();
        omegaEventInfoFragment.setArguments(args);
        return omegaEventInfoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment into the host activity's options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through DataBindingUtil with attachToParent false, because the fragment system
        // adds the returned root view to the container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_distress_overview,
                container,
                false
        );
        presenter = new DistressOverviewPresenter();
        presenter.attachView(this);
        // Hidden by default; updateDistressInfo shows it only when the info carries extended
        // personal data.
        binding.ivInfoOfficial.setVisibility(View.GONE);
        // An empty placeholder, so the event handlers and the map buttons have an object to read
        // before the presenter delivers data.
        distressInfo = new DistressInfo();
        // The flag is assigned only when it is true, so a missing Bundle or a false flag leaves
        // isRespond at its current value.
        if (getArguments() != null && getArguments().getBoolean("distressResponseHelp", false)) {
            isRespond = getArguments().getBoolean("distressResponseHelp", false);
        }
        // The two arrows act as a toggle: each one hides itself, shows the other and scrolls the
        // type strip fully to its own side.
        binding.leftScroll.setOnClickListener(v -> {
            binding.leftScroll.setVisibility(View.INVISIBLE);
            binding.rightScroll.setVisibility(View.VISIBLE);
            binding.respondersTypeContainer.fullScroll(View.FOCUS_LEFT);
        });
        binding.rightScroll.setOnClickListener(v -> {
            binding.leftScroll.setVisibility(View.VISIBLE);
            binding.rightScroll.setVisibility(View.INVISIBLE);
            binding.respondersTypeContainer.fullScroll(View.FOCUS_RIGHT);
        });


        // Builds the help dialog from two string arrays; the titles and contents are presumably
        // matched by index, so both arrays need the same number of entries.
        setInfoTextDialog(new InfoTextDialog(
                getBaseActivity(),
                R.string.title_fragment_distress_details,
                getResources().getStringArray(R.array.distress_details_help_titles),
                getResources().getStringArray(R.array.distress_details_help_contents)
        ));
        // Blocks manual scrolling; the arrow buttons drive the scroll instead
        binding.respondersTypeContainer.setOnTouchListener((v, event) -> true);

        return binding.getRoot();
    }

    /**
     * Ignores the model. It only empties the types strip and runs the pending bindings at once, so
     * the cleared state shows before the next frame.
     */
    @Override
    public void displayContent(OmegaEventInfoModel model) {
        binding.llTypes.removeAllViews();
        binding.executePendingBindings();
    }


    /**
     * EventBus handler, called while this object is registered. It switches the screen to the
     * cancelled look in place, without waiting for new data from the presenter.
     */
    @Subscribe
    public void onEvent(DistressCancelledEvent event) {
        // Turns off clicks on the types strip and greys out the status, the distance label, the
        // area text and the area icon.
        binding.llTypes.setClickable(false);
        binding.status.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.icon_inactive));
        binding.status.setText(R.string.distress_cancelled);
        binding.distanceLabel.setText(getString(R.string.away));
        binding.distanceLabel.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.icon_inactive));
        binding.tvArea.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.text_color));
        binding.ivAreaAndStatus.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.text_color));
        // Hides the police and hospital search buttons, since a cancelled distress no longer
        // offers them.
        binding.policeAndHospitalSearchContainer.setVisibility(View.GONE);
        // Reads the country code from the user profile stored in the local database. When it
        // differs from the country kept in shared preferences, it posts a CountryChangeEvent that
        // carries the preferences value.
        String countryCode = AppDatabase.getInstance().userProfileDao().getUserProfile().getCountryCode();
        if (!countryCode.equals(SharedPrefHelper.getCountry())) {
            EventBus.getDefault().post(new CountryChangeEvent(SharedPrefHelper.getCountry()));
        }
    }


    @Override
    public void onDestroyView() {
        // Detaches before super so the presenter stops calling back into a view whose binding is
        // going away.
        presenter.detachView();
        isRespond = false;
        super.onDestroyView();
    }

    /**
     * Presenter callback. Once the flag is cleared, later calls to updateDistressInfo no longer
     * call presenter.respond.
     */
    @Override
    public void updateUi() {
        isRespond = false;
    }

    @Override
    public void updateDistressEvent(DistressEvent distressEvent) {
        // Casts the parent fragment: a parent of any other type throws ClassCastException, while a
        // null parent passes the cast.
        DistressDetailsFragment tabsFragment = (DistressDetailsFragment) getParentFragment();
    }

    @Override
    public void openDistressAlerts() {
        // Navigates through MainActivity's navigator to the OMEGA_EVENTS screen.
        getMainActivity().getNavigator().openFragment(MainActivity.NavigationScreen.OMEGA_EVENTS);
    }

    /**
     * Presenter callback with the loaded info. A null value replaces this screen with the distress
     * list and stops there.
     */
    @Override
    public void setDistressInfo(DistressInfo distressInfo) {
        if (distressInfo == null) {
            openFragment(DistressListFragment.newInstance());
            return;
        }
        if (distressInfo != null) {
            this.distressInfo = distressInfo;
            // Hands the fresh info to the service first, so its later checkUpdatedDistressInfo and
            // updateDistressInfo calls compare against this data.
            DistressSignalService.UpdateDistressInfo.addDynamicDataFromDistressInfo(distressInfo);
            // Passing true lets the omega photo load, which the update paths skip by passing
            // false.
            updateDistressInfo(distressInfo, true);
        }
    }


    /**
     * Redraws every part of the screen from the given info and rebinds all click listeners. The
     * picasso flag decides whether the photo is fetched again. A null info skips the whole drawing
     * block, but the map and distance buttons below are still bound.
     */
    public void updateDistressInfo(DistressInfo distressInfo, boolean picasso) {
        if (distressInfo != null) {
            Log.d("UpdatedDistressInfo", "DistressId - " + distressInfo.getDistressId());
            // Cancels the system notification whose int id is this distress id's hashCode, so only
            // a notification posted under that same id is removed.
            int notificationId = distressInfo.getDistressId().hashCode();
            NotificationUtils.create().getManager().cancel(notificationId);

            // Runs on every redraw while isRespond is set, so a dynamic update that arrives before
            // the flag is cleared calls respond again.
            if (isRespond) {
                presenter.respond(distressInfo.getDistressId(), distressInfo.getDistressSignalGeoKey());
            }
            try {
                // The reward is shown as a fixed zero text here, whatever the distress data holds.
                binding.tvReward.setText("0 $");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            binding.tvRewardLabel.setText(getString(R.string.act_wizard_title_rewards));
            // Cleared first because the types loop below inflates new items into this layout on
            // every redraw; without it, the items would pile up.
            binding.llTypes.removeAllViews();
            String imgUrl = distressInfo.getOmegaThumbnail();
            // String.valueOf turns a null area into the text "null", and Enum.valueOf throws
            // IllegalArgumentException for any name that matches no DistressArea constant.
            DistressArea area = DistressArea.valueOf(String.valueOf(distressInfo.getDistressArea()));
            // The memory cache is neither read nor written, so each load of this URL goes back to
            // disk or the network for a fresh image.
            if (!TextUtils.isEmpty(imgUrl) && picasso) {
                Picasso.with(getActivity())
                        .load(imgUrl)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(binding.ivPhoto);
            }
            // MEDICAL, ROADSIDE_ASSISTANCE and GEO_FENCE get their own icons; SAFETY and any other
            // area fall back to the safety icon.
            if (area.equals(DistressArea.MEDICAL)) {
                binding.ivAreaAndStatus.setImageResource(R.drawable.alert_medical_white);
            } else if (area.equals(DistressArea.ROADSIDE_ASSISTANCE)) {
                binding.ivAreaAndStatus.setImageResource(R.drawable.ic_roadside_circle);
            } else if (area.equals(DistressArea.GEO_FENCE)) {
                binding.ivAreaAndStatus.setImageResource(R.drawable.ic_geofence_alert);
            } else {
                binding.ivAreaAndStatus.setImageResource(R.drawable.icon_safety_alert);
            }
            // There is no default case, so an area outside these four leaves tvArea showing its
            // previous text.
            switch (area) {
                case SAFETY:
                    binding.tvArea.setText(getString(R.string.act_events_detail_type_safety));
                    break;
                case MEDICAL:
                    binding.tvArea.setText(getString(R.string.act_events_detail_type_medical));
                    break;
                case ROADSIDE_ASSISTANCE:
                    binding.tvArea.setText(getString(R.string.roadside_assistance));
                    break;
                case GEO_FENCE:
                    binding.tvArea.setText(getString(R.string.geo_fence));
                    break;

            }
            // A null status leaves all status colours and texts as they were, so a redraw with no
            // status keeps the last status look.
            if (distressInfo.getDistressStatus() != null) {
                // ACTIVE and DURESS share one look. They show the search buttons, tint the area
                // text, the status text and the icon with the area colour, and turn the distance
                // label into a directions prompt.
                if ((distressInfo.getDistressStatus().equals(DistressStatus.ACTIVE)) ||
                        distressInfo.getDistressStatus().equals(DistressStatus.DURESS)) {
                    binding.policeAndHospitalSearchContainer.setVisibility(View.VISIBLE);
                    // Area colours for the active look: GEO_FENCE and MEDICAL each have one,
                    // ROADSIDE_ASSISTANCE has another, and every other area uses
                    // button_background.
                    if (area.equals(DistressArea.GEO_FENCE)) {
                        binding.tvArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.geo_fens));
                        binding.status.setTextColor(ContextCompat.getColor(getActivity(), R.color.geo_fens));
                        binding.ivAreaAndStatus.setColorFilter(ContextCompat.getColor(getActivity(), R.color.geo_fens));
                    } else if (area.equals(DistressArea.MEDICAL)) {
                        binding.tvArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.btn_background_distress_active));
                        binding.status.setTextColor(ContextCompat.getColor(getActivity(), R.color.btn_background_distress_active));
                        binding.ivAreaAndStatus.setColorFilter(ContextCompat.getColor(getActivity(), R.color.btn_background_distress_active));

                    } else if (area.equals(DistressArea.ROADSIDE_ASSISTANCE)){
                        binding.tvArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.btn_bg_distress_active_roadside));
                        binding.status.setTextColor(ContextCompat.getColor(getActivity(), R.color.btn_bg_distress_active_roadside));
                        binding.ivAreaAndStatus.setColorFilter(ContextCompat.getColor(getActivity(), R.color.btn_bg_distress_active_roadside));
                    } else {
                        binding.tvArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_background));
                        binding.status.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_background));
                        binding.ivAreaAndStatus.setColorFilter(ContextCompat.getColor(getActivity(), R.color.button_background));
                    }
                    binding.distanceLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_background));
                    // The status text is the only thing that tells DURESS apart from ACTIVE on
                    // this screen.
                    if (distressInfo.getDistressStatus().equals(DistressStatus.DURESS)) {
                        binding.status.setText(getString(R.string.distress_duress));

                    } else {
                        binding.status.setText(getString(R.string.distress_active));
                    }
                    binding.distanceLabel.setText(getString(R.string.get_direction));

                } else if (distressInfo.getDistressStatus().equals(DistressStatus.CANCELLED)) {
                    binding.tvArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color));
                    binding.distanceLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.icon_inactive));
                    binding.status.setTextColor(ContextCompat.getColor(getActivity(), R.color.icon_inactive));
                    binding.ivAreaAndStatus.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_color));
                    binding.status.setText(getString(R.string.distress_cancelled));
                    binding.distanceLabel.setText(getString(R.string.away));

                } else if (distressInfo.getDistressStatus().equals(DistressStatus.CLOSED)) {
                    binding.tvArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color));
                    binding.status.setTextColor(ContextCompat.getColor(getActivity(), R.color.icon_inactive));
                    binding.ivAreaAndStatus.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_color));
                    binding.distanceLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.icon_inactive));
                    binding.status.setText(getString(R.string.distress_cancelled));
                    binding.distanceLabel.setText(getString(R.string.away));

                }
            }
            // Upper-cases only the first character and keeps the rest as given; for example, "anna
            // lee" becomes "Anna lee". An empty name makes substring throw
            // StringIndexOutOfBoundsException.
            binding.userName.setText(distressInfo.getOmegaFullName().substring(0, 1).toUpperCase() + distressInfo.getOmegaFullName().substring(1));
            // The gender enum supplies a string resource id, which AOApp turns into localized
            // text.
            binding.tvGender.setText(AOApp.getStr(distressInfo.getOmegaGender().getStringId()));
            // Joins the age with the localized years word; for example, 34 gives "34 " followed by
            // that word.
            binding.tvAge.setText(distressInfo.getOmegaAge() + " " + getString(R.string.years));
            binding.date.setText(Util.formatOnlyDate(distressInfo.getDistressRaisedDate()));
            binding.time.setText(Util.formatOnlyTime(distressInfo.getDistressRaisedDate()));
            // Stays empty when either coordinate is null, so the distance view is cleared instead
            // of keeping an old value.
            String distance = "";
            if (distressInfo.getLatitude() != null && distressInfo.getLongitude() != null) {
                // Measures from the last known location in shared preferences to the distress
                // point; its unit and accuracy come from Util.distanceBetween.
                double dist = Util.distanceBetween(SharedPrefHelper.getLastKnownLocation(),
                        new GeoPoint(distressInfo.getLatitude(), distressInfo.getLongitude()));
                // The unit system comes from the stored country when one is set, and otherwise
                // from the device locale. Only the exact text "Imperial" selects imperial display;
                // any other value shows metric.
                if (!SharedPrefHelper.getCountry().equals("")) {
                    String un = Util.getDefaultDistanceUnitSystem(SharedPrefHelper.getCountry());
                    boolean isMetric = !(un.equals("Imperial"));
                    distance = isMetric ? Util.handleDistanceDisplay(dist, true) : Util.handleDistanceDisplay(dist, false);
                } else {
                    String un = Util.getDefaultDistanceUnitSystem(Util.getLocale(getActivity()));
                    boolean isMetric = !(un.equals("Imperial"));
                    distance = isMetric ? Util.handleDistanceDisplay(dist, true) : Util.handleDistanceDisplay(dist, false);
                }
            }
            binding.distance.setText(distance);


            // Opens the full photo dialog with the photo and name of the info passed to this call.
            binding.ivPhoto.setOnClickListener(v ->
                    new UserPhotoDialog(
                            getBaseActivity(),
                            distressInfo.getOmegaPhoto(),
                            distressInfo.getOmegaFullName()
                    ).show()
            );
            // Index 0 is the total responder count shown on the main screen. Indices 1 to 5 fill
            // the trusted contact, police, medic, fire fighter and guardian angel counts in the
            // sheet, in that order.
            int[] arrayCount = presenter.getRespondersCount(distressInfo);
            binding.respondersCount.setText(String.valueOf(arrayCount[0]));
            // The bottom sheet and its listeners are built only when someone has responded.
            // Otherwise the container just shows a message dialog.
            if (arrayCount[0] > 0) {
                BottomSheetDialog dialogResponders = new BottomSheetDialog(getBaseActivity());
                // Inflated with a null parent, because setContentView on the bottom sheet attaches
                // the view.
                View sheetView = getBaseActivity().getLayoutInflater().inflate(R.layout.responders_view, null);
                ImageView collapsed = sheetView.findViewById(R.id.collapsed);
                TextView responders_count_in_sheet = sheetView.findViewById(R.id.responders_count_in_sheet);
                TextView responders_police_count = sheetView.findViewById(R.id.responders_police_count);
                // Each numbered name below is a second reference to the view looked up just above
                // it, not a separate widget. A change made through any alias shows on that one
                // view.
                TextView responders_police_alpha_count = responders_police_count;
                TextView responders_police_alpha_count2 = responders_police_count;
                TextView responders_police_alpha_count3 = responders_police_count;
                TextView responders_police_alpha_count4 = responders_police_count;
                TextView responders_police_alpha_count5 = responders_police_count;
                TextView responders_police_alpha_count6 = responders_police_count;
                TextView responders_guardon_angels_count = sheetView.findViewById(R.id.responders_guardon_angels_count);
                TextView responders_guardon_angels_count2 = responders_guardon_angels_count;
                TextView responders_guardon_angels_count3 = responders_guardon_angels_count;
                TextView responders_guardon_angels_count4 = responders_guardon_angels_count;
                TextView responders_guardon_angels_count5 = responders_guardon_angels_count;
                TextView responders_guardon_angels_count6 = responders_guardon_angels_count;
                TextView responders_medic_count = sheetView.findViewById(R.id.responders_medic_count);
                TextView responders_medic_count2 = responders_medic_count;
                TextView responders_medic_count3 = responders_medic_count;
                TextView responders_medic_count4 = responders_medic_count;
                TextView responders_medic_count5 = responders_medic_count;
                TextView responders_medic_count6 = responders_medic_count;
                TextView responders_trusted_contact_count = sheetView.findViewById(R.id.responders_trusted_contact_count);
                TextView responders_trusted_contact_count2 = responders_trusted_contact_count;
                TextView responders_trusted_contact_count3 = responders_trusted_contact_count;
                TextView responders_trusted_contact_count4 = responders_trusted_contact_count;
                TextView responders_trusted_contact_count5 = responders_trusted_contact_count;
                TextView responders_trusted_contact_count6 = responders_trusted_contact_count;
                TextView responders_fire_fighter_count = sheetView.findViewById(R.id.responders_fire_fighter_count);
                TextView responders_fire_fighter_count2 = responders_fire_fighter_count;
                TextView responders_fire_fighter_count3 = responders_fire_fighter_count;
                TextView responders_fire_fighter_count4 = responders_fire_fighter_count;
                TextView responders_fire_fighter_count5 = responders_fire_fighter_count;
                TextView all_responders = sheetView.findViewById(R.id.all_responders);
                TextView all_responders2 = all_responders;
                TextView all_responders3 = all_responders;
                TextView all_responders4 = all_responders;
                TextView all_responders5 = all_responders;
                TextView responders_fire_fighter_count6 = responders_fire_fighter_count;
                LinearLayout responders_medic_layout = sheetView.findViewById(R.id.responders_medic);
                LinearLayout responders_medic_layout2 = responders_medic_layout;
                LinearLayout responders_medic_layout3 = responders_medic_layout;
                LinearLayout responders_medic_layout4 = responders_medic_layout;
                LinearLayout responders_medic_layout5 = responders_medic_layout;
                LinearLayout responders_police_alpha_layout = sheetView.findViewById(R.id.responders_police);
                LinearLayout responders_police_alpha_layout2 = responders_police_alpha_layout;
                LinearLayout responders_police_alpha_layout3 = responders_police_alpha_layout;
                LinearLayout responders_police_alpha_layout4 = responders_police_alpha_layout;
                LinearLayout responders_police_alpha_layout5 = responders_police_alpha_layout;
                LinearLayout responders_police_alpha_layout6 = responders_police_alpha_layout;
                TextView all_responders6 = all_responders;
                LinearLayout responders_police_alpha_layout7 = responders_police_alpha_layout;
                LinearLayout responders_guardon_angels_layout = sheetView.findViewById(R.id.responders_guardon_angels);
                LinearLayout responders_guardon_angels_layout2 = responders_guardon_angels_layout;
                LinearLayout responders_guardon_angels_layout3 = responders_guardon_angels_layout;
                LinearLayout responders_guardon_angels_layout4 = responders_guardon_angels_layout;
                LinearLayout responders_guardon_angels_layout5 = responders_guardon_angels_layout;
                LinearLayout responders_guardon_angels_layout6 = responders_guardon_angels_layout;
                TextView responders_guardon_angels_count7 = responders_guardon_angels_count6;
                LinearLayout responders_guardon_angels_layout7 = responders_guardon_angels_layout;
                LinearLayout responders_trusted_contact_layout = sheetView.findViewById(R.id.responders_trusted_contact);
                LinearLayout responders_trusted_contact_layout2 = responders_trusted_contact_layout;
                LinearLayout responders_trusted_contact_layout3 = responders_trusted_contact_layout;
                LinearLayout responders_trusted_contact_layout4 = responders_trusted_contact_layout;
                LinearLayout responders_trusted_contact_layout5 = responders_trusted_contact_layout;
                LinearLayout responders_trusted_contact_layout6 = responders_trusted_contact_layout;
                TextView responders_police_alpha_count7 = responders_police_alpha_count6;
                LinearLayout responders_fire_fighter_layout = sheetView.findViewById(R.id.responders_fire_fighter);
                LinearLayout responders_fire_fighter_layout2 = responders_fire_fighter_layout;
                LinearLayout responders_fire_fighter_layout3 = responders_fire_fighter_layout;
                LinearLayout responders_fire_fighter_layout4 = responders_fire_fighter_layout;
                LinearLayout responders_fire_fighter_layout5 = responders_fire_fighter_layout;
                LinearLayout responders_fire_fighter_layout6 = responders_fire_fighter_layout;
                TextView responders_trusted_contact_count7 = responders_trusted_contact_count6;
                LinearLayout responders_fire_fighter_layout7 = responders_fire_fighter_layout;
                ImageView trusted_icon = sheetView.findViewById(R.id.responders_trusted_contact_icon);
                ImageView trusted_icon2 = trusted_icon;
                ImageView trusted_icon3 = trusted_icon;
                ImageView trusted_icon4 = trusted_icon;
                ImageView trusted_icon5 = trusted_icon;
                ImageView trusted_icon6 = trusted_icon;
                TextView responders_medic_count7 = responders_medic_count6;
                ImageView trusted_icon7 = trusted_icon;
                ImageView guardon_angel_icon = sheetView.findViewById(R.id.responder_guardon_angel_icon);
                ImageView guardon_angel_icon2 = guardon_angel_icon;
                ImageView guardon_angel_icon3 = guardon_angel_icon;
                ImageView guardon_angel_icon4 = guardon_angel_icon;
                ImageView guardon_angel_icon5 = guardon_angel_icon;
                ImageView police_icon = sheetView.findViewById(R.id.responder_police_icon);
                ImageView police_icon2 = police_icon;
                ImageView police_icon3 = police_icon;
                ImageView police_icon4 = police_icon;
                RecyclerView rv_responders = sheetView.findViewById(R.id.rv_responders);
                // Shows the responders in a two-column grid.
                rv_responders.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
                dialogResponders.setContentView(sheetView);
                // The header joins the total and a localized label; for example, 3 gives "3 "
                // followed by the responded text.
                responders_count_in_sheet.setText(arrayCount[0] + " " + getResources().getString(R.string.responders_responded));

                // The sheet opens on the unfiltered list, which matches the All filter.
                ArrayList<DistressRecipient> allRecipients = presenter.getAllResponders(distressInfo);
                allRecipientsAdapter = new RespondersAdapter(getBaseActivity(), allRecipients);
                rv_responders.setAdapter(allRecipientsAdapter);
                allRecipientsAdapter.notifyDataSetChanged();

                collapsed.setOnClickListener(
                        v -> dialogResponders.dismiss()
                );
                // The per-role counts are written only when the sheet opens, and the index order
                // here must match the order of getRespondersCount's result.
                binding.respondersContainer.setOnClickListener(v -> {
                    responders_trusted_contact_count2.setText(String.valueOf(arrayCount[1]));
                    responders_police_alpha_count2.setText(String.valueOf(arrayCount[2]));
                    responders_medic_count2.setText(String.valueOf(arrayCount[3]));
                    responders_fire_fighter_count2.setText(String.valueOf(arrayCount[4]));
                    responders_guardon_angels_count2.setText(String.valueOf(arrayCount[5]));
                    dialogResponders.show();
                });
                // The All filter highlights its own button and greys every role tile. It then
                // reloads the full list from the presenter instead of reusing the list built
                // above.
                all_responders2.setOnClickListener(v -> {
                    all_responders6.setTextColor(getResources().getColor(R.color.solid_white));
                    all_responders6.setBackground(getResources().getDrawable(R.drawable.btn_border_primary));
                    responders_fire_fighter_count6.setTextColor(getResources().getColor(R.color.text_color));
                    responders_guardon_angels_count7.setTextColor(getResources().getColor(R.color.text_color));
                    responders_police_alpha_count7.setTextColor(getResources().getColor(R.color.text_color));
                    responders_trusted_contact_count7.setTextColor(getResources().getColor(R.color.text_color));
                    responders_medic_count7.setTextColor(getResources().getColor(R.color.text_color));
                    responders_police_alpha_layout7.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_guardon_angels_layout7.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_trusted_contact_layout.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_fire_fighter_layout.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_medic_layout.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    trusted_icon7.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    police_icon4.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    guardon_angel_icon5.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    // Cleared before every filter, so a filter with no matches leaves the grid
                    // empty instead of showing the previous selection.
                    allRecipientsAdapter.clear();
                    ArrayList<DistressRecipient> allRecipients1 = presenter.getAllResponders(distressInfo);
                    if (allRecipients1.size() > 0) {
                        allRecipientsAdapter.addAll(allRecipients1);
                        allRecipientsAdapter.notifyDataSetChanged();
                    }

                });
                // The medic filter highlights its tile and greys the others. It keeps official
                // alphas with the PHYSICIAN sub-role; for example, from an official who responded
                // with PHYSICIAN and POLICE, an official who did not respond, and a trusted
                // contact who responded, only the first is shown.
                responders_medic_layout2.setOnClickListener(v -> {
                    responders_medic_count7.setTextColor(getResources().getColor(R.color.solid_white));
                    responders_medic_layout5.setBackground(getResources().getDrawable(R.drawable.btn_border_primary));
                    responders_fire_fighter_count5.setTextColor(getResources().getColor(R.color.text_color));
                    responders_guardon_angels_count6.setTextColor(getResources().getColor(R.color.text_color));
                    responders_police_alpha_count6.setTextColor(getResources().getColor(R.color.text_color));
                    responders_trusted_contact_count6.setTextColor(getResources().getColor(R.color.text_color));
                    responders_police_alpha_layout5.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_guardon_angels_layout5.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_trusted_contact_layout5.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_fire_fighter_layout6.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    trusted_icon5.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    police_icon3.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    guardon_angel_icon4.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    all_responders5.setTextColor(getResources().getColor(R.color.text_color));
                    all_responders5.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    allRecipientsAdapter.clear();
                    ArrayList<DistressRecipient> allRecipients1 = getOfficialAlphasRecipients(distressInfo.getRecipientDatas());
                    if (allRecipients1.size() > 0) {
                        ArrayList<DistressRecipient> allRecipients2 = getOfficialAlphasBySubRole(allRecipients1, OfficialAlphaSubRole.PHYSICIAN);
                        if (allRecipients2.size() > 0) {
                            allRecipientsAdapter.addAll(allRecipients2);
                            allRecipientsAdapter.notifyDataSetChanged();
                        }
                    }

                });
                // The police filter keeps official alphas with the POLICE sub-role. It also
                // whitens the police icon; the trusted contact and guardian angel icons go back to
                // button_background.
                responders_police_alpha_layout2.setOnClickListener(v -> {
                    responders_police_alpha_count4.setTextColor(getResources().getColor(R.color.solid_white));
                    responders_police_alpha_layout4.setBackground(getResources().getDrawable(R.drawable.btn_border_primary));
                    police_icon2.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.solid_white));
                    responders_fire_fighter_count3.setTextColor(getResources().getColor(R.color.text_color));
                    responders_guardon_angels_count4.setTextColor(getResources().getColor(R.color.text_color));
                    responders_trusted_contact_count5.setTextColor(getResources().getColor(R.color.text_color));
                    responders_medic_count5.setTextColor(getResources().getColor(R.color.text_color));
                    responders_guardon_angels_layout3.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_trusted_contact_layout3.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_fire_fighter_layout4.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_medic_layout3.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    all_responders3.setTextColor(getResources().getColor(R.color.text_color));
                    all_responders3.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    trusted_icon3.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    guardon_angel_icon3.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    allRecipientsAdapter.clear();
                    ArrayList<DistressRecipient> allRecipients1 = getOfficialAlphasRecipients(distressInfo.getRecipientDatas());
                    if (allRecipients1.size() > 0) {

                        ArrayList<DistressRecipient> allRecipients2 = getOfficialAlphasBySubRole(allRecipients1, OfficialAlphaSubRole.POLICE);
                        if (allRecipients2.size() > 0) {
                            allRecipientsAdapter.addAll(allRecipients2);
                            allRecipientsAdapter.notifyDataSetChanged();
                        }
                    }

                });
                // The guardian angel filter lists the recipients who responded with the
                // VOLUNTEER_ALPHA role. Unlike the medic, police and fire fighter filters, it
                // needs no sub-role step.
                responders_guardon_angels_layout2.setOnClickListener(v -> {
                    responders_guardon_angels_count3.setTextColor(getResources().getColor(R.color.solid_white));
                    responders_guardon_angels_layout3.setBackground(getResources().getDrawable(R.drawable.btn_border_primary));
                    guardon_angel_icon2.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.solid_white));
                    responders_fire_fighter_count4.setTextColor(getResources().getColor(R.color.text_color));
                    responders_medic_count4.setTextColor(getResources().getColor(R.color.text_color));
                    responders_trusted_contact_count4.setTextColor(getResources().getColor(R.color.text_color));
                    responders_police_alpha_count3.setTextColor(getResources().getColor(R.color.text_color));
                    responders_medic_layout4.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_police_alpha_layout2.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_trusted_contact_layout2.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_fire_fighter_layout3.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    all_responders2.setTextColor(getResources().getColor(R.color.text_color));
                    all_responders2.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    police_icon.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    trusted_icon4.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    allRecipientsAdapter.clear();
                    ArrayList<DistressRecipient> allRecipients1 = getGuardianAngelsRecipients(distressInfo.getRecipientDatas());
                    if (allRecipients1.size() > 0) {
                        allRecipientsAdapter.addAll(allRecipients1);
                        allRecipientsAdapter.notifyDataSetChanged();
                    }

                });
                // The trusted contact filter lists the recipients who responded with the
                // TRUSTED_CONTACT role and whitens the trusted contact icon.
                responders_trusted_contact_layout2.setOnClickListener(v -> {
                    responders_trusted_contact_count3.setTextColor(getResources().getColor(R.color.solid_white));
                    responders_trusted_contact_layout.setBackground(getResources().getDrawable(R.drawable.btn_border_primary));
                    trusted_icon2.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.solid_white));
                    responders_fire_fighter_count2.setTextColor(getResources().getColor(R.color.text_color));
                    responders_guardon_angels_count5.setTextColor(getResources().getColor(R.color.text_color));
                    responders_police_alpha_count5.setTextColor(getResources().getColor(R.color.text_color));
                    responders_medic_count2.setTextColor(getResources().getColor(R.color.text_color));
                    responders_guardon_angels_layout2.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_police_alpha_layout.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_fire_fighter_layout2.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_medic_layout2.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    all_responders.setTextColor(getResources().getColor(R.color.text_color));
                    all_responders.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    guardon_angel_icon.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    police_icon.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    allRecipientsAdapter.clear();
                    ArrayList<DistressRecipient> allRecipients1 = getTrustedRecipients(distressInfo.getRecipientDatas());
                    if (allRecipients1.size() > 0) {
                        allRecipientsAdapter.addAll(allRecipients1);
                        allRecipientsAdapter.notifyDataSetChanged();
                    }
                });
                // The fire fighter filter keeps official alphas with the FIREFIGHTER sub-role. The
                // tiles have no fire fighter icon, so only the count text is whitened.
                responders_fire_fighter_layout2.setOnClickListener(v -> {
                    responders_fire_fighter_count.setTextColor(getResources().getColor(R.color.solid_white));
                    responders_fire_fighter_layout.setBackground(getResources().getDrawable(R.drawable.btn_border_primary));
                    responders_guardon_angels_count2.setTextColor(getResources().getColor(R.color.text_color));
                    responders_police_alpha_count3.setTextColor(getResources().getColor(R.color.text_color));
                    responders_trusted_contact_count2.setTextColor(getResources().getColor(R.color.text_color));
                    responders_medic_count.setTextColor(getResources().getColor(R.color.text_color));
                    responders_police_alpha_layout4.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_guardon_angels_layout.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_trusted_contact_layout.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    responders_medic_layout.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    all_responders4.setTextColor(getResources().getColor(R.color.text_color));
                    all_responders4.setBackground(getResources().getDrawable(R.drawable.border_grey));
                    trusted_icon.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    police_icon2.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    guardon_angel_icon2.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                    allRecipientsAdapter.clear();
                    ArrayList<DistressRecipient> allRecipients1 = getOfficialAlphasRecipients(distressInfo.getRecipientDatas());
                    if (allRecipients1.size() > 0) {

                        ArrayList<DistressRecipient> allRecipients2 = getOfficialAlphasBySubRole(allRecipients1, OfficialAlphaSubRole.FIREFIGHTER);
                        if (allRecipients2.size() > 0) {
                            allRecipientsAdapter.addAll(allRecipients2);
                            allRecipientsAdapter.notifyDataSetChanged();
                        }

                    }

                });

            } else {
                // With no responders, a tap only shows an explanatory dialog. This listener also
                // replaces the one a previous redraw may have set.
                binding.respondersContainer.setOnClickListener(v -> {
                    DialogUtil.getStandardDialog(getBaseActivity(), getString(R.string.no_responders_info_message)).show();
                });
            }
            // Lower-cases the localized label with the default locale.
            binding.respondersLabel.setText(getResources().getString(R.string.responders).toLowerCase());

            ArrayList<MediaFile> evidencesCount = distressInfo.getFileLinks();
            // A null list and an empty list both take the no-evidence branch, which puts a message
            // in the count view and hides the label.
            if (evidencesCount != null && evidencesCount.size() > 0) {
                int evidencesSize = evidencesCount.size();
                // Builds the evidence sheet again on each redraw and loads every file link into
                // the MediaShareView as a remote file; the two-argument setVisibility is that
                // view's own method.
                BottomSheetDialog dialogEvidences = new BottomSheetDialog(getBaseActivity());
                View sheetView = getBaseActivity().getLayoutInflater().inflate(R.layout.evidence_view, null);
                MediaShareView module = sheetView.findViewById(R.id.media_module);
                ImageView collapsed = sheetView.findViewById(R.id.collapsed);
                TextView evidence_count_in_sheet = sheetView.findViewById(R.id.evidence_count_in_sheet);
                module.setVisibility(View.GONE, 0);
                dialogEvidences.setContentView(sheetView);
                for (MediaFile file : distressInfo.getFileLinks()) {
                    module.addRemoteFileToMediaList(file);
                }
                binding.evidenceCount.setText(String.valueOf(evidencesSize));
                // The header joins the file count and a localized label; for example, 2 files give
                // "2 " followed by the collected text.
                evidence_count_in_sheet.setText(evidencesSize + " " + getResources().getString(R.string.evidence_collected));
                binding.evidenceContainer.setOnClickListener(v -> dialogEvidences.show());
                collapsed.setOnClickListener(v -> dialogEvidences.dismiss());

            } else {
                binding.evidenceCount.setText(getResources().getString(R.string.no_evidence_found));
                binding.evidenceLabel.setVisibility(View.GONE);
            }
            // Adds one item to the types strip for each DistressType in this distress's area, in
            // enum order. Each icon is greyed first and then recoloured only if the distress lists
            // that type's value.
            for (
                    DistressType type : DistressType.values()) {
                if (DistressArea.valueOf(distressInfo.getDistressArea()) == type.getDistressArea()) {
                    ItemDistressTypeDetailedBinding typeBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_distress_type_detailed, binding.llTypes, true);
                    // ResourcesCompat loads the drawable without a theme; the tint below is then
                    // set on that drawable.
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), DistressType.valueOf(type.toString()).getIcon(), null);
                    // On API 20 and below, the drawable is mutated so the SRC_IN colour filter
                    // applies to this copy only; newer versions tint through DrawableCompat.
                    if (Build.VERSION.SDK_INT <= 20) {
                        drawable.mutate().setColorFilter(ContextCompat.getColor(getContext(),
                                R.color.icon_inactive), PorterDuff.Mode.SRC_IN);
                    } else {
                        DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(),
                                R.color.icon_inactive));
                    }
                    if (distressInfo.getDistressTypes() != null && distressInfo.getDistressTypes().contains(type.getValue())) {
                        setIconColor(distressInfo, drawable);
                    }
                    typeBinding.image.setImageDrawable(drawable);
                    typeBinding.imageText.setText(type.getName());
                }
            }
            // The info button opens ExtraInfoFragment with this info. It is shown only when
            // extended personal data exists; a later redraw without that data does not hide it
            // again.
            if (distressInfo.getExtendedPersonalOmegaInfo() != null) {
                binding.ivInfoOfficial.setVisibility(View.VISIBLE);
                binding.ivInfoOfficial.setOnClickListener(v -> openFragment(ExtraInfoFragment.newInstance(distressInfo)));
            }
        }
        // The three search buttons build a maps search URI from the distress coordinates, which
        // are joined after an @ sign; for example, 12.5 and -3.25 give @12.5,-3.25.
        binding.btnSearchHospital.setOnClickListener(v -> {
            Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/search/hospital/@" + distressInfo.getLatitude() + "," + distressInfo.getLongitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // The intent is first limited to the Google Maps app package. If no activity resolves
            // for it, the same URI is sent to any handler, such as a browser.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(Objects.requireNonNull(getContext()).getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(gmmIntentUri));
            }
        });
        binding.btnSearchPolice.setOnClickListener(v -> {
            Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/search/police/@" + distressInfo.getLatitude() + "," + distressInfo.getLongitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(Objects.requireNonNull(getContext()).getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(gmmIntentUri));
            }
        });
        binding.btnSearchFireStation.setOnClickListener(v -> {
            Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/search/fire_station/@" + distressInfo.getLatitude() + "," + distressInfo.getLongitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(Objects.requireNonNull(getContext()).getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(gmmIntentUri));
            }
        });
        // Directions open only for ACTIVE status with both coordinates present; DURESS, CANCELLED,
        // CLOSED and a null status do nothing on tap.
        binding.distanceContainer.setOnClickListener(v -> {
            if (distressInfo.getDistressStatus() != null && distressInfo.getDistressStatus().equals(DistressStatus.ACTIVE)
                    && distressInfo.getLatitude() != null && distressInfo.getLongitude() != null)
                MapUtil.openGoogleMap(getContext(), new LatLng(distressInfo.getLatitude(), distressInfo.getLongitude()));
        });
    }

    /**
     * Keeps the recipients who responded with the TRUSTED_CONTACT role. The constant is on the
     * left of equals, so a recipient with a null role is skipped.
     */
    private ArrayList<DistressRecipient> getTrustedRecipients(ArrayList<DistressRecipient> recipientsAll) {
        ArrayList<DistressRecipient> trustedRecipients = new ArrayList<>();
        for (DistressRecipient recipient : recipientsAll) {
            if (recipient.isRespondYN() && Role.TRUSTED_CONTACT.equals(recipient.getUserRole())) {
                trustedRecipients.add(recipient);
            }
        }
        return trustedRecipients;
    }

    /**
     * Keeps the recipients who responded with the VOLUNTEER_ALPHA role, which the screen labels
     * guardian angels. A null role is skipped the same way.
     */
    private ArrayList<DistressRecipient> getGuardianAngelsRecipients(ArrayList<DistressRecipient> recipientsAll) {
        ArrayList<DistressRecipient> guardianAngels = new ArrayList<>();
        for (DistressRecipient recipient : recipientsAll) {
            if (recipient.isRespondYN() && Role.VOLUNTEER_ALPHA.equals(recipient.getUserRole())) {
                guardianAngels.add(recipient);
            }
        }
        return guardianAngels;
    }

    /**
     * Keeps the recipients who responded with the OFFICIAL_ALPHA role. Here equals is called on
     * the recipient's role, so every recipient that responded needs a non-null role.
     */
    private ArrayList<DistressRecipient> getOfficialAlphasRecipients(ArrayList<DistressRecipient> recipientsAll) {
        ArrayList<DistressRecipient> policeRecipients = new ArrayList<>();
        for (DistressRecipient recipient : recipientsAll) {
            if (recipient.isRespondYN() && recipient.getUserRole().equals(Role.OFFICIAL_ALPHA)) {
                policeRecipients.add(recipient);
            }
        }
        return policeRecipients;
    }

    /**
     * Narrows a list to the recipients who responded and whose official types contain the given
     * sub-role. A recipient can hold several sub-roles and so can pass more than one filter.
     */
    private ArrayList<DistressRecipient> getOfficialAlphasBySubRole(ArrayList<DistressRecipient> allResponders, OfficialAlphaSubRole subRole) {
        ArrayList<DistressRecipient> officialAlphas = new ArrayList<>();
        for (DistressRecipient recipient : allResponders) {
            if (recipient.isRespondYN() && recipient.getOfficialAlphasTypes().contains(subRole)) {
                officialAlphas.add(recipient);
            }
        }
        return officialAlphas;
    }


    /**
     * Picks the active colour for a selected type icon. Red is the default, amber is used for
     * roadside assistance and green for geo-fence. Which colour is used depends on the platform
     * version and on whether this distress is the one the device itself raised.
     */
    private void setIconColor(DistressInfo model, Drawable drawable) {
        int deafultIconColor = R.color.icon_red;
        // The current signal is the distress this device raised, as DistressUtil reports it. A
        // matching id marks this screen as showing the user's own distress.
        DistressSignalData signalData = DistressUtil.getCurrentDistressSignal();
        int color = ContextCompat.getColor(getContext(), deafultIconColor);
        if (DistressArea.valueOf(model.getDistressArea()) == DistressArea.ROADSIDE_ASSISTANCE) {
            color = ContextCompat.getColor(getContext(), R.color.icon_active_amber);
        } else if (DistressArea.valueOf(model.getDistressArea()) == DistressArea.GEO_FENCE) {
            color = ContextCompat.getColor(getContext(), R.color.green);
        }

        if (signalData != null) {
            isOwnDistress = model.getDistressId().equals(signalData.getId());
        }
        // On API 20 and below, the area colour is always used. On newer versions, only the
        // device's own distress gets the area colour, and every other distress is tinted red; for
        // example, another user's roadside distress shows red on API 21 and amber on API 20.
        if (Build.VERSION.SDK_INT <= 20) {
            drawable.mutate().setColorFilter(color,
                    PorterDuff.Mode.SRC_IN);
        } else if (isOwnDistress) {
            if (DistressArea.valueOf(model.getDistressArea()) == DistressArea.ROADSIDE_ASSISTANCE) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(),
                        R.color.icon_active_amber));
            } else if (DistressArea.valueOf(model.getDistressArea()) == DistressArea.GEO_FENCE) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(),
                        R.color.green));
            } else {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(),
                        deafultIconColor));
            }
        } else {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(),
                    deafultIconColor));
        }
    }

    /**
     * Handles live updates. Without a stored id it asks the presenter to load the info. Otherwise
     * it redraws only when the event is for this distress and the service reports newer data for
     * it, merging that data into the stored info first.
     */
    @Subscribe
    public void onEvent(DistressSignalDynamicDataEvent event) {
        if (distressInfo.getDistressId() == null) {
            presenter.getDistressInfo();
        } else if (event.getDistressId().equals(distressInfo.getDistressId()) && DistressSignalService.UpdateDistressInfo.checkUpdatedDistressInfo(distressInfo.getDistressId())) {
            DistressSignalService.UpdateDistressInfo.updateDistressInfo(distressInfo);
            // Passes false so the photo is not fetched again on each live update.
            updateDistressInfo(distressInfo, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers a service callback that repeats the dynamic-event logic without the id match,
        // and onPause removes it. If the registration holds a single slot, only the most recently
        // resumed screen receives updates.
        DistressSignalService.UpdateDistressInfo.subscribeUpdateDistressInfo(() -> {
            Log.d("UpdatedDistressInfo", "startCheckMQTTListener");
            if (distressInfo.getDistressId() == null) {
                presenter.getDistressInfo();
            } else if (DistressSignalService.UpdateDistressInfo.checkUpdatedDistressInfo(distressInfo.getDistressId())) {
                DistressSignalService.UpdateDistressInfo.updateDistressInfo(distressInfo);
                updateDistressInfo(distressInfo, false);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here limits the automatic respond call to redraws before the first
        // pause; returning to this screen does not respond again.
        isRespond = false;
        DistressSignalService.UpdateDistressInfo.unsubscribeUpdateDistressInfo();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        // Files this screen under the OMEGA_EVENTS group for navigation.
        return ScreenGroup.OMEGA_EVENTS;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation builds a new OMEGA_EVENTS screen instead of returning to a saved
        // instance.
        return MainActivity.NavigationScreen.OMEGA_EVENTS.newInstance();
    }
}
