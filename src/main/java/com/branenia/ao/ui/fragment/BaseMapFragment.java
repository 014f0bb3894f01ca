/*
 * Base for map screens that forwards the fragment's lifecycle to an AOGoogleMapView set by the
 * subclass and passes the ready map to it. Each lifecycle call is skipped while customMapView is
 * null, except onMapReady, which needs it to be set first.
 */
package com.branenia.ao.ui.fragment;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.branenia.ao.presentation.view.BaseMapView;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

public abstract class BaseMapFragment extends BaseMainFragment
        implements BaseMapView, OnMapReadyCallback {

    protected AOGoogleMapView customMapView;

    @Override
    public void onResume() {
        // The map view resumes before the fragment does and pauses before the fragment pauses.
        if(customMapView != null) {
            customMapView.mapViewOnResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if(customMapView != null) {
            customMapView.mapViewOnPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(customMapView != null) {
            try {
                // A NullPointerException from the map view's teardown is swallowed so that
                // super.onDestroy still runs.
                customMapView.mapViewOnDestroy();
            } catch (NullPointerException e) {
            }
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(customMapView != null) {
            customMapView.mapViewOnLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if(customMapView != null) {
            customMapView.mapViewOnSaveInstanceState(outState);
        }
    }

    //                               On Ready Callback

    @Override
    public void onMapReady(GoogleMap googleMap) {
        customMapView.onMapReady(googleMap);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        // By default a map screen belongs to no bottom-menu section and has no previous fragment.
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return null;
    }
}
