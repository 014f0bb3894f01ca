/*
 * Stored record of one paired wearable: its MAC id string, device name, battery state text,
 * battery update time and an int deletion flag, plus a separate user device name that the full
 * constructor never takes as input.
 */
package com.branenia.ao.data.db.entity;

public class WearableDeviceInfoEntity extends BaseEntity {

    private String macId;

    private String deviceName;

    private String batteryState;

    private long batteryUpdateTimestamp;

    /**
     * Kept as an int rather than a boolean; this class puts no range on it and stores whatever
     * value it is given.
     */
    private int isDeleted;

    private String userDeviceName;


    public WearableDeviceInfoEntity() {
    }

    public WearableDeviceInfoEntity(String macId, String deviceName, String batteryState, long batteryUpdateTimestamp, int isDeleted) {
        this.macId = macId;
        this.deviceName = deviceName;
        this.batteryState = batteryState;
        this.batteryUpdateTimestamp = batteryUpdateTimestamp;
        this.isDeleted = isDeleted;
        // Always starts as empty text here, so a record built this way has a non-null user device
        // name; the no-argument constructor leaves it null until it is set.
        this.userDeviceName = "";
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getBatteryState() {
        return batteryState;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public long getBatteryUpdateTimestamp() {
        return batteryUpdateTimestamp;
    }

    public void setBatteryUpdateTimestamp(long batteryUpdateTimestamp) {
        this.batteryUpdateTimestamp = batteryUpdateTimestamp;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getUserDeviceName() {
        return userDeviceName;
    }

    public void setUserDeviceName(String userDeviceName) {
        this.userDeviceName = userDeviceName;
    }
}
