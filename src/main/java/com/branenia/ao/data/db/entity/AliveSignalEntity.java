/*
 * Plain data holder for one stored alive signal: the moment it was sent as a long and a geo point
 * kept as an opaque string, with the rest inherited from BaseEntity.
 */
package com.branenia.ao.data.db.entity;

public class AliveSignalEntity extends BaseEntity{

    private long sendingTime;

    private String geoPoint;

    public AliveSignalEntity(){}

    public AliveSignalEntity(long sendingTime, String geoPoint) {
        this.sendingTime = sendingTime;
        this.geoPoint = geoPoint;
    }

    public long getSendingTime() {
        return sendingTime;
    }

    public void setSendingTime(long sendingTime) {
        this.sendingTime = sendingTime;
    }

    public String getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(String geoPoint) {
        this.geoPoint = geoPoint;
    }
}
