/*
 * End-to-end tests of the app's wearable features, run on Robolectric. Each test signs in a user
 * through the stub server, plays a device, then drives screens and services by taps, GATT
 * callbacks, broadcasts or data events and checks the toast, dialog, screen, database row,
 * distress state or bytes written back to the device. Bluetooth wearables are driven through the
 * nested Wearable class, which hooks the shadow device's GATT connection. Watch traffic goes
 * through hand-built data events and a client that records outgoing puts. The main looper is
 * drained by idle() after each step, and BLEService start intents are forwarded by
 * deliverServiceStarts().
 */
package com.branenia.ao;

import static com.branenia.ao.AppTestSupport.idleUntil;
import static com.branenia.ao.AppTestSupport.newPhone;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.constants.WearableWriteState;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.WearableDeviceInfoEntity;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.service.AudioRecordService;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.service.WearableService;
import com.branenia.ao.stubserver.StubServer;
import com.branenia.ao.ui.activity.CameraActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.SplashActivity;
import com.branenia.ao.ui.fragment.profile.wearable.SelectYourWearableFragment;
import com.branenia.ao.ui.fragment.profile.wearable.WearableFragment;
import com.branenia.ao.ui.fragment.profile.wearable.WearableScaningFragment;
import com.branenia.ao.ui.fragment.wearable.WearableListFragment;
import com.branenia.ao.ui.fragment.wearable.gpsTracker.LinkGPSWearableFragment;
import com.branenia.ao.ui.fragment.wearable.gpsTracker.WearableDetailFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Wearables as their users run them: the Freedom Key and Freedom Basic played by a GATT stand-in
 * on Robolectric's Bluetooth shadows, GPS trackers against the stub server, the watch by the
 * data items Play services would hand on, and the Freedom device found by discovery.
 */
@RunWith(RobolectricTestRunner.class)
public class WearableTest {

    /**
     * Shared by every instance while the class stays loaded: each new test instance takes the next
     * value, so its tracker id and MAC differ from those of earlier tests.
     */
    private static int macs;
    /**
     * Runs before the keyMac initializer bumps the counter, so both fields share one number: with
     * macs at 0 this gives id 359710000000001, and keyMac then ends in 01 and leaves macs at 1.
     */
    private final String trackerId = String.format("3597100000%05d", macs + 1);
    // The stub server keeps every link for the whole run: each test pairs a wearable of its own
    private final String keyMac = String.format("C0:FF:EE:00:01:%02X", ++macs);

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Activities this test built, torn down in order by closeAll so no screen outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The one BLEService instance of this test; binding and forwarded start commands both reach
     * it.
     */
    private BLEService ble;

    /**
     * A Freedom wearable as the phone sees it over the air: it advertises its name, and on
     * connection offers BLEService's GATT service with the data, write and battery values.
     */
    static class Wearable {
        /**
         * Built from the default adapter's shadow with the advertised name set, so scans and
         * ACTION_FOUND broadcasts can carry it.
         */
        final BluetoothDevice device;
        final BluetoothGattCharacteristic data, write, battery;
        /**
         * Null until the app calls connectGatt and the interceptor runs; the pairing test relies
         * on that to see that no connection was tried.
         */
        BluetoothGatt gatt;

        Wearable(String mac, String name) {
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            shadowOf(device).setName(name);
            // Uses BLEService's own UUIDs so service discovery in the app finds what it looks for.
            BluetoothGattService service = new BluetoothGattService(BLEService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            data = notifying(BLEService.DATA_CHARACTERISTIC_UUID);
            battery = notifying(BLEService.BATTERY_CHARACTERISTIC_UUID);
            write = new BluetoothGattCharacteristic(BLEService.WRITE_CHARACTERISTIC_UUID,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            service.addCharacteristic(data);
            service.addCharacteristic(write);
            service.addCharacteristic(battery);
            // Runs when the app connects: it keeps the GATT object the app got and makes the
            // service discoverable with both notifying values allowed, so the app can subscribe to
            // them.
            shadowOf(device).setGattConnectionInterceptor(g -> {
                gatt = g;
                shadowOf(g).addDiscoverableService(service);
                shadowOf(g).allowCharacteristicNotification(data);
                shadowOf(g).allowCharacteristicNotification(battery);
            });
        }

        /**
         * Readable and notifying, with the client config descriptor the app writes to turn
         * notifications on.
         */
        private static BluetoothGattCharacteristic notifying(UUID uuid) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            c.addDescriptor(new BluetoothGattDescriptor(BLEService.CLIENT_CONFIG_DESCRIPTOR_UUID,
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            return c;
        }

        /**
         * A scan result with no advertising record; only the device and the signal strength vary,
         * and the pairing screen decides by the strength.
         */
        ScanResult advertise(int rssi) {
            return new ScanResult(device, null, rssi, System.nanoTime());
        }

        /**
         * Reports a successful connected state to the GATT callback the app registered; it needs
         * an earlier connectGatt call, which is what the interceptor catches.
         */
        void comeInRange() {
            shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            idle();
        }

        /**
         * Acts as a button press: sets the code as UTF-8 text on the data value and calls the
         * app's own callback as a notification would. It needs gatt set, so comeInRange or a
         * scan-driven connection must come first.
         */
        void press(String code) {
            data.setValue(code.getBytes(StandardCharsets.UTF_8));
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data);
            idle();
        }

        /**
         * The bytes the app last wrote through this GATT connection, compared against the
         * WearableWriteState arrays.
         */
        byte[] lastWrite() {
            return shadowOf(gatt).getLatestWrittenBytes();
        }
    }

    /**
     * Ten rounds of draining the main looper with a 20 ms sleep between, so work posted by earlier
     * work, or with short delays, also gets to run before a test checks its result.
     */
    static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    @BeforeClass
    public static void startServer() {
        // Starts the stub server once for the whole class; every test's REST calls go to it.
        AppTestSupport.server();
    }

    @Before
    public void setUp() {
        // Grants the scan, connect and location permissions the app checks before it scans or
        // connects, and turns the adapter on.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Android runs the app's Bluetooth service in its process: binding reaches this instance
        ble = Robolectric.buildService(BLEService.class).create().get();
        // Makes bindService for BLEService hand back this instance's binder instead of a new
        // service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BLEService.class), ble.onBind(null));
    }

    // Screens of one test must not hear the Bluetooth events of the next
    @After
    public void tearDown() {
        // Activities close before the service is destroyed, so none is still bound or listening
        // when it goes.
        closeAll();
        ble.onDestroy();
    }

    private void closeAll() {
        // Each controller goes through pause, stop and destroy in that order, as Android would
        // take a visible activity down.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /** Android delivers the start commands the app sent to its Bluetooth service. */
    private void deliverServiceStarts() {
        Intent intent;
        // Robolectric only records startService intents; this loop drains them all. Only those for
        // BLEService reach onStartCommand and the rest are dropped.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() != null && BLEService.class.getName().equals(intent.getComponent().getClassName())) {
                ble.onStartCommand(intent, 0, 0);
            }
        }
        idle();
    }

    private MainActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(c);
        idle();
        // The activity may have asked for the Bluetooth service while starting, so that command is
        // run once the looper has settled.
        deliverServiceStarts();
        return c.get();
    }

    private MainActivity openMain() {
        return open(new Intent(app, MainActivity.class));
    }

    /** A signed-in user with a complete profile and, when asked, a paid plan the app has learnt at its start. */
    private static String user(boolean paid) {
        // Each call registers a new phone number, so no two tests share a user on the stub server.
        String phone = newPhone();
        AppTestSupport.completed(phone, "Ann", "Lee");
        String userId = AppTestSupport.server().userIdFor(phone);
        // The phone's last fix, as LocationService keeps it
        SharedPrefHelper.saveCurrentLocation(new com.branenia.ao.data.entity.geo.GeoPoint(40.7128, -74.006));
        if (paid) {
            // The app learns the plan when the user signs in
            AppTestSupport.server().setSubscription(userId, "Premium", System.currentTimeMillis() + 86400000L, 9.99);
            AppTestSupport.signedIn(phone);
            idleUntil(Util::isSubscribed, 10000);
        }
        // Returns the server's id for the new user so a test can query what the server holds for
        // it.
        return userId;
    }

    /** The paired wearable as pairing left it in the app's own table. */
    private static void paired(String mac, String name) {
        // A row with the same name as device and user name and not marked deleted, as a finished
        // pairing would leave it.
        WearableDeviceInfoEntity e = new WearableDeviceInfoEntity();
        e.setMacId(mac);
        e.setDeviceName(name);
        e.setUserDeviceName(name);
        e.setIsDeleted(0);
        AppDatabase.getInstance().wearableDeviceInfoDao().save(e);
    }

    private static <T extends View> T view(MainActivity activity, int id) {
        T v = activity.findViewById(id);
        // Fails with the resource name of the missing view, not a bare null.
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), v);
        return v;
    }

    private static void click(MainActivity activity, int id) {
        tap(view(activity, id));
    }

    private static void tap(View v) {
        AppTestSupport.tap(v);
        idle();
    }

    private static Dialog shownDialog() {
        // Only the most recent dialog is checked, and it counts only while still showing; a
        // dismissed one gives null.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static String dialogText(int id) {
        Dialog d = shownDialog();
        // Gives null when no dialog is showing, the view is not in it, or the view is not a
        // TextView.
        View v = d == null ? null : d.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private static View dialogFragmentView(MainActivity activity) {
        // Searches the current fragment's child fragments and returns the view of the first dialog
        // fragment that has one; null when none is open.
        for (Fragment f : activity.getCurrentFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    private static ScanCallback scan() {
        // The first scan callback the app registered with the LE scanner; the iterator throws if
        // no scan has been started.
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().iterator().next();
    }

    @Test
    public void pairingFromTheProfileLinksTheKeyHeldClose() {
        String userId = user(true);
        Wearable key = new Wearable(keyMac, "Freedom Key");
        MainActivity activity = openMain();
        MainActivity.openWearableScreen();
        idle();
        click(activity, R.id.btn_pair_with_app);
        assertTrue(activity.getCurrentFragment() instanceof SelectYourWearableFragment);
        click(activity, R.id.linlay_freedom_key);
        assertTrue(activity.getCurrentFragment() instanceof WearableScaningFragment);
        deliverServiceStarts();

        // The first report at -60 must not lead to a connection; the second at -40 is close enough
        // and the app connects, which sets key.gatt through the interceptor.
        scan().onScanResult(0, key.advertise(-60));
        idle();
        assertNull("too far away to pair", key.gatt);
        scan().onScanResult(0, key.advertise(-40));
        idle();
        key.comeInRange();
        // The wait ends once the app's link toast shows, which follows the server accepting the
        // new device.
        idleUntil(() -> "Device linked to account".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Moves the clock on three seconds so the delayed move to the device list runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();

        assertTrue(activity.getCurrentFragment() instanceof WearableListFragment);
        // Pairing stored the device under the advertised name; the list then holds exactly this
        // one device.
        assertEquals("Freedom Key", AppDatabase.getInstance().wearableDeviceInfoDao().getByMacId(keyMac).getUserDeviceName());
        RecyclerView bleList = view(activity, R.id.rv_device_list);
        assertEquals(1, bleList.getAdapter().getItemCount());
        View naming = dialogFragmentView(activity);
        assertNotNull("offers to name the key and launch the demo", naming);
        ((EditText) naming.findViewById(R.id.et_rename_wearable_dialog)).setText("Garden key");
        tap(naming.findViewById(R.id.btn_save_wearable_dialog));
        // Saving the new name in the dialog has to reach the server, so the wait reads the user's
        // devices from the stub server.
        idleUntil(() -> AppTestSupport.server().devicesOf(userId).contains("Garden key"), 10000);
    }

    @Test
    public void pairingInTheStartFlowEndsOnTheFinishScreenThatLaunchesTheDemo() {
        user(true);
        Wearable basic = new Wearable(keyMac, "Freedom Basic");
        MainActivity activity = openMain();
        // The extra marks the wearable screen as opened from the start flow, which sends pairing
        // on to the set-up finish screen instead of the list.
        android.os.Bundle start = new android.os.Bundle();
        start.putString("fromstartscreen", "fromstartscreen");
        activity.getNavigator().openFragment(WearableFragment.newInstance(start));
        idle();
        click(activity, R.id.freedom_basic_container);
        deliverServiceStarts();
        // At -30 the device is close enough to connect on its first report.
        scan().onScanResult(0, basic.advertise(-30));
        idle();
        basic.comeInRange();
        idleUntil(() -> "Device linked to account".equals(ShadowToast.getTextOfLatestToast()), 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();

        // The finish screen is launched by intent, so the test reads it from the recorded started
        // activities and builds it itself.
        Intent finish = shadowOf(app).getNextStartedActivity();
        assertEquals(com.branenia.ao.ui.activity.SetUpFinishActivity.class.getName(), finish.getComponent().getClassName());
        ActivityController<com.branenia.ao.ui.activity.SetUpFinishActivity> done = Robolectric.buildActivity(
                com.branenia.ao.ui.activity.SetUpFinishActivity.class, finish).setup();
        opened.add(done);
        tap(done.get().findViewById(R.id.btn_launch_demo));
        // The demo button starts the main activity again; opening that intent shows the Basic demo
        // fragment.
        MainActivity demo = open(shadowOf(app).getNextStartedActivity());
        assertTrue(demo.getCurrentFragment() instanceof com.branenia.ao.ui.fragment.wearable.BasicWearableDemoFragment);
    }

    @Test
    public void keyCodesRaiseTheirAreaAndTheBatteryIsKept() {
        user(false);
        Wearable key = new Wearable(keyMac, "Freedom Key");
        paired(keyMac, "Freedom Key");
        openMain();
        key.comeInRange();
        // The battery value is set as the text "2" and delivered as a notification; the paired row
        // then holds the same text as its battery state.
        key.battery.setValue("2".getBytes(StandardCharsets.UTF_8));
        shadowOf(key.gatt).getGattCallback().onCharacteristicChanged(key.gatt, key.battery);
        assertEquals("2", AppDatabase.getInstance().wearableDeviceInfoDao().getByMacId(keyMac).getBatteryState());
        // Code 42 must leave no distress area, while 55 must set MEDICAL.
        key.press("42");
        assertNull(DistressUtil.getCurrentDistressArea());
        key.press("55");
        assertEquals("MEDICAL", DistressUtil.getCurrentDistressArea());
    }

    @Test
    public void withoutAPlanPairingOffersThePlanInstead() {
        // Without a paid plan, choosing the tracker keeps the wearable screen and shows the
        // buy-now message instead of the linking screen.
        user(false);
        MainActivity activity = openMain();
        MainActivity.openWearableScreen();
        idle();
        click(activity, R.id.btn_pair_with_app);
        click(activity, R.id.freedom_explorer_container);
        assertTrue(activity.getCurrentFragment() instanceof WearableFragment);
        assertEquals(app.getString(R.string.buynow_detailed_msg), dialogText(android.R.id.message));
    }

    @Test
    public void powerModeToggleSetsThePreference() {
        user(true);
        paired(keyMac, "Freedom Key");
        MainActivity activity = openMain();
        activity.getNavigator().openFragment(WearableListFragment.newInstance());
        idle();
        // High power mode starts on; each tap on the toggle flips the stored preference.
        assertTrue(SharedPrefHelper.getIsBleHighPowerMode());
        click(activity, R.id.tb_power_mode);
        assertTrue(!SharedPrefHelper.getIsBleHighPowerMode());
        click(activity, R.id.tb_power_mode);
        assertTrue(SharedPrefHelper.getIsBleHighPowerMode());
    }

    @Test
    public void thePairedKeyRaisesAnAlertAfterTheAppStarts() {
        user(false);
        Wearable key = new Wearable(keyMac, "Freedom Key");
        paired(keyMac, "Freedom Key");
        openMain();
        key.comeInRange();
        // On connecting to a paired device the app writes the CONNECTED state to it at once.
        assertArrayEquals(WearableWriteState.CONNECTED, key.lastWrite());

        // Code 100 sets the SAFETY area; the ALERT write is checked only after the server has
        // given the signal an id.
        key.press("100");
        assertEquals("SAFETY", DistressUtil.getCurrentDistressArea());
        idleUntil(() -> DistressUtil.getCurrentDistressSignal() != null
                && DistressUtil.getCurrentDistressSignal().getId() != null, 10000);
        assertArrayEquals(WearableWriteState.ALERT, key.lastWrite());
    }

    @Test
    public void duringTheAlertTheKeyRecordsAudio() {
        user(false);
        // Recording needs the audio and storage permissions; without them the alert would not
        // record.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Wearable key = new Wearable(keyMac, "Freedom Key");
        paired(keyMac, "Freedom Key");
        MainActivity activity = openMain();
        key.comeInRange();
        key.press("100");
        idleUntil(() -> DistressUtil.getCurrentDistressSignal().getId() != null, 10000);
        activity.getNavigator().openFragment(MainActivity.NavigationScreen.ALERT_RAISED);
        idle();

        // The raised alert records audio by itself at first
        assertTrue(AudioRecordService.isAudioRecording());
        // In this sequence 62 stops recording and the device is set back to plain ALERT; 60 starts
        // it again and writes ALERT_AUDIO.
        key.press("62");
        assertTrue(!AudioRecordService.isAudioRecording());
        assertArrayEquals(WearableWriteState.ALERT, key.lastWrite());
        key.press("60");
        assertTrue(AudioRecordService.isAudioRecording());
        assertArrayEquals(WearableWriteState.ALERT_AUDIO, key.lastWrite());
        key.press("62");
        assertTrue(!AudioRecordService.isAudioRecording());
    }

    @Test
    public void duringTheAlertTheKeyRecordsAVideo() {
        user(false);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // Video capture needs the camera set up before the press that asks for it.
        FeatureHosts.camera();
        Wearable key = new Wearable(keyMac, "Freedom Key");
        paired(keyMac, "Freedom Key");
        MainActivity activity = openMain();
        key.comeInRange();
        key.press("100");
        idleUntil(() -> DistressUtil.getCurrentDistressSignal().getId() != null, 10000);
        activity.getNavigator().openFragment(MainActivity.NavigationScreen.ALERT_RAISED);
        idle();

        // The raised alert records audio at first: the key stops it before it takes a video
        key.press("70");
        // While audio is recording, code 70 starts no capture activity; only after 62 stops it
        // does 70 write ALERT_VIDEO and start the camera.
        assertNull(shadowOf(app).getNextStartedActivity());
        key.press("62");
        key.press("70");
        assertArrayEquals(WearableWriteState.ALERT_VIDEO, key.lastWrite());
        Intent capture = shadowOf(app).getNextStartedActivity();
        // The capture intent asks for a video by its TYPE extra.
        assertEquals("VIDEO", capture.getStringExtra("TYPE"));
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, capture).setup();
        opened.add(camera);
        // The camera's preview surface comes up
        SurfaceView preview = (SurfaceView) ((ViewGroup) camera.get().findViewById(R.id.btn_capture).getParent()).getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        assertTrue(camera.get().isRecording());

        // Code 72 ends the recording: the camera finishes with RESULT_OK, a file URI in its
        // result, and the device back in plain ALERT.
        key.press("72");
        assertTrue(camera.get().isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(camera.get()).getResultCode());
        assertNotNull("the video goes back to the alert's media", shadowOf(camera.get()).getResultIntent().getStringExtra(CameraActivity.EXTRA_FILE_URI));
        assertArrayEquals(WearableWriteState.ALERT, key.lastWrite());
    }

    /** "Launch demo" of the set-up finish screen: the main screen with the demo extras. */
    private void launchDemo(Wearable w, String name) {
        // The device is stored as paired first, since the demo extras name it by MAC and the app
        // expects it in its table.
        paired(w.device.getAddress(), name);
        // Navigate, macid and devicename are the extras the finish screen sends with the main
        // activity; the device connects only after the activity is up.
        open(new Intent(app, MainActivity.class).putExtra("Navigate", true)
                .putExtra("macid", w.device.getAddress()).putExtra("devicename", name));
        w.comeInRange();
    }

    @Test
    public void keyDemoFollowsTheButtonScriptWithoutRaisingAnything() {
        user(false);
        Wearable key = new Wearable(keyMac, "Freedom Key");
        launchDemo(key, "Freedom Key");
        // The demo extras put the app in demo mode, where presses drive a scripted dialog and
        // raise no real distress.
        assertTrue(Util.isBleDemoMode());

        // Code 100 shows the safety step and writes ALERT to the device, yet no distress area is
        // set.
        key.press("100");
        assertEquals("Safety Alert raised", dialogText(R.id.tv_dialog_message));
        assertArrayEquals(WearableWriteState.ALERT, key.lastWrite());
        assertNull(DistressUtil.getCurrentDistressArea());
        // The next button moves the script on to the audio step, where 60 writes ALERT_AUDIO.
        tap(shownDialog().findViewById(R.id.ll_next));
        key.press("60");
        assertArrayEquals(WearableWriteState.ALERT_AUDIO, key.lastWrite());
        shownDialog().dismiss();

        // Code 55 is not the script's next step, so the try-again dialog shows.
        key.press("55");
        assertNotNull(shownDialog().findViewById(R.id.b_try_again));
    }

    @Test
    public void basicDemoAcceptsOnlyThePressAndHold() {
        // No user is signed in for this demo.
        Wearable basic = new Wearable(keyMac, "Freedom Basic");
        launchDemo(basic, "Freedom Basic");

        // For the Basic device code 100 is off-script and gives try-again; only code 2 shows the
        // safety alert message.
        basic.press("100");
        assertNotNull(shownDialog().findViewById(R.id.b_try_again));
        shownDialog().dismiss();
        basic.press("2");
        assertEquals(app.getString(R.string.safety_alert_raised), dialogText(R.id.tv_dialog_message));
    }

    @Test
    public void aFreedomDeviceFoundBringsTheAppForward() {
        // Two devices in discovery: one with an unrelated name and one whose name is written in
        // lower case.
        Wearable other = new Wearable("C0:FF:EE:00:00:09", "Headset");
        Wearable key = new Wearable(keyMac, "freedom key");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, other.device));
        idle();
        // The unrelated name starts no activity; the second broadcast must start MainActivity, so
        // name matching here does not depend on the case of the name.
        assertNull(shadowOf(app).getNextStartedActivity());
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, key.device));
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void slide(View track) {
        // Down near the left edge, a move to the full width of the track and an up there, 50 ms
        // apart, all on one gesture start time.
        long t = SystemClock.uptimeMillis();
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, track.getWidth(), 5, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, track.getWidth(), 5, 0));
        // Moves the clock on three seconds so the slide's animation and follow-up work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();
    }

    /** A new paid user types the tracker's id on the linking screen. */
    private MainActivity linkTracker(String deviceId) {
        String userId = user(true);
        // The tracker reports where it is (the stub server places it at its owner's last fix), on the host's map
        AppTestSupport.server().locate(userId, 40.7128, -74.006, System.currentTimeMillis());
        MapHost.install();
        // The account already has a BLE device, so the wearable screen opens on the list and the
        // tracker must not appear among the GPS devices.
        keyLinked();
        MainActivity activity = openMain();
        MainActivity.openWearableScreen();
        idle();
        // With devices already on the phone the set-up screen gives way to the list and its add button
        click(activity, activity.getCurrentFragment() instanceof WearableListFragment ? R.id.fab_add_device : R.id.btn_pair_with_app);
        click(activity, R.id.linlay_freedom_explorer);
        assertTrue(activity.getCurrentFragment() instanceof LinkGPSWearableFragment);
        // Linking with the id field empty only shows the empty-id toast; the second tap, with the
        // id typed, sends the link request.
        click(activity, R.id.btn_link_to_app);
        assertEquals(app.getString(R.string.device_id_is_empty), ShadowToast.getTextOfLatestToast());
        WearableTest.<EditText>view(activity, R.id.et_device_id).setText(deviceId);
        click(activity, R.id.btn_link_to_app);
        return activity;
    }

    /** A Freedom Key the app linked to the account when it was paired on another phone. */
    private void keyLinked() {
        boolean[] linked = new boolean[1];
        // Posts the link request straight to the server, as another phone would, and waits up to
        // 10 s for a successful response.
        RxRestClient.post(app, Endpoint.LINK_DEVICE_BLE, "{\"deviceId\":\"" + keyMac + "\",\"deviceName\":\"Freedom Key\","
                + "\"deviceType\":\"BLE\",\"deviceStatus\":\"STATUS_ONLINE\",\"batteryLevel\":0,\"serialNumber\":\"\"}")
                .subscribe(response -> linked[0] = response.isSuccess());
        idleUntil(() -> linked[0], 10000);
    }

    /** Links a tracker by its id from the set-up screen and opens it from the list; the key is not among the trackers. */
    private MainActivity openLinkedTracker() {
        MainActivity activity = linkTracker(trackerId);
        // Linking ends on the list; the wait for exactly one row shows that only the tracker, not
        // the BLE device, is listed there.
        idleUntil(() -> activity.getCurrentFragment() instanceof WearableListFragment, 10000);
        RecyclerView trackers = view(activity, R.id.rv_gps_device_list);
        idleUntil(() -> trackers.getChildCount() == 1, 10000);
        FeatureHosts.settle();
        assertEquals(1, trackers.getAdapter().getItemCount());
        // Tapping the row opens the tracker's detail screen, where the rename, delete and slide
        // controls live.
        tap(trackers.getChildAt(0));
        assertTrue(activity.getCurrentFragment() instanceof WearableDetailFragment);
        return activity;
    }

    @Test
    public void gpsTrackerIsLinkedRenamedAndRemoved() {
        MainActivity activity = openLinkedTracker();
        click(activity, R.id.btn_rename_linked_device);
        View rename = dialogFragmentView(activity);
        ((EditText) rename.findViewById(R.id.et_rename_wearable_dialog)).setText("Grandpa");
        tap(rename.findViewById(R.id.btn_save_rename_wearable_dialog));
        // The wait ends once the detail screen's model holds the new name the server accepted.
        idleUntil(() -> "Grandpa".equals(((WearableDetailFragment) activity.getCurrentFragment()).getInfoModel().getDeviceName()), 10000);

        click(activity, R.id.btn_delete_linked_device);
        // Confirming removal in the dialog returns to the list, which must then hold no trackers.
        tap(dialogFragmentView(activity).findViewById(R.id.btn_remove));
        idleUntil(() -> activity.getCurrentFragment() instanceof WearableListFragment, 10000);
        idle();
        assertEquals(0, ((RecyclerView) view(activity, R.id.rv_gps_device_list)).getAdapter().getItemCount());
    }

    @Test
    public void slidingOnTheTrackerRaisesItsDistress() {
        MainActivity activity = openLinkedTracker();
        // A full slide on the tracker's track raises a SAFETY distress and opens the alert screen.
        slide(view(activity, R.id.container_swipe_animation));
        idleUntil(() -> "SAFETY".equals(DistressUtil.getCurrentDistressArea()), 10000);
        assertTrue(activity.getCurrentFragment() instanceof com.branenia.ao.ui.fragment.alert.AlertDefaultFragment);
    }

    @Test
    public void aRaiseTheServerRefusesLeavesTheTrackerReadyToSlideAgain() {
        MainActivity activity = openLinkedTracker();
        // The tracker was removed on another phone, so the server refuses its distress
        boolean[] removed = new boolean[1];
        // Deletes the tracker on the server directly, so the app still shows it but its next
        // distress request fails.
        RxRestClient.delete(app, Endpoint.DELETE_LINKED_DEVICE.formatLinkDeviceId(trackerId)).subscribe(response -> removed[0] = response.isSuccess());
        idleUntil(() -> removed[0], 10000);
        View track = view(activity, R.id.container_swipe_animation);
        slide(track);
        // After the refusal the track shows again, the slider is back at x = 0, and the detail
        // screen stays open.
        idleUntil(() -> track.getVisibility() == View.VISIBLE, 10000);
        assertEquals(0f, view(activity, R.id.iv_slider).getX(), 0f);
        assertTrue(activity.getCurrentFragment() instanceof WearableDetailFragment);
    }

    static class WatchEvents extends DataEventBuffer {
        /**
         * Static because instances are made without running any constructor, so per-instance
         * fields would never be set; watchRequest fills it just before allocating.
         */
        static List<DataEvent> events;

        WatchEvents() {
            super(null);
        }

        @Override
        public Iterator<DataEvent> iterator() {
            // The service under test only iterates the buffer, so this list is all it sees.
            return events.iterator();
        }
    }

    /** What Play services hands the phone when the watch app puts a request. */
    private DataEventBuffer watchRequest(String message) {
        String path = app.getString(R.string.wearable_request);
        // Serializes the message into DataMap bytes under the request path, the same bytes a real
        // data item would carry.
        PutDataMapRequest put = PutDataMapRequest.create(path);
        put.getDataMap().putString("wearableMessage", message);
        byte[] bytes = put.asPutDataRequest().getData();
        DataItem item = new DataItem() {
            // The item's URI carries the request path the service dispatches on.
            public Uri getUri() { return new Uri.Builder().scheme("wear").authority("watch").path(path).build(); }
            public byte[] getData() { return bytes; }
            public DataItem setData(byte[] data) { return this; }
            public Map<String, DataItemAsset> getAssets() { return new HashMap<>(); }
            public DataItem freeze() { return this; }
            public boolean isDataValid() { return true; }
        };
        DataEvent event = new DataEvent() {
            // Reported as a changed item, the kind the service reads.
            public int getType() { return TYPE_CHANGED; }
            public DataItem getDataItem() { return item; }
            public DataEvent freeze() { return this; }
            public boolean isDataValid() { return true; }
        };
        WatchEvents.events = Collections.singletonList(event);
        try {
            // The buffer's own constructor wants a Play services data holder, which can't load here
            java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            // allocateInstance creates the buffer with no constructor run, so its data holder
            // stays unset and only the overridden iterator is used.
            return (WatchEvents) ((sun.misc.Unsafe) f.get(null)).allocateInstance(WatchEvents.class);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Play services' client, connected: what the app puts for the watch goes out through it. */
    static class PlayServices extends ConnectedApiClient {
        /**
         * Every put the service sent, in order; lastMessage reads the last one.
         */
        final List<PutDataRequest> puts = new ArrayList<>();

        String lastMessage() {
            // Throws if nothing was put; otherwise it checks that the put went to the response
            // path and decodes its message field.
            PutDataRequest put = puts.get(puts.size() - 1);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wearable_response), put.getUri().getPath());
            return DataMap.fromByteArray(put.getData()).getString("wearableMessage");
        }

        @Override
        public <A extends Api.AnyClient, S extends Result, T extends BaseImplementation.ApiMethodImpl<S, A>> T enqueue(T call) {
            try {
                for (java.lang.reflect.Field f : call.getClass().getDeclaredFields()) {
                    f.setAccessible(true);
                    if (f.getType() == PutDataRequest.class) puts.add((PutDataRequest) f.get(call));
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            return call;
        }
    }

    @Test
    public void watchIsAnsweredWithTheUsersStatus() {
        WearableService watch = Robolectric.buildService(WearableService.class).create().get();
        PlayServices play = new PlayServices();
        // Play services has connected the service's client
        ReflectionHelpers.setStaticField(WearableService.class, "googleApiClient", play);
        // With no user signed in, a status request is answered USER_SIGNED_OUT.
        watch.onDataChanged(watchRequest("REQUEST_CURRENT_STATUS"));
        assertEquals("USER_SIGNED_OUT", play.lastMessage());

        user(false);
        watch.onDataChanged(watchRequest("REQUEST_CURRENT_STATUS"));
        // Once signed in, the status is DEFAULT_STATE; a medical raise is answered
        // ALERT_MEDICAL_RAISED, and after the server gives the signal an id a status request still
        // reports it.
        assertEquals("DEFAULT_STATE", play.lastMessage());
        watch.onDataChanged(watchRequest("ALERT_MEDICAL_RAISE"));
        assertEquals("ALERT_MEDICAL_RAISED", play.lastMessage());
        idleUntil(() -> DistressUtil.getCurrentDistressSignal() != null
                && DistressUtil.getCurrentDistressSignal().getId() != null, 10000);
        watch.onDataChanged(watchRequest("REQUEST_CURRENT_STATUS"));
        assertEquals("ALERT_MEDICAL_RAISED", play.lastMessage());
    }

    @Test
    public void watchRaisesASafetyAlertOnlyForASignedInUser() {
        // No client is put in place here; the test checks only whether a distress area is set.
        WearableService watch = Robolectric.buildService(WearableService.class).create().get();
        watch.onDataChanged(watchRequest("ALERT_SAFETY_RAISE"));
        idle();
        // Before sign-in the safety raise sets no distress area; after it, the area is SAFETY.
        assertNull(DistressUtil.getCurrentDistressArea());

        user(false);
        watch.onDataChanged(watchRequest("ALERT_SAFETY_RAISE"));
        assertEquals("SAFETY", DistressUtil.getCurrentDistressArea());
        // Waits for the server's signal id so the raise finishes within the test.
        idleUntil(() -> DistressUtil.getCurrentDistressSignal() != null
                && DistressUtil.getCurrentDistressSignal().getId() != null, 10000);
    }
}
