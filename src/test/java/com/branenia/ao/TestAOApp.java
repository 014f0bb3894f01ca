package com.branenia.ao;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.firebase.FirebaseApp;

/**
 * The application tests run. It plays what the device does before the app's own start: the
 * install-time grant of the manifest's normal permissions, and the manifest's FirebaseInitProvider
 * (Robolectric starts no content providers).
 */
public class TestAOApp extends AOApp {

    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.WAKE_LOCK, Manifest.permission.VIBRATE,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY);
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
