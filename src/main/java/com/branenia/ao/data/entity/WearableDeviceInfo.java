/*
 * Serializable record for one wearable device. It holds the MAC id, two names, a connection flag,
 * a battery state with its update time, and a deleted marker held as an int. The three-argument
 * constructor fills only the id, name and connection flag. The no-argument one leaves every field
 * at null, false or 0 for setters to fill. The fields have no access modifier, so other classes in
 * this package can also read and write them directly.
 */
package com.branenia.ao.data.entity;

import java.io.Serializable;

public class WearableDeviceInfo implements Serializable {
    /**
     * MAC id of the wearable device
     */
    String macId;
    /**
     * device name
     */
    String deviceName;
    /**
     * A second name that neither constructor sets, so it stays null until setUserDeviceName is
     * called.
     */
    String userDeviceName;
    /**
     * true if connected, otherwise false
     */
    boolean isConnected = false;
    String batteryState;
    int isDeleted;

    /**
     * Set separately from batteryState, and nothing here ties the two together. A caller must
     * update both for the timestamp to match the state.
     */
    long batteryUpdateTimestamp;

    public WearableDeviceInfo(String macId, String deviceName, boolean isConnected) {
        this.macId = macId;
        this.deviceName = deviceName;
        this.isConnected = isConnected;
    }

    public WearableDeviceInfo() {
    }

    public String getUserDeviceName() {
        return userDeviceName;
    }

    public void setUserDeviceName(String userDeviceName) {
        this.userDeviceName = userDeviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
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
}
