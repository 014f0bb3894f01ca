/*
 * Map callbacks for a test-mode info screen, on top of BaseMapView: draw a circle, or place
 * markers from an int image value or from a Bitmap.
 */
package com.branenia.ao.presentation.view.test_mode;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.CircleOptions;
import com.branenia.ao.presentation.view.BaseMapView;

public interface TestMapInfoView extends BaseMapView {
    void addCircleOnMap(CircleOptions circleOptions);

    void addMarkerOnMapWithImage(double lat, double lon, int markerImage);

    void addMarkerOnMapWithUrl(double lat, double lon, Bitmap bitmap);

    void addMarkerOnMap(double lat, double lng, Bitmap bitmap);
}
