/*
 * Shows a map with safety-check alerts, responders and safety centers for a look-back window of
 * 30, 60 or 90 days, with a count for each. The map loads asynchronously, and onMapReady asks the
 * presenter for 30 days of data. The results come in through updateAlert, updateResponders and
 * updateSafetyCenters, and each one stores its list in a field, draws markers and sets a count.
 * Changing the window through the popup or the refresh item clears the map and requests again,
 * using the number read back from the days label, so that label holds the current window.
 */
package com.branenia.ao.ui.fragment.safety_check;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckAlertsData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckCentersData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckRespondersData;
import com.branenia.ao.databinding.FragmentSafetyCheckBinding;
import com.branenia.ao.presentation.presenter.safety_check.SafetyCheckPresenter;
import com.branenia.ao.presentation.view.BaseMapView;
import com.branenia.ao.presentation.view.safety_check.SafetyCheckView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.BaseMapFragment;
import com.branenia.ao.ui.fragment.distress.DistressListFragment;
import com.branenia.ao.ui.fragment.safety_check.details.SafetyCheckDetailsFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafetyCheckFragment extends BaseMapFragment implements SafetyCheckView, BaseMapView, OnMapReadyCallback {

    /**
     * Shared between building the popup and its click listener: they hold the menu item last
     * marked as the current window and its colored title.
     */
    private MenuItem mi;
    private Spannable newTitle;
    private String title;
    /**
     * The window sizes offered in the popup; 30 is also the initial request and the fallback when
     * the days label has no digits.
     */
    private int daysSettingsCount30 = 30;
    private int daysSettingsCount60 = 60;
    private int daysSettingsCount90 = 90;

    private FragmentSafetyCheckBinding binding;
    private SafetyCheckPresenter presenter;

    /**
     * These stay null until the matching update method delivers a list, which is why the click
     * handlers and setters check for null.
     */
    ArrayList<SafetyCheckAlertsData> safetyCheckAlertsData;
    ArrayList<SafetyCheckRespondersData> safetyCheckRespondersData;
    ArrayList<SafetyCheckCentersData> safetyCheckCentersData;

    public static SafetyCheckFragment newInstance() {
        SafetyCheckFragment fragment = new SafetyCheckFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter is created and attached here, before onCreateView, so it exists by the
        // time onMapReady triggers the first load.
        presenter = new SafetyCheckPresenter();
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_safety_check, container, false);

        // Must be assigned before getMapAsync, because onMapReady and every marker call go through
        // customMapView.
        customMapView = binding.customMapView;
        // Starts the asynchronous map load; the resulting onMapReady callback is what fires the
        // first data request.
        customMapView.getMapView().getMapAsync(this);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();

            TextView tvCurrentTitle = Util.getActionBarTitleView(getBaseActivity());
            // The action bar title view may not be found, so the title is only restyled when one
            // is returned.
            if (tvCurrentTitle != null) {
                tvCurrentTitle.setText(R.string.safetycheck);
                tvCurrentTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }


        // The details screen needs the network and a delivered responders list; it also receives
        // the centers list, which may still be null, and the current days label text.
        binding.respondersCount.setOnClickListener((v) -> {
            if (Util.isNetworkAvailable()) {
                if(safetyCheckRespondersData != null)
                    openFragment(SafetyCheckDetailsFragment.newInstance(safetyCheckRespondersData, safetyCheckCentersData, String.valueOf(binding.daysCount.getText()) ));
                else
                    showDialog(getString(R.string.safety_check_no_responders));
            } else {
                showDialog(getString(R.string.no_internet_connection));
            }
        });

        binding.alertsCount.setOnClickListener((v) -> {
            openFragment(DistressListFragment.newInstance());
        });

        //Popup menu for changing range of days in safety check
        binding.ibAlertSettings.setOnClickListener((v) -> {
            // A new popup is inflated on every tap, so any coloring from an earlier tap does not
            // carry over.
            PopupMenu popup = new PopupMenu(getContext(), binding.ibAlertSettings);
            MenuInflater inflater1 = popup.getMenuInflater();
            inflater1.inflate(R.menu.popup_menu, popup.getMenu());

            //for changing color days text in PopUp Menu if it selected
            if (binding.daysCount.getText().equals(getString(R.string.past_x_days, Integer.toString(daysSettingsCount30)))) {
                mi = popup.getMenu().getItem(0);
                title = mi.getTitle().toString();
                newTitle = new SpannableString(title);
                newTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AOApp.getContext(), R.color.safety_check_inactive)), 0, newTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mi.setTitle(newTitle);
            } else if (binding.daysCount.getText().equals(getString(R.string.past_x_days, Integer.toString(daysSettingsCount60)))) {
                mi = popup.getMenu().getItem(1);
                title = mi.getTitle().toString();
                newTitle = new SpannableString(title);
                newTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AOApp.getContext(), R.color.safety_check_inactive)), 0, newTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mi.setTitle(newTitle);
            } else if (binding.daysCount.getText().equals(getString(R.string.past_x_days, Integer.toString(daysSettingsCount90)))) {
                mi = popup.getMenu().getItem(2);
                title = mi.getTitle().toString();
                newTitle = new SpannableString(title);
                newTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AOApp.getContext(), R.color.safety_check_inactive)), 0, newTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mi.setTitle(newTitle);
            }

            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener((MenuItem item) -> {
                // Each choice rewrites the days label and then reloads, and the reload reads the
                // day count back out of that label.
                switch (item.getItemId()) {
                    case R.id.item_safe_check_one:
                        binding.daysCount.setText(getString(R.string.past_x_days, Integer.toString(daysSettingsCount30)));
                        updateOnFiltered();
                        break;
                    case R.id.item_safe_check_two:
                        binding.daysCount.setText(getString(R.string.past_x_days, Integer.toString(daysSettingsCount60)));
                        updateOnFiltered();
                        mi.setTitle(newTitle);
                        break;
                    case R.id.item_safe_check_three:
                        binding.daysCount.setText(getString(R.string.past_x_days, Integer.toString(daysSettingsCount90)));
                        updateOnFiltered();
                        break;
                    default:
                        // Any item id other than the three window entries only shows a toast with
                        // its title.
                        Toast.makeText(getContext(), "You Clicked : " + item.getTitle(), Toast.LENGTH_SHORT).show();
                        break;
                }
                return true;
            });
            popup.show();//showing popup menu
        });
        setupPopUpMessage();
        // The help dialog is built once here and shown from the help menu item.
        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.distress_list,
                getResources().getStringArray(R.array.distress_list_help_titles),
                getResources().getStringArray(R.array.distress_list_help_contents)));

        return binding.getRoot();
    }

    private void setupPopUpMessage() {
        // A tap on the banner message invites friends, and the close button hides the banner until
        // updateResponders shows it again.
        binding.tvPoUpMessage.setOnClickListener((v) -> Util.inviteFriends());
        binding.ibPoUpClose.setOnClickListener((v) -> binding.llPoUpMessage.setVisibility(View.GONE));

    }

    private void updateOnFiltered() {
        // Clears the old markers first, so points from the previous window do not stay on the map
        // while the new data loads.
        customMapView.mapClear();
        // Every non-digit is removed and the remaining digits are joined, so the label must hold
        // no digits other than the count. A label with no digits falls back to 30.
        String days = binding.daysCount.getText().toString().replaceAll("\\D", "");
        presenter.getData(days.isEmpty() ? daysSettingsCount30 : Integer.parseInt(days));
    }

    private void setRespondersData() {

        // A null or empty list draws nothing.
        if(safetyCheckRespondersData == null || safetyCheckRespondersData.isEmpty()) return;

        for(SafetyCheckRespondersData sc : safetyCheckRespondersData ){
            int responderIconId;
            // Picks the marker icon from the responder's role. For OFFICIAL_ALPHA the sub-roles
            // are checked in the order police, physician, firefighter, and the first match wins,
            // so a responder with both POLICE and PHYSICIAN gets the police icon. With none of
            // them, the case falls through to the default icon.
            switch (sc.getUserRole()) {
                case TRUSTED_CONTACT:
                    responderIconId = R.drawable.ic_trusted_contact_blue_big;
                    break;
                case OFFICIAL_ALPHA:
                    if(sc.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.POLICE)) {
                        responderIconId = R.drawable.ic_pic_police;
                        break;
                    }
                    if(sc.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.PHYSICIAN)) {
                        responderIconId = R.drawable.ic_pic_medic;
                        break;
                    }
                    if(sc.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.FIREFIGHTER)) {
                        responderIconId = R.drawable.ic_pic_fire;
                        break;
                    }
                    // no known sub role: use the default icon
                default:
                    responderIconId = R.drawable.ic_pic_guardon_angel;
                    break;
            }
            addMarkerOnMapWithImage(sc.getLatitude(), sc.getLongitude(), responderIconId);
        }
    }

    private void setAlertsData() {

        if(safetyCheckAlertsData == null || safetyCheckAlertsData.isEmpty()) return;
        // Maps a latitude string to the longitude last drawn at that latitude, to skip repeated
        // points.
        Map<String, String>tempHashMap = new HashMap<>();
        tempHashMap.clear();
        for(SafetyCheckAlertsData sc: safetyCheckAlertsData) {
            // An alert is skipped only when its latitude was last recorded with the same
            // longitude, because put overwrites the entry. For the points (1,2), (1,3), (1,2), all
            // three are drawn: after the second point the key 1 maps to 3, so the third point no
            // longer matches.
            if(!(tempHashMap.containsKey(sc.getLatitude().toString()) && (tempHashMap.get(sc.getLatitude().toString()).equals(sc.getLongitude().toString())))){
                int iconId;
                // Both branches give the same icon, so every alert currently draws the same
                // marker.
                switch (sc.getDistressStatus().ordinal()){
                    case 0:
                        iconId = R.drawable.ic_pic_safety_alert;
                        break;
                    default:
                        iconId = R.drawable.ic_pic_safety_alert;
                        break;
                }
                addMarkerOnMapWithImage(sc.getLatitude(), sc.getLongitude(), iconId);
                tempHashMap.put(sc.getLatitude().toString(), sc.getLongitude().toString());
            }
        }
    }

    private void setCentersData() {
        if(safetyCheckCentersData == null || safetyCheckCentersData.isEmpty()) return;
        for(SafetyCheckCentersData sc: safetyCheckCentersData) {
            int placeIconId;
            // Fire and police centers get their own icons, and any other type is drawn as a
            // hospital.
            switch (sc.getOfficialAlphasTypes()) {
                case FIREFIGHTER:
                    placeIconId = R.drawable.ic_fire_station;
                    break;
                case POLICE:
                    placeIconId = R.drawable.ic_police_big;
                    break;
                default:
                    placeIconId = R.drawable.ic_hospital;
                    break;
            }
            addMarkerOnMapWithImage(sc.getLatitude(), sc.getLongitude(), placeIconId);
        }
    }

    private void setAlertsViewColor() {
        // Starts as inactive and switches to active at the first alert with ACTIVE status. An
        // empty list leaves it inactive. The alerts list must be non-null here, as it is when this
        // is called from updateAlert.
        binding.alertsCount.setBackgroundColor(ContextCompat.getColor(AOApp.getContext(), R.color.safety_check_inactive));
        for(SafetyCheckAlertsData sc: safetyCheckAlertsData){
            if(sc.getDistressStatus().equals(DistressStatus.ACTIVE)){
                binding.alertsCount.setBackgroundColor(ContextCompat.getColor(AOApp.getContext(), R.color.safety_check_active));
                break;
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // The first load always requests 30 days, whatever the days label currently shows.
        presenter.getData(daysSettingsCount30);
        customMapView.setNavigationView(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sc, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the activity's toolbar buttons, since this screen supplies its own help and
        // refresh items from menu_sc.
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Help opens the dialog built in onCreateView, and refresh reloads the current window.
        // Both items still pass on to the superclass.
        if(menuItem.getItemId() == R.id.help_black) {
            getInfoTextDialog().show();
        } else
        if(menuItem.getItemId() == R.id.refresh) {
            updateOnFiltered();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.SAFETY_CHECK;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation from this screen goes to the default alert screen.
        return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();
    }

    @Override
    public void setDestination(GeoPoint destination, Bitmap icon) {
    }

    @Override
    public void setRoute(List<List<LatLng>> polyLines) {
        // Passes route polylines straight to the map view.
        customMapView.setRoute(polyLines);
    }

    public void addMarkerOnMapWithImage(double lat, double lng, int imageResId) {
        // Converts the drawable to a bitmap for every marker. This needs the fragment to be
        // attached, because it uses getContext.
        Bitmap bitmap = Util.getBitmap(ContextCompat.getDrawable(getContext(), imageResId));
        customMapView.addMarker(new LatLng(lat, lng), bitmap);
    }

    @Override
    public void updateAlert(ArrayList<SafetyCheckAlertsData> value) {
        // The list is stored before drawing, because setAlertsData and setAlertsViewColor read the
        // field rather than the parameter.
        safetyCheckAlertsData = value;
        setAlertsData();
        setAlertsViewColor();
        // The count is the full list size, so it includes alerts skipped as repeated points on the
        // map.
        binding.tvAlertsCount.setText(String.valueOf(value.size()));
    }

    @Override
    public void updateResponders(ArrayList<SafetyCheckRespondersData> value) {
        safetyCheckRespondersData = value;
        setRespondersData();
        binding.tvRespondersCount.setText(String.valueOf(value.size()));
        // Shows the invite banner when there are 50 or fewer responders and hides it above that.
        // For example, 50 shows it and 51 hides it.
        if (value.size() <= 50) {
            binding.llPoUpMessage.setVisibility(View.VISIBLE);
        }else {
            binding.llPoUpMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSafetyCenters(ArrayList<SafetyCheckCentersData> value) {
        // Stored for the details screen as well as for drawing the center markers.
        safetyCheckCentersData = value;
        setCentersData();
        // The count reflects the delivered list, including centers drawn at the same coordinates.
        binding.tvSafeCentersCount.setText(String.valueOf(value.size()));
    }
}
