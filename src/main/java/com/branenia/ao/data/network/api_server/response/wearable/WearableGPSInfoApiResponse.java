/*
 * Describes one linked device: its ids, names, type, protocol, status, battery level and position.
 * It extends BaseObservable so data-bound views can follow it. Only setDeviceName calls
 * notifyPropertyChanged. Latitude and longitude are @Bindable but have no setters, so bound views
 * pick up new values only on a rebind.
 */
package com.branenia.ao.data.network.api_server.response.wearable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.branenia.ao.BR;

/**
 * A device linked to the user (GET_LINKED_DEVICES): a GPS tracker or, with deviceType "BLE", a
 * Bluetooth wearable. Bound screens follow its name.
 */
public class WearableGPSInfoApiResponse extends BaseObservable {
    private String id;
    private String deviceId;
    private String userId;
    private String deviceName;
    private String customName;
    private String deviceType;
    private String deviceProtocol;
    private String deviceStatus;
    private int batteryLevel;
    /**
     * Boxed Doubles, so a position can be null.
     */
    private Double latitude;
    private Double longitude;

    public WearableGPSInfoApiResponse() {
    }

    /**
     * Leaves customName and deviceType null and batteryLevel 0.
     */
    public WearableGPSInfoApiResponse(String id, String deviceId, String userId, String deviceName, String deviceProtocol,
                                      String deviceStatus, Double latitude, Double longitude) {
        this.id = id;
        this.deviceId = deviceId;
        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceProtocol = deviceProtocol;
        this.deviceStatus = deviceStatus;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    @Bindable
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        // Notifies BR.deviceName so views bound to getDeviceName re-read it; without this call a
        // rename would not show until a full rebind.
        notifyPropertyChanged(BR.deviceName);
    }

    public String getCustomName() {
        return customName;
    }

    public String getDeviceType() {
        return deviceType;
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

    @Bindable
    public Double getLatitude() {
        return latitude;
    }

    @Bindable
    public Double getLongitude() {
        return longitude;
    }
}
