/*
 * Bundles the three lists returned for a safety check: alerts, safety centers and responders. Gson
 * maps them from the JSON keys Alerts, SafetyCenters and Responders, and each element class is
 * Serializable so the whole bundle can be serialized. The lists are stored and returned as the
 * same references, so changes made through a getter's result show up here.
 */
package com.branenia.ao.data.entity.safetyCheck;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SafetyCheckData implements Serializable{

    @SerializedName("Alerts")
    private ArrayList<SafetyCheckAlertsData> safetyCheckAlertsData;
    @SerializedName("SafetyCenters")
    private ArrayList<SafetyCheckCentersData> safetyCheckCentersData;
    /**
     * Gson reads this through the Responders key, so the Java field name can change without
     * affecting the JSON.
     */
    @SerializedName("Responders")
    private ArrayList<SafetyCheckRespondersData> safetyCheckRespondesData;

    /**
     * All three lists stay null until set, so callers should check for null before iterating.
     */
    public SafetyCheckData() {

    }

    public SafetyCheckData(ArrayList<SafetyCheckAlertsData> safetyCheckAlertsData, ArrayList<SafetyCheckCentersData> safetyCheckCentersData, ArrayList<SafetyCheckRespondersData> safetyCheckRespondesData) {
        this.safetyCheckAlertsData = safetyCheckAlertsData;
        this.safetyCheckCentersData = safetyCheckCentersData;
        this.safetyCheckRespondesData = safetyCheckRespondesData;
    }

    public ArrayList<SafetyCheckAlertsData> getSafetyCheckAlertsData() {
        return safetyCheckAlertsData;
    }

    public void setSafetyCheckAlertsData(ArrayList<SafetyCheckAlertsData> safetyCheckAlertsData) {
        this.safetyCheckAlertsData = safetyCheckAlertsData;
    }

    public ArrayList<SafetyCheckCentersData> getSafetyCheckCentersData() {
        return safetyCheckCentersData;
    }

    public void setSafetyCheckCentersData(ArrayList<SafetyCheckCentersData> safetyCheckCentersData) {
        this.safetyCheckCentersData = safetyCheckCentersData;
    }

    public ArrayList<SafetyCheckRespondersData> getSafetyCheckRespondesData() {
        return safetyCheckRespondesData;
    }

    public void setSafetyCheckRespondesData(ArrayList<SafetyCheckRespondersData> safetyCheckRespondesData) {
        this.safetyCheckRespondesData = safetyCheckRespondesData;
    }
}
