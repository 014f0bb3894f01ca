/*
 * Request body describing a wearable to link: its id, name, type, status, battery level and serial
 * number, each set through its own setter, with no getters.
 */
package com.branenia.ao.data.network.api_server.request.wearable;

/**
 * Links a Bluetooth wearable to the user (LINK_DEVICE_BLE).
 */
public class WearableApiRequest {
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String deviceStatus;
    /**
     * A primitive int, so it stays 0 when never set, whereas the String fields stay null.
     */
    private int batteryLevel;
    private String serialNumber;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
