/*
 * Mutable holder for one stay place, read and written through SmartLocationDao, whose
 * getTwoOftenLocations ranks rows by count.
 */
package com.branenia.ao.data.db.entity;

/**
 * A place the user stayed at: its coordinates, the minutes spent there and when it was last seen.
 */
public class SmartLocationEntity extends BaseEntity {

    private double latitude;

    private double longitude;

    private long count;

    /**
     * None of the DAO queries sort or filter on this value; they order by id or count only.
     */
    private long time;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
