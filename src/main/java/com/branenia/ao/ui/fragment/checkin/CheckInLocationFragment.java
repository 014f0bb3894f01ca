/*
 * Runs the check-in page: a map centred on the user, plus a bottom sheet listing trusted contacts
 * and trusted groups to select. Both lists start empty and are replaced when the presenter
 * delivers the team and the groups. Each "check all" box drives its adapter, and the adapters
 * report back through onCheckAll and onCheckAllTg. Check in needs at least one selection, then
 * opens CheckInDialog with the selected members and groups. The dialog hands its check-in to the
 * presenter. A successful share ends in onLocationShared, which clears all selections, shows a
 * finish dialog and refreshes the parent's history. Activity and permission results are passed on
 * to the dialog while it is added.
 */
package com.branenia.ao.ui.fragment.checkin;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.branenia.ao.R;
import com.branenia.ao.constants.BundleConstants;
import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.entity.check_in.CheckInItemModel;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.databinding.DialogCheckInFinishBinding;
import com.branenia.ao.databinding.FragmentCheckInLocationBinding;
import com.branenia.ao.presentation.presenter.checkin.CheckInLocationPresenter;
import com.branenia.ao.presentation.view.checkin.CheckInLocationView;
import com.branenia.ao.ui.adapter.checkin.CheckInLocationContactsAdapter;
import com.branenia.ao.ui.adapter.checkin.CheckInLocationTrustedGroupAdapter;
import com.branenia.ao.ui.dialog.CheckInDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.BaseMapFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Check-in page: the map at my place and, below it, the trusted contacts and trusted groups to
 * tell; Check in opens CheckInDialog (address, message, media) and sends the check-in.
 */
public class CheckInLocationFragment extends BaseMapFragment implements CheckInLocationView,
        CheckInLocationContactsAdapter.CheckInListener, CheckInLocationTrustedGroupAdapter.CheckInListener {

    private FragmentCheckInLocationBinding binding;
    private CheckInLocationPresenter presenter;
    private CheckInLocationContactsAdapter contactsAdapter;
    private CheckInLocationTrustedGroupAdapter groupsAdapter;
    private CheckInDialog checkInDialog;

    public static BaseMainFragment newInstance() {
        return new CheckInLocationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in_location, container, false);
        presenter = new CheckInLocationPresenter();
        presenter.attachView(this);

        // customMapView is the field that BaseMapFragment works with, so it is set first. Google
        // Maps' MapView needs its onCreate forwarded before getMapAsync.
        customMapView = binding.customMapView;
        customMapView.mapViewOnCreate(savedInstanceState);
        customMapView.getMapView().getMapAsync(this);

        binding.bottomSheet.rvContacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.bottomSheet.rvTrustedGroups.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Empty lists create both adapters straight away, so the click listeners below and the
        // send button never find a null adapter before the presenter answers.
        setTeamList(new ArrayList<>());
        setClosedTrustedGroup(new ArrayList<>());
        // A click listener fires only on a user tap, not on setChecked. So when the adapters sync
        // the box through onCheckAll, this does not loop back into checkAllMembers.
        binding.bottomSheet.chbCheckAll.setOnClickListener(v -> contactsAdapter.checkAllMembers(binding.bottomSheet.chbCheckAll.isChecked()));
        binding.bottomSheet.chbCheckAllTg.setOnClickListener(v -> groupsAdapter.checkAllGroups(binding.bottomSheet.chbCheckAllTg.isChecked()));
        binding.bottomSheet.headerContacts.setOnClickListener(v -> toggle(binding.bottomSheet.rvContacts));
        binding.bottomSheet.headerTrustedGroups.setOnClickListener(v -> toggle(binding.bottomSheet.rvTrustedGroups));
        binding.bottomSheet.currentLocation.setOnClickListener(v -> {
            GeoPoint location = SharedPrefHelper.getLastKnownLocation();
            // The camera moves only when a location has been saved and the map has loaded;
            // otherwise the tap does nothing.
            if (location != null && customMapView.getMap() != null) customMapView.moveCamera(location);
        });
        binding.btnCheckIn.setOnClickListener(v -> {
            // One selected contact or one selected group is enough to go on.
            if (!contactsAdapter.isCheckedAtLeastOneMember() && !groupsAdapter.isCheckedAtLeastOneGroup()) {
                showToastShort(getString(R.string.select_who_will_receive_check_in));
            } else {
                showInPlaceDialog();
            }
        });

        presenter.getOmegaTeam();
        presenter.getClosedTrustedGroup();
        return binding.getRoot();
    }

    private void toggle(View list) {
        list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // Showing the user has to wait for the map to be ready.
        customMapView.showUser();
    }

    /**
     * Only contacts who take check-in information get a row.
     */
    @Override
    public void setTeamList(List<OmegaTeamMember> teamMembers) {
        List<CheckInItemModel> rows = new ArrayList<>();
        for (OmegaTeamMember member : teamMembers) {
            // A member needs both a userId and checkInInfo set to get a row. For example, of three
            // members where one has no userId and one has checkInInfo false, only one row is shown
            // and the count is 1.
            if (member.userId != null && member.checkInInfo) {
                CheckInItemModel row = new CheckInItemModel();
                row.setUserId(member.userId);
                row.setFullName(member.fullName);
                row.setPhoto(member.photoUrl);
                rows.add(row);
            }
        }
        // The adapter is replaced on each call, so earlier selections are lost; that is why the
        // check-all box is reset below.
        contactsAdapter = new CheckInLocationContactsAdapter(getActivity(), rows, this);
        binding.bottomSheet.rvContacts.setAdapter(contactsAdapter);
        binding.bottomSheet.setCountContacts(rows.size());
        binding.bottomSheet.chbCheckAll.setChecked(false);
    }

    @Override
    public void setClosedTrustedGroup(List<CloseTrustedGroupApiResponse> closedTrustedGroups) {
        // This works like setTeamList, except every group gets a row and none are filtered out.
        groupsAdapter = new CheckInLocationTrustedGroupAdapter(getActivity(), closedTrustedGroups, this);
        binding.bottomSheet.rvTrustedGroups.setAdapter(groupsAdapter);
        binding.bottomSheet.setCountCTG(closedTrustedGroups.size());
        binding.bottomSheet.chbCheckAllTg.setChecked(false);
    }

    @Override
    public void onCheckAll(boolean isChecked) {
        binding.bottomSheet.chbCheckAll.setChecked(isChecked);
    }

    @Override
    public void onCheckAllTg(boolean isChecked) {
        binding.bottomSheet.chbCheckAllTg.setChecked(isChecked);
    }

    @Override
    public void showInPlaceDialog() {
        Bundle args = new Bundle();
        // The selections are captured when the dialog opens and travel as Serializable arguments,
        // so later changes in the lists do not reach the dialog.
        args.putSerializable(BundleConstants.TEAM_MEMBER_DATA, contactsAdapter.getCheckedMembers());
        args.putSerializable(BundleConstants.CLOSED_TRUSTED_GROUP_DATA, groupsAdapter.getCheckedGroups());
        checkInDialog = new CheckInDialog();
        checkInDialog.setArguments(args);
        checkInDialog.setListener(checkIn -> {
            // The progress bar is shown before the request, which the presenter sends with the
            // check-in built by the dialog.
            showProgressBar();
            presenter.checkIn(checkIn);
        });
        // The dialog is a child of this fragment, which is why the result forwarding below checks
        // isAdded.
        checkInDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onLocationShared() {
        // After a successful share, every selection and both check-all boxes are cleared, so a
        // second check-in starts empty.
        contactsAdapter.checkAllMembers(false);
        groupsAdapter.checkAllGroups(false);
        onCheckAll(false);
        onCheckAllTg(false);
        DialogCheckInFinishBinding finishBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_check_in_finish, null, false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(finishBinding.getRoot()).create();
        finishBinding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The history refreshes only when this page sits inside CheckInFragment.
        if (getParentFragment() instanceof CheckInFragment) {
            ((CheckInFragment) getParentFragment()).refreshCheckInHistory();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive after the dialog has been dismissed are dropped.
        if (checkInDialog != null && checkInDialog.isAdded()) {
            checkInDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (checkInDialog != null && checkInDialog.isAdded()) {
            checkInDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void setDestination(GeoPoint destination, Bitmap destinationMarkerIcon) {
        // The destination and route are drawn directly on the map view.
        customMapView.setDestination(destination, destinationMarkerIcon);
    }

    @Override
    public void setRoute(List<List<LatLng>> route) {
        customMapView.setRoute(route);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.CHECK_IN;
    }
}
