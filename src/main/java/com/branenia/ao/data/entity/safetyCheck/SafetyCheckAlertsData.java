/*
 * Read-only record of one alert: its distress area, its status and its latitude and longitude, set
 * together in the constructor.
 */
package com.branenia.ao.data.entity.safetyCheck;

import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressStatus;

import java.io.Serializable;

public class SafetyCheckAlertsData implements Serializable{


    private DistressArea distressArea;
    private DistressStatus distressStatus;
    /**
     * Boxed Double, so a missing coordinate stays null rather than zero.
     */
    private Double latitude;
    private Double longitude;

    /**
     * Leaves every field null, and the class has no setters to fill them afterwards.
     */
    public SafetyCheckAlertsData() {

    }

    public SafetyCheckAlertsData(DistressArea distressArea, DistressStatus distressStatus, Double latitude, Double longitude) {
        this.distressArea = distressArea;
        this.distressStatus = distressStatus;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public DistressArea getDistressArea() {
        return distressArea;
    }


    public DistressStatus getDistressStatus() {
        return distressStatus;
    }


    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

}
