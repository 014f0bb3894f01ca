/*
 * Request body for signing in. The caller sets the registration type, device id, region and
 * locale, while brand, model and OS release are read from android.os.Build when the object is
 * created.
 */
package com.branenia.ao.data.network.api_server.request.sign_in;

import android.os.Build;

/**
 * Fields every sign-in sends; the phone's brand, model and OS version are filled in on creation.
 */
public class SignInApiRequest {
    private String registrationType;
    private String deviceId;
    private String region;
    private String locale;
    /**
     * Build values are fixed for the device, so these three fields have getters only and no setter
     * can override them.
     */
    private String phoneBrandName = Build.BRAND;
    private String phoneName = Build.MODEL;
    private String osVersion = Build.VERSION.RELEASE;

    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getPhoneBrandName() {
        return phoneBrandName;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getOsVersion() {
        return osVersion;
    }
}
