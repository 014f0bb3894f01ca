/*
 * Exercises the main screen of a signed-in user with a complete profile. Before each test a fresh
 * user is created, location permissions are granted and the splash screen is launched through
 * Device; the screen it settles on is cast to MainActivity. Tests drive navigation through the
 * navigator and the bottom buttons, save settings and read them back from the server profile, and
 * read the drawer header. They also feed a location batch through the PendingIntent captured by
 * FusedLocation, open the notification a check-in push posts, and check where the ongoing status
 * notification leads. tap and latest are shared helpers.
 */
package com.branenia.ao.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.app.PendingIntent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.net.ConnectivityManager;

import com.branenia.ao.AOApp;
import com.branenia.ao.AppTestSupport;
import com.branenia.ao.ConnectedApiClient;
import com.branenia.ao.R;
import com.branenia.ao.receiver.FcmBroadcastReceiver;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.SplashActivity;
import com.branenia.ao.ui.fragment.SettingsFragment;
import com.branenia.ao.ui.fragment.checkin.CheckInFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.permission.PermissionsData;
import com.branenia.ao.data.entity.event.EnableLocationEvent;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationResult;


import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.greenrobot.eventbus.EventBus;

/** The main screen shell of a signed-in user with a complete profile: navigation, pushes, status notification. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    private Device device;
    private MainActivity main;
    private String userId;

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Before
    public void openMainScreen() {
        // A new phone number per test, so each test signs in as a new user.
        userId = AppTestSupport.completed(AppTestSupport.newPhone(), "Ann", "Lee");
        SharedPrefHelper.setIsNotFirstStart();
        shadowOf(AOApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        device = new Device();
        // The cast throws if routing settles on any other screen, so routing is checked here as
        // well.
        main = (MainActivity) device.launch(SplashActivity.class);
    }

    @Test
    public void everyNavigationScreenAndBottomButtonOpensItsScreen() {
        // the system binds the wearables screen to the app's own BLEService
        BLEService ble = Robolectric.buildService(BLEService.class).create().get();
        // When the app binds the BLEService component, Robolectric hands back this instance's
        // binder.
        shadowOf(AOApp.getInstance()).setComponentNameAndServiceForBindService(
                new ComponentName(AOApp.getInstance(), BLEService.class), ble.onBind(new Intent()));
        for (MainActivity.NavigationScreen screen : MainActivity.NavigationScreen.values()) {
            // the raised-alert screen shows the user's own distress only
            if (screen == MainActivity.NavigationScreen.ALERT_RAISED) continue;
            main.getNavigator().openFragment(screen);
            AppTestSupport.idleUntil(() -> true, 0);
            // Compares with the class of a fresh newInstance, so each enum value must build the
            // fragment the navigator shows; the screen name labels a failure.
            assertEquals(screen.name(), screen.newInstance().getClass(), main.getCurrentFragment().getClass());
        }
        // Paired with screens by index: btn_experience opens FEEDBACK and btn_raise_alert opens
        // ALERT_DEFAULT, so both arrays must keep the same length and order.
        int[] buttons = {R.id.btn_check_in, R.id.btn_safety_check, R.id.btn_omega_events, R.id.btn_experience, R.id.btn_raise_alert};
        MainActivity.NavigationScreen[] screens = {MainActivity.NavigationScreen.CHECK_IN, MainActivity.NavigationScreen.SAFETY_CHECK,
                MainActivity.NavigationScreen.OMEGA_EVENTS, MainActivity.NavigationScreen.FEEDBACK, MainActivity.NavigationScreen.ALERT_DEFAULT};
        for (int i = 0; i < buttons.length; i++) {
            tap(buttons[i]);
            AppTestSupport.idleUntil(() -> true, 0);
            assertEquals(screens[i].newInstance().getClass(), main.getCurrentFragment().getClass());
        }
    }

    @Test
    public void settingsAreSavedToTheServer() throws Exception {
        main.getNavigator().openFragment(MainActivity.NavigationScreen.PROFILE);
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.txt_more_option) != null, 5000);
        tap(R.id.txt_more_option);
        AppTestSupport.idleUntil(() -> true, 0);
        tap(R.id.txt_app_settings);
        AppTestSupport.idleUntil(() -> main.getCurrentFragment() instanceof SettingsFragment, 5000);
        // the hot-line switch shows the stored choice (on by default) and stores the user's
        assertTrue(((android.widget.CompoundButton) main.findViewById(R.id.hot_line_setting)).isChecked());
        tap(R.id.hot_line_setting);
        assertEquals("false", SharedPrefHelper.getHotLineSetting());
        ((EditText) main.findViewById(R.id.et_audio_length)).setText("45");
        // The done menu item triggers the save; the test waits up to 10 s for the success toast
        // before reading the server profile.
        shadowOf(main).clickMenuItem(R.id.action_done);
        AppTestSupport.idleUntil(() -> main.getString(R.string.settings_were_updated_successful).equals(ShadowToast.getTextOfLatestToast()), 10000);
        JSONObject settings = new JSONObject(AppTestSupport.server().profileOf(userId)).getJSONObject("userSettings");
        // The text "45" typed into the field comes back as the integer maxAudioLength in
        // userSettings.
        assertEquals(45, settings.getInt("maxAudioLength"));
    }

    @Test
    public void drawerHeaderShowsTheNameGivenInTheWizard() {
        tap(R.id.btn_drawer_menu);
        AppTestSupport.idleUntil(() -> true, 0);
        // The header must show first and last name joined by one space; the whole text list is the
        // failure message.
        assertTrue(Device.texts(main).toString(), Device.texts(main).contains("Ann Lee"));
    }

    @Test
    public void locationBatchThroughTheAppsPendingIntentSendsTheAliveSignal() throws Exception {
        LocationManager manager = (LocationManager) AOApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Play services have connected the app's client: the app asks for location batches
        EventBus.getDefault().post(new EnableLocationEvent(true));
        FusedLocation fused = new FusedLocation();
        // The named field is replaced by reflection, so the request onConnected makes goes to
        // FusedLocation.
        ReflectionHelpers.setField(AOApp.getInstance(), "mGoogleApiClient", fused);
        AOApp.getInstance().onConnected(null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.7128);
        fix.setLongitude(-74.006);
        fix.setTime(System.currentTimeMillis());
        // fused location delivers a batch through the app's PendingIntent, filling its extras
        fused.updates.send(AOApp.getInstance(), 0, new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                LocationResult.create(Collections.singletonList(fix))));
        AppTestSupport.idleUntil(() -> true, 0);
        // The GPS provider was enabled above, so the same fix is also reported to listeners of the
        // LocationManager.
        shadowOf(manager).simulateLocation(fix);
        // A stored send time above zero marks the alive signal as sent; the stored location must
        // then match the fix to within 1e-6 degrees.
        AppTestSupport.idleUntil(() -> SharedPrefHelper.getTimeSendAliveSignal() > 0, 10000);
        assertEquals(40.7128, SharedPrefHelper.getLastKnownLocation().getLatitude(), 1e-6);
    }

    /** Play services' client, connected: it keeps the PendingIntent the app asks location batches for. */
    private static class FusedLocation extends ConnectedApiClient {
        /**
         * Set by execute when the app's request carries a PendingIntent.
         */
        PendingIntent updates;

        @Override
        public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) {
            // Only fields declared on the call's own class are scanned; if several hold a
            // PendingIntent the last wins, and the call is returned without running.
            for (java.lang.reflect.Field f : call.getClass().getDeclaredFields()) {
                if (f.getType() != PendingIntent.class) continue;
                f.setAccessible(true);
                try {
                    updates = (PendingIntent) f.get(call);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
            return call;
        }
    }

    @Test
    public void checkInPushOpensTheCheckInScreen() throws Exception {
        // messageType selects the check-in handling, and the body becomes the notification text
        // that latest looks for.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("messageType", "CHECK_IN_NOTIFICATION")
                .putExtra("gcm.notification.body", "Please check in");
        new FcmBroadcastReceiver().onReceive(AOApp.getInstance(), push);
        Notification notification = latest("Please check in");
        // The saved intent of the content PendingIntent is opened directly, as tapping the
        // notification would.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        main = (MainActivity) device.open(opened);
        AppTestSupport.idleUntil(() -> main.getCurrentFragment() instanceof CheckInFragment, 5000);
    }

    @Test
    public void statusNotificationOpensTheMainScreenWhenEveryPermissionIsGranted() {
        for (PermissionsData data : PermissionsData.values()) {
            // Grants every permission PermissionsData lists, so the status notification should
            // lead to the main screen.
            shadowOf(AOApp.getInstance()).grantPermissions(data.getAndroidPermissions());
        }
        // The connectivity broadcast is what this test uses to have the app post its status
        // notification.
        AOApp.getInstance().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.idleUntil(() -> true, 0);
        Notification status = null;
        NotificationManager manager = (NotificationManager) AOApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // The ongoing flag marks the status notification; if several have it, the last one
            // found is kept.
            if ((n.flags & Notification.FLAG_ONGOING_EVENT) != 0) status = n;
        }
        assertNotNull(status);
        Intent opened = shadowOf(status.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Taps the view of the main screen as a user would (it must be shown and have a size). */
    private void tap(int id) {
        AppTestSupport.tap(main.findViewById(id));
    }

    private static Notification latest(String text) {
        NotificationManager manager = (NotificationManager) AOApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // String.valueOf turns a missing text into "null", so notifications without text don't
            // throw; the first match wins, and none throws an AssertionError naming the text.
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return n;
        }
        throw new AssertionError("No notification " + text);
    }
}
