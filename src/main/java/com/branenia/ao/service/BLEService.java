/*
 * Keeps Bluetooth LE connections to the paired wearables, one GATT object per MAC address in
 * wearables. On ACTION_START_SERVICE it goes to the foreground and connects every stored address.
 * Each connection then discovers services, enables notifications on DATA and then BATTERY one
 * descriptor at a time, and in onLinkReady sends the device the current state and reads its
 * battery. Button codes either raise a distress or, during one, click the media buttons of the
 * screen in front. Writes are queued per device and sent one at a time; currentBluetoothDevice
 * decides which device they go to.
 */
package com.branenia.ao.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.constants.WearableWriteState;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.enums.BleState;
import com.branenia.ao.data.entity.event.BleStateEvent;
import com.branenia.ao.data.entity.event.DistressRaisedByWearableEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.entity.wearable.GattQueueModel;
import com.branenia.ao.data.entity.wearable.WearableModel;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressRaiseRequest;
import com.branenia.ao.ui.activity.CameraActivity;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.distress.RaiseDistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.NotificationUtils;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.UUID;

/**
 * Bluetooth LE link to the Freedom Key / Freedom Basic wearables. The wearable offers one GATT
 * service: button codes arrive as text notifications on DATA, the battery as text on BATTERY,
 * and the phone writes WearableWriteState values to WRITE. Events reach the screens as
 * BleStateEvent on the main thread.
 */
public class BLEService extends Service {

    private static final String TAG = BLEService.class.getSimpleName();

    public static final UUID SERVICE_UUID = UUID.fromString("6e6f0001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID DATA_CHARACTERISTIC_UUID = UUID.fromString("6e6f0002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("6e6f0003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID BATTERY_CHARACTERISTIC_UUID = UUID.fromString("6e6f0004-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Descriptor that enableNotification writes ENABLE_NOTIFICATION_VALUE to, so that the device
     * sends characteristic changes.
     */
    public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // In low-power mode the link is dropped after this idle time and re-made by the device
    private static final long IDLE_DISCONNECT_MS = 60 * 1000;

    /**
     * Read in onConnectionStateChange: true makes a drop final (the gatt is closed and removed),
     * while false makes the gatt connect again. disconnect() sets it.
     */
    public static boolean isManualDisconnect = false;

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One model per MAC address. An entry stays across drops so connect() can reuse its gatt, and
     * it is removed only when a manual disconnect closes the gatt.
     */
    private final HashMap<String, WearableModel> wearables = new HashMap<>();
    /**
     * Pending writes per address; writing holds whether one is in flight. Both are changed only
     * under the service's lock.
     */
    private final HashMap<String, LinkedList<GattQueueModel>> writeQueues = new HashMap<>();
    private final HashMap<String, Boolean> writing = new HashMap<>();

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice currentBluetoothDevice;
    /**
     * A single value for the whole service, not one per device; it follows the latest callback
     * from any device.
     */
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;

    /**
     * Drops the current device's link without setting isManualDisconnect, so the disconnect
     * callback asks the gatt to connect again.
     */
    private final Runnable idleDisconnect = () -> {
        if (currentBluetoothDevice != null) {
            Log.d(TAG, "idle timeout, disconnecting " + currentBluetoothDevice.getAddress());
            WearableModel model = wearables.get(currentBluetoothDevice.getAddress());
            if (model != null) model.getBluetoothGatt().disconnect();
        }
    };

    public class LocalBinder extends Binder {
        public BLEService getService() {
            return BLEService.this;
        }
    }

    /**
     * The activity in front, for presenters and adapters that navigate without a view.
     */
    public static Activity getActivity() {
        // May be null when no activity is in front; onMediaCode checks for that.
        return AOApp.getInstance().getCurrentActivity();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the start action does anything. START_STICKY lets the system recreate the service
        // after killing it, but with a null intent, which skips this setup.
        if (intent != null && Constants.ACTION_START_SERVICE.equals(intent.getAction())) {
            startInForeground();
            // Stored wearables are connected only when a Bluetooth adapter exists.
            if (initialize()) connectStoredWearables();
        }
        return START_STICKY;
    }

    private void startInForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is IMPORTANCE_NONE and the notification PRIORITY_MIN, keeping the
            // foreground notice as quiet as possible.
            NotificationChannel channel = new NotificationChannel(
                    AOApp.getStr(R.string.default_notification_channel_id),
                    AOApp.getStr(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_NONE);
            NotificationUtils.create().getManager().createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(getBaseContext(),
                AOApp.getStr(R.string.default_notification_channel_id))
                .setContentTitle(getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
        try {
            // If the system refuses with a SecurityException, it is only logged and the service
            // carries on without foreground status.
            startForeground(R.string.wearables, notification);
        } catch (SecurityException ex) {
            Log.d(TAG, "foreground not allowed: " + ex.getMessage());
        }
    }

    public boolean initialize() {
        // The adapter is looked up once and cached. The result is false when there is no Bluetooth
        // manager or adapter, which also makes connect fail.
        if (bluetoothAdapter == null) {
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) bluetoothAdapter = bluetoothManager.getAdapter();
        }
        return bluetoothAdapter != null;
    }

    /**
     * Listens to the paired wearables (e.g. after a restart); those in range connect, the others
     * when they come back.
     */
    private void connectStoredWearables() {
        // Addresses already in wearables are skipped, so a repeated start command does not open a
        // second gatt for the same device.
        for (String address : AppDatabase.getInstance().wearableDeviceInfoDao().getAllMacIds()) {
            if (!wearables.containsKey(address)) connect(address);
        }
    }

    public int getConnectionState() {
        return connectionState;
    }

    public BluetoothDevice getCurrentBluetoothDevice() {
        return currentBluetoothDevice;
    }

    public boolean connect(String address) {
        // checkBluetoothAddress accepts only the upper-case "XX:XX:XX:XX:XX:XX" form; anything
        // else returns false before any state changes.
        if (!initialize() || TextUtils.isEmpty(address) || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.d(TAG, "connect: no adapter or bad address " + address);
            return false;
        }
        WearableModel model = wearables.get(address);
        // Already connected to this address, so there is nothing to do. The test uses the single
        // connectionState, so it holds only while this address is the current device.
        if (model != null && connectionState == BluetoothProfile.STATE_CONNECTED
                && address.equals(currentBluetoothDevice.getAddress())) {
            return true;
        }
        // The requested device becomes current before the link exists, so writes go to it once its
        // write characteristic is found.
        currentBluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
        connectionState = BluetoothProfile.STATE_CONNECTING;
        postEvent(BleState.CONNECTING, address, null);
        if (model != null) {
            // A known gatt is reused through connect(), which returns whether the request was
            // accepted; no new gatt is made.
            return model.getBluetoothGatt().connect();
        }
        // autoConnect false asks for a direct connection now; the result arrives in gattCallback.
        BluetoothGatt gatt = currentBluetoothDevice.connectGatt(this, false, gattCallback);
        if (gatt == null) {
            connectionState = BluetoothProfile.STATE_DISCONNECTED;
            return false;
        }
        // Stored before services are known; the model has no write characteristic until
        // onServicesDiscovered sets one.
        wearables.put(address, new WearableModel(gatt, null));
        return true;
    }

    public void disconnect(String address) {
        // The static flag is set before disconnecting, so the callback closes and forgets the gatt
        // instead of reconnecting; the idle timer is stopped as well.
        isManualDisconnect = true;
        disconnectTimer(false);
        WearableModel model = wearables.get(address);
        if (model != null) model.getBluetoothGatt().disconnect();
    }

    /**
     * Starts (true) or stops (false) the idle timer; it only runs in low-power mode.
     */
    public void disconnectTimer(boolean start) {
        // Any pending timer is removed first, so each call restarts the 60-second window: a code
        // at 0 s and another at 40 s move the drop to 100 s.
        handler.removeCallbacks(idleDisconnect);
        // In high-power or demo mode the timer is only cancelled, so the link stays up.
        if (start && !SharedPrefHelper.getIsBleHighPowerMode() && !Util.isBleDemoMode()) {
            handler.postDelayed(idleDisconnect, IDLE_DISCONNECT_MS);
        }
    }

    /**
     * Writes a WearableWriteState to the current device; writes are queued per device.
     */
    public void writeCharacteristic(byte[] value) {
        // Writes go only to currentBluetoothDevice. A value sent before that device's write
        // characteristic is found is dropped, not held.
        if (currentBluetoothDevice == null || value == null) return;
        WearableModel model = wearables.get(currentBluetoothDevice.getAddress());
        if (model == null || model.getBluetoothWriteCharacteristic() == null) {
            Log.d(TAG, "writeCharacteristic: not ready");
            return;
        }
        enqueue(new GattQueueModel(model.getBluetoothGatt(), model.getBluetoothWriteCharacteristic(), value));
    }

    private synchronized void enqueue(GattQueueModel item) {
        LinkedList<GattQueueModel> queue = writeQueues.get(item.getMacAddress());
        if (queue == null) {
            queue = new LinkedList<>();
            writeQueues.put(item.getMacAddress(), queue);
        }
        queue.add(item);
        // Sending starts only when nothing is in flight for this address, since a gatt handles one
        // operation at a time. Otherwise onCharacteristicWrite picks the item up after the current
        // write.
        if (!Boolean.TRUE.equals(writing.get(item.getMacAddress()))) nextWrite(item.getMacAddress());
    }

    private synchronized void nextWrite(String address) {
        LinkedList<GattQueueModel> queue = writeQueues.get(address);
        // An empty or missing queue clears the in-flight flag, so the next enqueue sends at once.
        GattQueueModel item = queue == null ? null : queue.poll();
        writing.put(address, item != null);
        if (item != null) {
            BluetoothGattCharacteristic characteristic = item.getBluetoothGattCharacteristic();
            // The value is put into the shared characteristic only when its turn comes, so queued
            // items do not overwrite each other.
            characteristic.setValue(item.getValue());
            // A refused write gets no callback, so the next item is tried at once. If every write
            // is refused, the queue drains and the flag ends false.
            if (!item.getBluetoothGatt().writeCharacteristic(characteristic)) nextWrite(address);
        }
    }

    private boolean enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) return false;
        // The local notification flag is set first, then the descriptor write tells the device.
        // The result is false when there is nothing to enable or the write did not start; true
        // means onDescriptorWrite will follow.
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR_UUID);
        if (descriptor == null) return false;
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Callbacks arrive on a Bluetooth binder thread, so screen events go through postEvent
            // to the main handler.
            String address = gatt.getDevice().getAddress();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connectionState = newState;
                currentBluetoothDevice = gatt.getDevice();
                postEvent(BleState.CONNECTED, address, null);
                // High connection priority is requested only in high-power mode; low-power mode
                // keeps the default.
                if (SharedPrefHelper.getIsBleHighPowerMode()) {
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                }
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connectionState = newState;
                handler.removeCallbacks(idleDisconnect);
                synchronized (BLEService.this) {
                    // Queued writes for a dropped device are discarded, not replayed after it
                    // reconnects.
                    writeQueues.remove(address);
                    writing.remove(address);
                }
                postEvent(BleState.DISCONNECTED, address, null);
                // After a manual disconnect the gatt is closed and removed, so a later connect()
                // builds a new one.
                if (isManualDisconnect) {
                    wearables.remove(address);
                    gatt.close();
                } else {
                    // Not asked for: connect() on a known gatt waits for the device to come back
                    connectionState = BluetoothProfile.STATE_CONNECTING;
                    gatt.connect();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            // Without the wearable service, or after a failed discovery, the link stays up but
            // onLinkReady is never called, so no writes can reach the device.
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                Log.d(TAG, "onServicesDiscovered: no wearable service, status " + status);
                return;
            }
            WearableModel model = wearables.get(gatt.getDevice().getAddress());
            if (model == null) {
                model = new WearableModel(gatt, null);
                wearables.put(gatt.getDevice().getAddress(), model);
            }
            // The model's gatt and write characteristic are refreshed each time a device
            // reconnects.
            model.setBluetoothGatt(gatt);
            model.setBluetoothWriteCharacteristic(service.getCharacteristic(WRITE_CHARACTERISTIC_UUID));
            // If DATA cannot be enabled, the link counts as ready here; otherwise
            // onDescriptorWrite carries the chain on.
            if (!enableNotification(gatt, service.getCharacteristic(DATA_CHARACTERISTIC_UUID))) {
                onLinkReady(gatt);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            // After DATA's descriptor write, BATTERY's is started and the chain waits for its
            // callback. After BATTERY's write, or if it cannot start, the link is ready. The write
            // status is not checked.
            if (DATA_CHARACTERISTIC_UUID.equals(descriptor.getCharacteristic().getUuid())
                    && enableNotification(gatt, service.getCharacteristic(BATTERY_CHARACTERISTIC_UUID))) {
                return;
            }
            onLinkReady(gatt);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The status is not checked, so a failed write still moves the queue on.
            nextWrite(gatt.getDevice().getAddress());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // This answers the delayed battery read from onLinkReady and is handled like a
            // notification.
            if (status == BluetoothGatt.GATT_SUCCESS) onData(gatt, characteristic);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onData(gatt, characteristic);
        }
    };

    private void onLinkReady(BluetoothGatt gatt) {
        postEvent(BleState.DISCOVERED, gatt.getDevice().getAddress(), null);
        // Tells the device whether an alert is on (ALERT) or it is simply connected.
        writeCharacteristic(DistressUtil.getCurrentDistressSignal() != null ? WearableWriteState.ALERT : WearableWriteState.CONNECTED);
        BluetoothGattCharacteristic battery = gatt.getService(SERVICE_UUID).getCharacteristic(BATTERY_CHARACTERISTIC_UUID);
        // The battery read waits 500 ms, so it does not start while the state write just queued is
        // still in flight.
        if (battery != null) handler.postDelayed(() -> gatt.readCharacteristic(battery), 500);
        disconnectTimer(true);
    }

    private void onData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (value == null) return;
        // The bytes are read as UTF-8 text and trimmed, so "55" followed by a newline still
        // matches "55".
        String data = new String(value, StandardCharsets.UTF_8).trim();
        String address = gatt.getDevice().getAddress();
        if (BATTERY_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
            // Battery text goes straight to the database with the time of reading, on the callback
            // thread; no event is posted and the idle timer is not restarted.
            AppDatabase.getInstance().wearableDeviceInfoDao().updateBatteryStatus(address, data, System.currentTimeMillis());
            return;
        }
        // Other data goes to the main thread: the event first, then code handling, then the timer
        // restart. Codes are therefore handled in arrival order on the UI thread, where
        // onMediaCode may click views.
        handler.post(() -> {
            EventBus.getDefault().post(new BleStateEvent(BleState.DATA_AVAILABLE, address, data));
            // The demo screens handle the codes themselves; nothing real happens then
            if (!Util.isBleDemoMode()) onWearableCode(data);
            disconnectTimer(true);
        });
    }

    /**
     * Button codes in real use: "100" or "2" (Freedom Basic) safety alert, "55" medical alert.
     */
    private void onWearableCode(String code) {
        // During a current distress, codes work as media commands and can never raise a second
        // distress.
        if (DistressUtil.getCurrentDistressSignal() != null) {
            onMediaCode(code);
            return;
        }
        // Examples: "55" gives MEDICAL, "100" or "2" gives SAFETY, and "60" gives null and is
        // ignored.
        DistressArea area = "55".equals(code) ? DistressArea.MEDICAL
                : "100".equals(code) || "2".equals(code) ? DistressArea.SAFETY : null;
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        // No distress is raised without a profile, when signed out, or while the profile still
        // needs completing.
        if (area == null || profile == null || !profile.isUserLogged() || SharedPrefHelper.isUserProfileRequired()
                || DistressUtil.getCurrentDistressSignal() != null) {
            return;
        }
        GeoPoint lastKnownLocation = SharedPrefHelper.getLastKnownLocation();
        // A medical alert needs a stored location; a safety alert is sent without coordinates if
        // none is stored.
        if (DistressArea.MEDICAL.equals(area) && lastKnownLocation == null) return;
        DistressRaiseRequest distressRaiseRequest = new DistressRaiseRequest();
        distressRaiseRequest.setDistressArea(area.getValue());
        distressRaiseRequest.setDistressStatus(DistressStatus.ACTIVE);
        if (lastKnownLocation != null) {
            distressRaiseRequest.setLatitude(lastKnownLocation.getLatitude());
            distressRaiseRequest.setLongitude(lastKnownLocation.getLongitude());
        }
        // The request is sent first, then the area is saved and the distress service told; after
        // that the screens hear of it and the wearable is switched to ALERT.
        RaiseDistressUtil.raiseDistress(this, distressRaiseRequest);
        DistressUtil.saveCurrentDistressArea(area.getValue());
        DistressSignalService.onDistressStatusChanged(DistressStatus.ACTIVE, this);
        EventBus.getDefault().post(new DistressRaisedByWearableEvent(area));
        writeCharacteristic(WearableWriteState.ALERT);
    }

    /**
     * In alert mode the wearable works the media bar of the raised alert's screen: "60" starts and
     * "62" stops the audio recording, "70" opens the camera recording a video that "72" stops and
     * keeps, "80" takes a photo.
     */
    private void onMediaCode(String code) {
        int button;
        byte[] state;
        // Each case picks the button to click and the state to write back. A code that does not
        // fit the current audio state returns without a click or a write.
        switch (code) {
            case "60":
                if (AudioRecordService.isAudioRecording()) return;
                button = R.id.btn_audio;
                state = WearableWriteState.ALERT_AUDIO;
                break;
            case "62":
                if (!AudioRecordService.isAudioRecording()) return;
                button = R.id.btn_audio;
                state = WearableWriteState.ALERT;
                break;
            case "70":
                // The media bar takes no video or photo while audio records
                if (AudioRecordService.isAudioRecording()) return;
                button = R.id.btn_video;
                state = WearableWriteState.ALERT_VIDEO;
                break;
            case "72":
                button = R.id.btn_capture;
                state = WearableWriteState.ALERT;
                break;
            case "80":
                if (AudioRecordService.isAudioRecording()) return;
                button = R.id.btn_image;
                state = WearableWriteState.ALERT;
                break;
            default:
                return;
        }
        Activity activity = getActivity();
        View view = activity == null ? null : activity.findViewById(button);
        if (view == null || !view.isShown()) return;
        // btn_capture is handled only while the front activity, cast to CameraActivity, reports
        // that it is recording.
        if (button == R.id.btn_capture && !((CameraActivity) activity).isRecording()) return;
        view.performClick();
        // Set after the click: true only for "70", and false for every other handled code.
        CameraActivity.recordOnOpen = button == R.id.btn_video;
        writeCharacteristic(state);
    }

    private void postEvent(BleState state, String address, String data) {
        // Events always reach EventBus from the main thread, whatever thread raised them.
        handler.post(() -> EventBus.getDefault().post(new BleStateEvent(state, address, data)));
    }

    @Override
    public void onDestroy() {
        // Pending timers, battery reads and events are removed, and every gatt is closed, so no
        // link outlives the service.
        handler.removeCallbacksAndMessages(null);
        for (WearableModel model : wearables.values()) {
            model.getBluetoothGatt().close();
        }
        wearables.clear();
        super.onDestroy();
    }
}
