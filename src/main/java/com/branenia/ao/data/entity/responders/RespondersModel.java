/*
 * Groups the notification settings for four alert categories, safety, medical, geo-fence and
 * roadside assistance, each a RespondersDistressModel mapped from the JSON keys SAFETY, MEDICAL,
 * GEO_FENCE and ROADSIDE_ASSISTANCE.
 */
package com.branenia.ao.data.entity.responders;

import com.google.gson.annotations.SerializedName;

public class RespondersModel {

    /**
     * No field is initialized here, so each category is null until a setter or deserialization
     * fills it.
     */
    @SerializedName("SAFETY")
    private RespondersDistressModel safety;
    @SerializedName("MEDICAL")
    private RespondersDistressModel medical;
    @SerializedName("GEO_FENCE")
    private RespondersDistressModel geo_fence;
    @SerializedName("ROADSIDE_ASSISTANCE")
    private RespondersDistressModel roadside_assistance;


    public RespondersDistressModel getMedical() {
        return medical;
    }

    public void setMedical(RespondersDistressModel medical) {
        this.medical = medical;
    }

    public RespondersDistressModel getSafety() {
        return safety;
    }

    public void setSafety(RespondersDistressModel safety) {
        this.safety = safety;
    }

    public RespondersDistressModel getGeo_fence() {
        return geo_fence;
    }

    public void setGeo_fence(RespondersDistressModel geo_fence) {
        this.geo_fence = geo_fence;
    }

    public RespondersDistressModel getRoadside_assistance() {
        return roadside_assistance;
    }

    public void setRoadside_assistance(RespondersDistressModel roadside_assistance) {
        this.roadside_assistance = roadside_assistance;
    }
}
