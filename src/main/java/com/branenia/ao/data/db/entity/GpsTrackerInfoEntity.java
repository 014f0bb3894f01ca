/*
 * Holds one GPS tracker's details as stored locally. All values enter through the single
 * constructor and are read back through getters, with no setters, so any change means building a
 * new instance. The inherited local id is separate from both _id and deviceId.
 */
package com.branenia.ao.data.db.entity;

/**
 * Local row for a linked GPS tracker; _id is the server's id of the device record.
 */
public class GpsTrackerInfoEntity extends BaseEntity {

    private String _id;

    private String deviceId;

    private String userId;

    private String deviceName;

    private String deviceProtocol;

    private String deviceStatus;

    /**
     * A primitive, so a missing battery level cannot be told apart from 0.
     */
    private int batteryLevel;

    /**
     * Boxed, together with longitude, so both can hold null when no position is known; callers
     * must check before unboxing.
     */
    private Double latitude;

    private Double longitude;

    public GpsTrackerInfoEntity(String _id, String deviceId, String userId, String deviceName,
                                String deviceProtocol, String deviceStatus, int batteryLevel,
                                Double latitude, Double longitude) {
        this._id = _id;
        this.deviceId = deviceId;
        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceProtocol = deviceProtocol;
        this.deviceStatus = deviceStatus;
        this.batteryLevel = batteryLevel;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String get_id() {
        return _id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceProtocol() {
        return deviceProtocol;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
