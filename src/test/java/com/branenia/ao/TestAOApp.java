/*
 * A test application that clears state earlier tests left in static fields and sets up what the
 * device would provide, then hands over to AOApp.onCreate. Robolectric uses it in place of AOApp
 * because of its Test prefix.
 */
package com.branenia.ao;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;

import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.service.ConfigService;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.util.SmartLocationManager;
import com.branenia.ao.util.helpers.MqttHelper;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * The application tests run. It plays what the device does before the app's own start: a new
 * process (Robolectric keeps static fields from one test to the next, so the app's singletons of
 * process scope are cleared), the device's ANDROID_ID, the install-time grant of the manifest's normal permissions, and the
 * manifest's FirebaseInitProvider (Robolectric starts no content providers).
 */
public class TestAOApp extends AOApp {

    @Override
    public void onCreate() {
        // The old database is taken out of the singleton and closed first, so the getInstance
        // calls below build a new one. The two DAO fields are then pointed at the new database's
        // DAOs rather than the closed one's.
        AppDatabase old = (AppDatabase) setStatic(AppDatabase.class, "INSTANCE", null);
        if (old != null) old.close();
        // EventBus builds a new default on the next getDefault, which drops the subscribers
        // registered in earlier tests.
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(ConfigService.class, "donutHoleHandler", null);
        setStatic(MqttHelper.class, "client", null);
        setStatic(IntelligentCachingService.class, "ids", AppDatabase.getInstance().intelligentCachingDao());
        setStatic(SmartLocationManager.class, "slds", AppDatabase.getInstance().smartLocationDao());
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.WAKE_LOCK, Manifest.permission.VIBRATE,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY);
        // A fixed device id, so every test sees the same one.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Firebase is initialised before AOApp.onCreate runs.
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    /**
     * Sets a static field by reflection, private ones included, and returns its previous value. A
     * missing field fails the application's start with an IllegalStateException.
     */
    private static Object setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            Object old = field.get(null);
            field.set(null, value);
            return old;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
