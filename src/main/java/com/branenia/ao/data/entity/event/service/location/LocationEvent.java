package com.branenia.ao.data.entity.event.service.location;

import com.branenia.ao.data.entity.geo.GeoPoint;

/**
 * Carries one immutable GeoPoint, the new location, to listeners for location updates.
 */
public class LocationEvent {
    private final GeoPoint geoPoint;

    public LocationEvent(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }
}
