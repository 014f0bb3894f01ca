/*
 * Builds a heartbeat from a GeoPoint and a number, copying the point's two coordinates into boxed
 * fields; hundredPercent has no getter.
 */
package com.branenia.ao.data.entity;

import com.branenia.ao.data.entity.geo.GeoPoint;

import java.io.Serializable;

/**
 * A location heartbeat. hundredPercent is the value the senders pass with it (30, or 8 inside a
 * trusted group); a signal without permission carries no position.
 */
public class AliveSignalData implements Serializable {
    private Double latitude;
    private Double longitude;
    private Long hundredPercent;

    /**
     * With this constructor, both coordinates and hundredPercent stay null.
     */
    public AliveSignalData() {
    }

    /**
     * geoPoint must not be null, since its getters are called directly.
     */
    public AliveSignalData(GeoPoint geoPoint, long hundredPercent) {
        this.latitude = geoPoint.getLatitude();
        this.longitude = geoPoint.getLongitude();
        this.hundredPercent = hundredPercent;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
