/*
 * Holds one active signal: an id, a geo key, a DistressArea, a list of DistressType entries and
 * two flags, each exposed through a getter and setter pair.
 */
package com.branenia.ao.data.network.api_server.response.distress;

import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressType;

import java.util.ArrayList;

public class ActiveDistressSignalApiResponse {

    private String distressId;
    private String distressGeoKey;
    private DistressArea distressArea;
    /**
     * May be null until set. The getter returns the stored list itself, not a copy.
     */
    private ArrayList<DistressType> distressTypes;
    /**
     * Both flags default to false when unset. The setters take names without the "is" prefix but
     * write these fields.
     */
    private boolean isVehicleAccident;
    private boolean isTestMode;


    public String getDistressId() {
        return distressId;
    }

    public void setDistressId(String distressId) {
        this.distressId = distressId;
    }

    public String getDistressGeoKey() {
        return distressGeoKey;
    }

    public void setDistressGeoKey(String distressGeoKey) {
        this.distressGeoKey = distressGeoKey;
    }

    public DistressArea getDistressArea() {
        return distressArea;
    }

    public void setDistressArea(DistressArea distressArea) {
        this.distressArea = distressArea;
    }

    public ArrayList<DistressType> getDistressTypes() {
        return distressTypes;
    }

    public void setDistressTypes(ArrayList<DistressType> distressTypes) {
        this.distressTypes = distressTypes;
    }

    public boolean isVehicleAccident() {
        return isVehicleAccident;
    }

    public void setVehicleAccident(boolean vehicleAccident) {
        isVehicleAccident = vehicleAccident;
    }

    public boolean isTestMode() {
        return isTestMode;
    }

    public void setTestMode(boolean testMode) {
        isTestMode = testMode;
    }

}
