package com.branenia.ao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.wearable.WearableListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WearableTest {

    private static final String KEY_MAC = "C0:FF:EE:00:00:01";

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A Freedom wearable as the phone sees it over the air: it advertises its name, and on
     * connection offers the GATT service of BLEService with the data, write and battery values.
     */
    static class Wearable {
        final BluetoothDevice device;
        final BluetoothGattCharacteristic data, write, battery;
        BluetoothGatt gatt;
        final List<Byte> written = new ArrayList<>();

        Wearable(String mac, String name) {
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            shadowOf(device).setName(name);
            BluetoothGattService service = new BluetoothGattService(BLEService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            data = notifying(BLEService.DATA_CHARACTERISTIC_UUID);
            battery = notifying(BLEService.BATTERY_CHARACTERISTIC_UUID);
            write = new BluetoothGattCharacteristic(BLEService.WRITE_CHARACTERISTIC_UUID,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            service.addCharacteristic(data);
            service.addCharacteristic(write);
            service.addCharacteristic(battery);
            shadowOf(device).setGattConnectionInterceptor(g -> {
                gatt = g;
                ShadowBluetoothGatt shadow = shadowOf(g);
                shadow.addDiscoverableService(service);
                shadow.allowCharacteristicNotification(data);
                shadow.allowCharacteristicNotification(battery);
            });
        }

        private static BluetoothGattCharacteristic notifying(java.util.UUID uuid) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            c.addDescriptor(new BluetoothGattDescriptor(BLEService.CLIENT_CONFIG_DESCRIPTOR_UUID,
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            return c;
        }

        ScanResult advertise(int rssi) {
            return new ScanResult(device, null, rssi, System.nanoTime());
        }

        void comeInRange() {
            shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            idle();
        }

        void press(String code) {
            data.setValue(code.getBytes(StandardCharsets.UTF_8));
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data);
            idle();
        }

        byte[] lastWrite() {
            return shadowOf(gatt).getLatestWrittenBytes();
        }
    }

    static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Before
    public void setUp() {
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Android runs the app's Bluetooth service in its process: binding reaches this instance
        ble = Robolectric.buildService(BLEService.class).create().get();
        shadowOf((android.app.Application) app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, BLEService.class), ble.onBind(null));
    }

    private BLEService ble;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private MainActivity open(android.content.Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    // Screens of one test must not hear the events of the next (EventBus and Room outlive a test)
    @org.junit.After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        ble.onDestroy();
        AppDatabase.getInstance().wearableDeviceInfoDao().deleteAll();
    }

    /** Android delivers the start commands the app sent to its Bluetooth service. */
    private void deliverServiceStarts() {
        android.content.Intent intent;
        while ((intent = shadowOf((android.app.Application) app).getNextStartedService()) != null) {
            if (intent.getComponent() != null && BLEService.class.getName().equals(intent.getComponent().getClassName())) {
                ble.onStartCommand(intent, 0, 0);
            }
        }
        idle();
    }

    @Test
    public void scanningPairsTheKeyHeldClose() {
        Wearable key = new Wearable(KEY_MAC, "Freedom Key");
        MainActivity activity = open(new android.content.Intent(app, MainActivity.class));
        idle();
        android.os.Bundle b = new android.os.Bundle();
        b.putString("fromstartscreen", "insideHome");
        b.putString("WEARABLE_DATA", "Freedom Key");
        activity.getNavigator().openFragment(com.branenia.ao.ui.fragment.profile.wearable.WearableScaningFragment.newInstance(b));
        idle();
        deliverServiceStarts();
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        ScanCallback callback = scanner.getScanCallbacks().iterator().next();
        callback.onScanResult(0, key.advertise(-40));
        idle();
        key.comeInRange();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        idle();
        assertTrue(activity.getCurrentFragment() instanceof WearableListFragment);
        assertNotNull(AppDatabase.getInstance().wearableDeviceInfoDao().getByMacId(KEY_MAC));
        key.press("100");
    }

    /** The paired wearable as pairing left it in the app's own table. */
    private static void paired(String mac, String name) {
        com.branenia.ao.data.db.entity.WearableDeviceInfoEntity e = new com.branenia.ao.data.db.entity.WearableDeviceInfoEntity();
        e.setMacId(mac);
        e.setDeviceName(name);
        e.setUserDeviceName(name);
        e.setIsDeleted(0);
        AppDatabase.getInstance().wearableDeviceInfoDao().save(e);
    }

    /** "Launch demo" of the set-up finish screen: the main screen with the demo extras. */
    private MainActivity launchDemo(Wearable w, String name) {
        MainActivity activity = open(new android.content.Intent(app, MainActivity.class)
                .putExtra("Navigate", true).putExtra("macid", w.device.getAddress()).putExtra("devicename", name));
        idle();
        deliverServiceStarts();
        w.comeInRange();
        return activity;
    }

    private static String dialogText(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View v = d == null || !d.isShowing() ? null : d.findViewById(id);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : null;
    }

    @Test
    public void keyDemoFollowsTheButtonScript() {
        Wearable key = new Wearable(KEY_MAC, "Freedom Key");
        paired(KEY_MAC, "Freedom Key");
        launchDemo(key, "Freedom Key");
        assertTrue(com.branenia.ao.util.utils.Util.isBleDemoMode());
        assertTrue(java.util.Arrays.equals(com.branenia.ao.constants.WearableWriteState.CONNECTED, key.lastWrite()));

        key.press("100");
        assertEquals("Safety Alert raised", dialogText(R.id.tv_dialog_message));
        assertTrue(java.util.Arrays.equals(com.branenia.ao.constants.WearableWriteState.ALERT, key.lastWrite()));
        assertEquals(null, com.branenia.ao.util.distress.DistressUtil.getCurrentDistressArea());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        key.press("55");
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.b_try_again));
    }

    @Test
    public void basicDemoAcceptsOnlyThePressAndHold() {
        Wearable basic = new Wearable(KEY_MAC, "Freedom Basic");
        paired(KEY_MAC, "Freedom Basic");
        launchDemo(basic, "Freedom Basic");

        basic.press("100");
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.b_try_again));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        basic.press("2");
        assertEquals(app.getString(R.string.safety_alert_raised), dialogText(R.id.tv_dialog_message));
    }
}
