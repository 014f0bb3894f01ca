/*
 * Lets the user tap a point on a map, looks up an address line for it on a background thread, and
 * on save sends the latitude, longitude, that address and the hospital key from the arguments to
 * the target fragment through onActivityResult. onCreateView fetches the map asynchronously and
 * only then installs select as the tap handler. Each tap replaces the marker and disables save
 * until the lookup for that same tap has finished. The map view's own lifecycle calls are
 * forwarded from onResume, onPause and onDestroyView.
 */
package com.branenia.ao.ui.dialog;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.branenia.ao.R;
import com.branenia.ao.databinding.DialogHospitalAddressMapBinding;
import com.branenia.ao.ui.fragment.profile.medical_details.HospitalDetailsFragment;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Map on which the user taps a hospital's place; the chosen point and its address go back to the
 * target fragment as HospitalDetailsFragment.newIntent.
 */
public class HospitalAddressMapDialog extends DialogFragment {

    /**
     * Argument key for the hospital key; it is copied unchanged into the result so the receiver
     * can tell which hospital the point belongs to.
     */
    private static final String WHICH_HOSPITAL = "whichHospital";

    private DialogHospitalAddressMapBinding binding;
    private GoogleMap map;
    /**
     * Point of the latest tap, set at once in select; address is set later, only when that tap's
     * lookup finishes, and save stays disabled in between.
     */
    private LatLng selected;
    private String address;

    /**
     * The framework re-creates fragments through the public no-argument constructor, so the
     * hospital key must travel in the arguments bundle rather than in a field.
     */
    public HospitalAddressMapDialog() {
    }

    public HospitalAddressMapDialog(String whichHospital) {
        Bundle args = new Bundle();
        args.putString(WHICH_HOSPITAL, whichHospital);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_hospital_address_map, container, false);
        binding.customMapView.mapViewOnCreate(savedInstanceState);
        // The map arrives asynchronously; the tap listener is installed only here, so select never
        // runs while map is still null.
        binding.customMapView.getMapView().getMapAsync(googleMap -> {
            binding.customMapView.onMapReady(googleMap);
            binding.customMapView.setNavigationView(false);
            map = googleMap;
            map.setOnMapClickListener(this::select);
        });
        // Disabled at first because there is neither a point nor an address to return until a
        // tap's lookup completes.
        binding.btnSave.setEnabled(false);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSave.setOnClickListener(v -> {
            // With no target fragment the choice is dropped, but the dialog still closes.
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                        HospitalDetailsFragment.newIntent(String.valueOf(selected.latitude), String.valueOf(selected.longitude),
                                address, getArguments().getString(WHICH_HOSPITAL)));
            }
            dismiss();
        });
        return binding.getRoot();
    }

    /**
     * Records the tap, redraws a single marker, and resolves an address off the main thread; the
     * result is applied only if nothing changed meanwhile.
     */
    private void select(LatLng latLng) {
        selected = latLng;
        map.clear();
        map.addMarker(new MarkerOptions().position(latLng));
        // Disabled again so that saving can never pair this new point with the address of an
        // earlier tap.
        binding.btnSave.setEnabled(false);
        // The binding is captured so the posted result can tell whether the view was re-created
        // while the lookup ran.
        DialogHospitalAddressMapBinding current = binding;
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        new Thread(() -> {
            // Fallback text is the raw coordinates, e.g. 51.5 and -0.12 give "51.5, -0.12"; it is
            // kept when the lookup fails or returns no address line.
            String found = latLng.latitude + ", " + latLng.longitude;
            try {
                // A blocking lookup that asks for at most one result, which is why it runs on its
                // own thread.
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                    found = addresses.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            String result = found;
            // Posting to the view's handler brings the result back to the main thread, where views
            // may be touched.
            current.getRoot().post(() -> {
                // Results are dropped when the view was replaced or another tap set a different
                // LatLng object; only the newest tap can fill address and enable save.
                if (current != binding || latLng != selected) {
                    return;
                }
                address = result;
                binding.tvAddress.setText(result);
                binding.btnSave.setEnabled(true);
            });
        }).start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to the full screen so the map fills it.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

    @Override
    public void onResume() {
        super.onResume();
        binding.customMapView.mapViewOnResume();
    }

    @Override
    public void onPause() {
        binding.customMapView.mapViewOnPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding.customMapView.mapViewOnDestroy();
        super.onDestroyView();
    }
}
