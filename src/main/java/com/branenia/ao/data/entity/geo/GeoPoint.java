package com.branenia.ao.data.entity.geo;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * Holds a latitude and longitude pair, built from two values or from an Android Location, and
 * converts it to a Maps LatLng.
 */
public class GeoPoint implements Serializable {
    private Double latitude;
    private Double longitude;

    public GeoPoint(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Copies the Location's primitive coordinates, autoboxed, so this form never leaves a field
     * null.
     */
    public GeoPoint(Location location) {
        this(location.getLatitude(), location.getLongitude());
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * LatLng takes primitives, so both fields must be non-null here.
     */
    public LatLng toLatLng() {
        return new LatLng(latitude, longitude);
    }
}
