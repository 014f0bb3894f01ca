/*
 * Extends BaseView with two map setters: a destination given as a GeoPoint plus its marker Bitmap,
 * and a route.
 */
package com.branenia.ao.presentation.view;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.branenia.ao.data.entity.geo.GeoPoint;

import java.util.List;

public interface BaseMapView extends BaseView {
    void setDestination(GeoPoint destination, Bitmap destinationMarkerIcon);

    /**
     * The route is a list of LatLng lists, so it can hold several separate point sequences.
     */
    void setRoute(List<List<LatLng>> route);
}
