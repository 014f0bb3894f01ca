/*
 * Shows a test alert on a map, together with a responder summary. The map view from the layout is
 * handed to BaseMapFragment, which loads it asynchronously. Once onMapReady configures the map,
 * the presenter is told so it can start drawing. The presenter then draws through the
 * TestMapInfoView callbacks: circles, markers built from the user's photo or a downloaded image,
 * and plain image markers. setDistressInfo is called from outside and passes data both to the
 * responders view and to the presenter.
 */
package com.branenia.ao.ui.fragment.test_mode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.FragmentTestMapInfoBinding;
import com.branenia.ao.presentation.presenter.test_mode.TestMapInfoPresenter;
import com.branenia.ao.presentation.view.test_mode.TestMapInfoView;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.BaseMapFragment;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TestMapInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TestMapInfoFragment extends BaseMapFragment implements TestMapInfoView {

    private FragmentTestMapInfoBinding binding;
    private TestMapInfoPresenter presenter = new TestMapInfoPresenter();

    public static TestMapInfoFragment newInstance() {
        return new TestMapInfoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_map_info,
                container, false);
        // customMapView is the field inherited from BaseMapFragment. It must be assigned before
        // mapViewOnCreate and getMapAsync, because both calls go through it.
        customMapView = binding.customMapView;
        customMapView.mapViewOnCreate(savedInstanceState);
        // Registers this fragment as the map callback, so onMapReady runs later, once the Google
        // map is available.
        customMapView.getMapView().getMapAsync(this);
        presenter.attachView(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        Log.d("TestResult", "TestMapInfoFragment detachView");
        super.onDestroyView();
    }

    @Override
    public BaseMainFragment.ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Returns null, so this screen reports no previous fragment.
        return null;
    }

    /**
     * Can only be used after onCreateView, since the responders view is reached through binding.
     * The same object then goes to the presenter for its map drawing.
     */
    public void setDistressInfo(DistressInfo distressInfo) {
        binding.viewResponders.setData(distressInfo);
        presenter.setDistressInfo(distressInfo);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The base implementation runs first and sets up the map. Only then are the location
        // button, navigation view and external-map button adjusted, and the presenter is notified
        // last so its drawing lands on a configured map.
        super.onMapReady(googleMap);
        customMapView.getMap().getUiSettings().setMyLocationButtonEnabled(true);
        customMapView.setNavigationView(false);
        customMapView.hideExternalMapButton();
        presenter.onMapReady();
    }

    @Override
    public void addCircleOnMap(CircleOptions circleOptions) {
        customMapView.getMap().addCircle(circleOptions);
    }

    /**
     * Builds a pin marker from the user's photo, which is read from userPhoto.jpg in the app's
     * private images directory. The photo is cropped to a square iconSize thumbnail, clipped to a
     * circle and merged onto the pin drawable.
     */
    @Override
    public void addMarkerOnMap(double latitude, double longitude, Bitmap circleBitmap) {
        Bitmap commonBitmap = Util.getBitmap(ContextCompat.getDrawable(getContext(),
                R.drawable.ic_photo_pin));
        // The avatar size scales with the pin width. For example, a 120 px pin with a coefficient
        // of 0.5 gives a 60×60 thumbnail.
        int iconSize = (int) (commonBitmap.getWidth() * Constants.Map.COEF_SIZE);
        Bitmap defaultAvatarBitmap = Util.getCircleBitmap(ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(getContext().getDir("images", Context.MODE_PRIVATE) +
                        File.separator + "userPhoto.jpg"), iconSize, iconSize));

        // mergeBitmap receives the pin, the circular avatar, two zero values and two values scaled
        // from the pin width by COEF_POS, so the avatar's placement follows the pin size.
        Bitmap bitmap = Util.mergeBitmap(commonBitmap, defaultAvatarBitmap, 0f, 0f,
                commonBitmap.getWidth() * Constants.Map.COEF_POS, commonBitmap.getWidth() * Constants.Map.COEF_POS);
        customMapView.addMarker(new LatLng(latitude, longitude), bitmap);
    }

    /**
     * Same composition as addMarkerOnMap, except the avatar comes from the bitmap the caller
     * supplies instead of the stored photo file.
     */
    @Override
    public void addMarkerOnMapWithUrl(double latitude, double longitude, Bitmap bitmap) {
        Bitmap commonBitmap = Util.getBitmap(ContextCompat.getDrawable(getContext(),
                R.drawable.ic_photo_pin));
        int iconSize = (int) (commonBitmap.getWidth() * Constants.Map.COEF_SIZE);
        Bitmap defaultAvatarBitmap = Util.getCircleBitmap(ThumbnailUtils.extractThumbnail(
                bitmap, iconSize, iconSize));

        Bitmap mBitmap = Util.mergeBitmap(commonBitmap, defaultAvatarBitmap, 0f, 0f,
                commonBitmap.getWidth() * Constants.Map.COEF_POS, commonBitmap.getWidth() * Constants.Map.COEF_POS);
        customMapView.addMarker(new LatLng(latitude, longitude), mBitmap);
    }

    /**
     * Uses the given drawable resource as it is for the marker, with no avatar or resizing.
     */
    @Override
    public void addMarkerOnMapWithImage(double latitude, double longitude, int imageId) {
        Bitmap bitmap = Util.getBitmap(ContextCompat.getDrawable(getContext(),
                imageId));
        customMapView.addMarker(new LatLng(latitude, longitude), bitmap);
    }

    @Override
    public void setDestination(GeoPoint geoPoint, Bitmap bitmap) {
    }

    @Override
    public void setRoute(List<List<LatLng>> routes) {
    }
}
