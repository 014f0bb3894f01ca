/*
 * Mutable filter values for a safety check: a distance, a days-old count and a latitude and
 * longitude, all required by the only constructor.
 */
package com.branenia.ao.data.entity.safetyCheck;

public class SafetyCheckFilterData {
    /**
     * Package-private unlike the coordinates, so code in this package can read and write distanse
     * and daysOld directly.
     */
    Integer distanse;
    Integer daysOld;
    private Double latitude;
    private Double longitude;


    /**
     * All four parameters are boxed, so nulls are accepted and stored as given.
     */
    public SafetyCheckFilterData(Integer distanse, Integer daysOld, Double latitude, Double longitude) {
        this.distanse = distanse;
        this.daysOld = daysOld;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Integer getDistanse() {
        return distanse;
    }

    public void setDistanse(Integer distanse) {
        this.distanse = distanse;
    }

    public Integer getDaysOld() {
        return daysOld;
    }

    public void setDaysOld(Integer daysOld) {
        this.daysOld = daysOld;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
