/*
 * Scans for a nearby Bluetooth LE wearable whose advertised name matches the device type passed to
 * newInstance, connects to it through a bound BLE service, and after its services are discovered
 * saves it locally, links it to the user's account over REST and opens the wearable list. onCreate
 * prepares the adapter, asks the user to enable Bluetooth and grant location, registers the
 * adapter-state receiver and binds the service. onCreateView picks texts and artwork for the
 * device type and starts the service. onResume opens a 10-second scan window that onPause closes.
 * The scan callback, the service connection and BleStateEvent handling share currentDevice,
 * bluetoothLeService and connState.
 */
package com.branenia.ao.ui.fragment.profile.wearable;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.WearableDeviceInfoDao;
import com.branenia.ao.data.db.entity.WearableDeviceInfoEntity;
import com.branenia.ao.data.entity.WearableDeviceInfo;
import com.branenia.ao.data.entity.enums.BleState;
import com.branenia.ao.data.entity.event.BleStateEvent;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.request.wearable.WearableApiRequest;
import com.branenia.ao.databinding.ActivityScanningScreenBinding;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.SetUpFinishActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.ProfileFragment;
import com.branenia.ao.ui.fragment.wearable.WearableListFragment;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class WearableScaningFragment extends BaseMainFragment {

    /**
     * Both request codes are 1, but they arrive through separate callbacks (onActivityResult and
     * onRequestPermissionsResult), so they never collide.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    private ActivityScanningScreenBinding binding;
    private BluetoothManager btManager;
    private BluetoothAdapter btAdapter;
    private BluetoothLeScanner btScanner;
    private BluetoothDevice currentDevice;
    private BLEService bluetoothLeService;
    /**
     * Both strings are static, so they belong to the class rather than to one fragment and keep
     * the values from the latest newInstance call.
     */
    private static String data;
    private static String guardOnData;

    /**
     * When the adapter switches back on and a device has already been picked, this reconnects to
     * it: directly if the service is held, otherwise by binding, after which onServiceConnected
     * issues the connect. The other states are only logged.
     */
    private final BroadcastReceiver bluetoothAdapterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra yields ERROR, which matches no case and does nothing.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        Log.d(TAG, "STATE_OFF");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.d(TAG, "STATE_TURNING_OFF");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Log.d(TAG, "STATE_ON");
                        if (currentDevice != null) {
                            if (bluetoothLeService != null) {
                                bluetoothLeService.connect(currentDevice.getAddress());
                            } else {
                                Log.d(TAG, "connecting to service");
                                Intent serviceIntent = new Intent(getActivity(), BLEService.class);
                                getActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                            }
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.d(TAG, "STATE_TURNING_ON");
                        break;
                }
            }
        }
    };

    /**
     * Set only once the service is actually connected; onDestroy reads it to decide whether to
     * unbind.
     */
    private boolean mIsBound = false;
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

            Log.d(TAG, "onServiceConnected()");

            // The cast requires the service to return its LocalBinder, meaning it runs in the same
            // process.
            bluetoothLeService = ((BLEService.LocalBinder) iBinder).getService();
            mIsBound = true;

            // A failed initialize is only logged; the state check and connect attempt below still
            // run.
            if (!bluetoothLeService.initialize()) {
                Log.d(TAG, "Unable to initialize Bluetooth");
            }

            int state = bluetoothLeService.getConnectionState();

            // A connect is issued only when the service reports DISCONNECTED and a device has been
            // found; when it is already CONNECTED, nothing further happens.
            if (BluetoothProfile.STATE_DISCONNECTED == state) {
                if (currentDevice != null) {
                    Log.d(TAG, "onServiceConnected(). state = DISCONNECTED");
                    if (bluetoothLeService.connect(currentDevice.getAddress())) {
                        Log.d(TAG, "connection successful.");
                    }
                }
            } else if (BluetoothProfile.STATE_CONNECTED == state) {
                Log.d(TAG, "onServiceConnected(). state = CONNECTED");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mIsBound = false;
            // Clearing the reference makes connectToDevice and bindBluetoothService bind again on
            // their next call.
            bluetoothLeService = null;
            Log.d(TAG, "onServiceDisconnected()");
        }
    };

    /**
     * The "fromstartscreen" value marks the setup flow launched from the start screen. The
     * "WEARABLE_DATA" value is the expected device name, which selects the screen texts and is
     * matched against scanned names.
     */
    public static WearableScaningFragment newInstance(Bundle bundle) {
        data = bundle.getString("fromstartscreen");
        guardOnData = bundle.getString("WEARABLE_DATA");
        return new WearableScaningFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_scanning_screen, container, false);
        // The toolbar and bottom menu are customised only when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolVisibility(true);
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView toolBarTitle = Util.getActionBarTitleView(getBaseActivity());

            if (toolBarTitle != null) {
                toolBarTitle.setText(getString(R.string.scanning));
                toolBarTitle.setTextColor(getResources().getColor(R.color.md_black_1000));
            }

            // The bottom menu is hidden only during the start-screen setup flow; a null or
            // different value shows it.
            if (data != null && data.equalsIgnoreCase("fromstartscreen")) {
                ((MainActivity) getActivity()).setBottomMenuVisibility(false);
            } else {
                ((MainActivity) getActivity()).setBottomMenuVisibility(true);
            }
        }

        // Only the exact name "Freedom Key" (any case) gets the two-button texts and image; every
        // other value, null included, gets the basic variant.
        if (guardOnData != null && guardOnData.equalsIgnoreCase("Freedom Key")) {
            binding.txtFreedom.setText(R.string.press_both);
            binding.foundDevice.setImageResource(R.drawable.wearable_view4);
            binding.heading.setText(R.string.no_fredom_key_found);
            binding.desc.setText(R.string.press_both);
        } else {
            binding.foundDevice.setImageResource(R.drawable.freedom_basic);
            binding.txtFreedom.setText(R.string.press_holed);
            binding.heading.setText(R.string.no_freedom_basic_found);
            binding.desc.setText(R.string.press_holed);
        }
        // The ripple keeps running while the scan window is open.
        binding.content.startRippleAnimation();

        // Both skip buttons cast the host to MainActivity and go to the profile screen.
        binding.btnSkip.setOnClickListener(view -> ((MainActivity) getActivity()).getNavigator().openFragment(ProfileFragment.newInstance()));
        binding.btnSkipWarning.setOnClickListener(view -> ((MainActivity) getActivity()).getNavigator().openFragment(ProfileFragment.newInstance()));

        // Rescan hides the not-found warning, shows the scanning layout again and opens a fresh
        // 10-second window.
        binding.btnRescan.setOnClickListener(view -> {
            binding.warningLayout.setVisibility(View.GONE);
            binding.scanningScreenLayout.setVisibility(View.VISIBLE);
            startScanning();
        });
        // From Android O the service is started as a foreground service, which must call
        // startForeground soon after starting. Older versions use a plain startService, and both
        // send the "START_SERVICE" action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(TAG, "startBluetoothService()");
            Intent serviceIntent = new Intent(getActivity(), BLEService.class);
            serviceIntent.setAction("START_SERVICE");
            getActivity().startForegroundService(serviceIntent);

        } else {
            Log.d(TAG, "startBluetoothService()");
            Intent serviceIntent = new Intent(getActivity(), BLEService.class);
            serviceIntent.setAction("START_SERVICE");
            getActivity().startService(serviceIntent);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must be looked up first because the enable check below reads btAdapter.
        initiateBluetooth();

        // If Bluetooth is off, the current scan is stopped and the user is asked to enable it;
        // onActivityResult re-reads the scanner once they agree.
        if (btAdapter != null && !btAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            stopScanning();
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }

        // On Android M and later, an explanation dialog is shown first. Dismissing it in any way,
        // including OK, triggers the actual permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("This app needs location access");
                builder.setMessage("Please grant location access so this app can detect peripherals.");
                builder.setPositiveButton(R.string.ok, null);
                builder.setOnDismissListener(dialog -> requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION));
                builder.show();
            }
        }

        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // fragment's life.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        getActivity().registerReceiver(bluetoothAdapterReceiver, filter);

        setHasOptionsMenu(true);
        // Binding early means bluetoothLeService is usually ready by the time a matching device is
        // found.
        bindBluetoothService();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clearing the menu removes every options item while this screen is shown.
        menu.clear();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        Bundle bundle = new Bundle();
        if (data != null && data.equalsIgnoreCase("fromstartscreen")) {
            bundle.putString("fromstartscreen", "fromstartscreen");
        } else {
            bundle.putString("fromstartscreen", "insideHome");
        }
        // Back navigation resolves to a new wearables list screen.
        return MainActivity.NavigationScreen.WEARABLES_LIST.newInstance();
    }

    /**
     * Pops the device image in by scaling both axes 0 → 1.2 → 1 together over 400 ms, giving a
     * small overshoot, and reveals the "move closer" hint.
     */
    private void foundDevice() {
        AnimatorSet animTogether = new AnimatorSet();
        animTogether.setDuration(400);
        animTogether.setInterpolator(new AccelerateDecelerateInterpolator());

        ArrayList<Animator> animators = new ArrayList<>();
        // ObjectAnimator derives the setter from the property name, so "ScaleX" resolves to
        // setScaleX on the image view.
        Animator grow = ObjectAnimator.ofFloat(binding.foundDevice, "ScaleX", 0f, 1.2f, 1f);
        Animator shrink = ObjectAnimator.ofFloat(binding.foundDevice, "ScaleY", 0f, 1.2f, 1f);
        animators.add(grow);
        animators.add(shrink);

        animTogether.playTogether(animators);

        binding.foundDevice.setVisibility(View.VISIBLE);
        binding.txtMoveCloser.setVisibility(View.VISIBLE);
        animTogether.start();
    }

    /**
     * Each step is guarded because the manager, the adapter or the scanner can be null.
     * getBluetoothLeScanner returns null while Bluetooth is off, which is why this runs again
     * after the user enables it.
     */
    private void initiateBluetooth() {
        btManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        if (btManager != null) {
            btAdapter = btManager.getAdapter();
        }
        if (btAdapter != null) {
            btScanner = btAdapter.getBluetoothLeScanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground ends the scan; if no connection has been started, it also shows
        // the warning layout.
        stopScanning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume opens a new 10-second scan window.
        startScanning();

        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            showToastLong(getString(R.string.ble_unsupported));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful enable refreshes the scanner; on refusal btScanner stays null and
        // startScanning does nothing.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            initiateBluetooth();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION: {
                // An empty result array, from an interrupted request, is handled the same as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("coarse location permission granted");
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Functionality limited");
                    builder.setMessage("Since location access has not been granted, this app will not be able to discover beacons when in the background.");
                    builder.setPositiveButton(R.string.ok, null);
                    builder.setOnDismissListener(dialog -> {
                    });
                    builder.show();
                }
            }
        }
    }

    /**
     * Scans only when a scanner exists and the adapter is on. The scan starts on AsyncTask's
     * background executor, and a stop is posted to this thread's handler 10000 ms later. For
     * example, a resume at t=0 scans until t=10s unless a match stops it earlier. Each call posts
     * its own delayed stop, and none are cancelled.
     */
    public void startScanning() {
        Log.d(TAG, "Started scanning");
        if (btScanner != null) {
            if (btAdapter != null && btAdapter.isEnabled() && btAdapter.getState() == BluetoothAdapter.STATE_ON) {
                AsyncTask.execute(() -> btScanner.startScan(leScanCallback));

                new Handler().postDelayed(this::stopScanning, 10000);
            }
        }
    }

    public void stopScanning() {
        Log.d(TAG, "Stopped scanning");
        if (btAdapter == null) {
            Log.e("LOG", "Bluetooth adapter is NULL!!!");
            return;
        }

        // While Bluetooth is on and no connect has been issued, stopping swaps to the not-found
        // warning. This is how a 10-second window with no match ends on the warning with its
        // rescan and skip buttons.
        if (btAdapter.isEnabled()) {
            if (!connState) {
                binding.warningLayout.setVisibility(View.VISIBLE);
                binding.scanningScreenLayout.setVisibility(View.GONE);
            }
        }

        if (btScanner != null) {
            if (btAdapter != null && btAdapter.isEnabled() && btAdapter.getState() == BluetoothAdapter.STATE_ON) {
                // The scan is stopped with the same callback instance it was started with, on the
                // same background executor.
                AsyncTask.execute(() -> btScanner.stopScan(leScanCallback));
            }
        }
    }

    /**
     * Becomes true only when connectToDevice issues a connect through a bound service; after that,
     * later stops leave the scanning layout in place.
     */
    private boolean connState = false;
    private ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String deviceName = result.getDevice().getName();
            // A result matches only if its name is non-null, equals guardOnData ignoring case, and
            // its RSSI is at least -47 dBm, so the wearable must be very close. A reading of -45
            // passes and -60 is ignored.
            if (deviceName != null && result.getRssi() >= -47 && deviceName.equalsIgnoreCase(guardOnData)) {
                Log.d("#DEVICE", deviceName);
                foundDevice();
                showProgressBar();
                // currentDevice must be set before connectToDevice, which reads its address.
                currentDevice = result.getDevice();
                connectToDevice();
                // When the service was already bound, connState is true by now, so this stop keeps
                // the scanning layout. Otherwise the warning appears while the bind completes and
                // onServiceConnected connects.
                stopScanning();
            }
        }

        @Override
        public void onScanFailed(int errorcode) {
        }
    };

    /**
     * Expects currentDevice to be set. Without a service it binds instead, and the connect happens
     * in onServiceConnected when that reports DISCONNECTED.
     */
    public void connectToDevice() {
        if (bluetoothLeService != null) {
            bluetoothLeService.connect(currentDevice.getAddress());
            connState = true;
        } else {
            bindBluetoothService();
        }
    }

    private void bindBluetoothService() {
        Log.d(TAG, "bindBluetoothService()");
        // Binding is skipped while a service reference is held, so repeated calls do not start a
        // second bind.
        if (bluetoothLeService == null) {
            Log.d(TAG, "connecting to service");
            Intent serviceIntent = new Intent(getActivity(), BLEService.class);
            getActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Subscribe
    public void onEvent(BleStateEvent event) {
        if (event.getState().equals(BleState.CONNECTED)) {
            // Only the setup flow from the start screen moves to the finish screen when it
            // connects; the device is saved and linked once its services are discovered.
            if (data != null && data.equalsIgnoreCase("fromstartscreen")) {
                startActivity(new Intent(getActivity(), SetUpFinishActivity.class).putExtra("macid", currentDevice.getAddress()).putExtra("devicename", currentDevice.getName()));
            }
        } else if (event.getState().equals(BleState.DISCONNECTED)) {
            // A disconnect only hides the progress bar; scanning is not restarted.
            hideProgressBar();
        } else if (event.getState().equals(BleState.DISCOVERED)) {
            // This model is handed to the list screen, flagged as connected, once navigation
            // fires.
            WearableDeviceInfo currentWearableDevice = new WearableDeviceInfo();
            currentWearableDevice.setDeviceName(currentDevice.getName());
            currentWearableDevice.setMacId(currentDevice.getAddress());
            currentWearableDevice.setConnected(true);
            hideProgressBar();
            // Resets the service's static manual-disconnect flag now that the device is connected
            // and discovered.
            BLEService.isManualDisconnect = false;
            saveWearableDeviceInfo(currentDevice.getAddress(), currentDevice.getName());
            // Navigation waits 3000 ms. The instanceof check is false when the fragment is no
            // longer attached, because getActivity then returns null.
            new Handler().postDelayed(() -> {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getNavigator().openFragment(WearableListFragment.newInstance(currentWearableDevice, true));
                }
            }, 3000);
        }
    }

    /**
     * Inserts a local row only for a MAC address that is not stored yet, but always sends the link
     * request.
     */
    private void saveWearableDeviceInfo(String uuid, String name) {
        // Here uuid holds the device's MAC address, which keys both the local lookup and the link
        // request.
        WearableDeviceInfoDao wearableDeviceInfoDao = AppDatabase.getInstance().wearableDeviceInfoDao();
        WearableDeviceInfoEntity bleState = wearableDeviceInfoDao.getByMacId(uuid);

        if (bleState == null) {
            WearableDeviceInfoEntity wearableDeviceInfoEntity = new WearableDeviceInfoEntity();
            wearableDeviceInfoEntity.setDeviceName(name);
            // The user-editable name starts out as the advertised device name.
            wearableDeviceInfoEntity.setUserDeviceName(name);
            wearableDeviceInfoEntity.setMacId(uuid);
            // New rows are stored as not deleted (0).
            wearableDeviceInfoEntity.setIsDeleted(0);
            wearableDeviceInfoDao.save(wearableDeviceInfoEntity);
        }

        //Link Device to account
        WearableApiRequest wearableApiRequest = new WearableApiRequest();
        // The link request sends fixed values besides the address and name: type "BLE", status
        // "STATUS_ONLINE", battery 0 and an empty serial number.
        wearableApiRequest.setDeviceId(uuid);
        wearableApiRequest.setDeviceName(name);
        wearableApiRequest.setDeviceType("BLE");
        wearableApiRequest.setDeviceStatus("STATUS_ONLINE");
        wearableApiRequest.setBatteryLevel(0);
        wearableApiRequest.setSerialNumber("");

        // The request is serialised to a JSON body with Gson.
        String request = new Gson().toJson(wearableApiRequest);
        RestClient.post(getContext(), Endpoint.LINK_DEVICE_BLE, request, (success, result, errorObj, codeResponse) -> {
            // The success toast needs a non-empty response body. A success with an empty body, or
            // a failure without an error object, shows nothing.
            if (success && !TextUtils.isEmpty(result)) {
                showToastLong("Device linked to account");
            } else if (errorObj != null) {
                showToastLong(errorObj.getErrorMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unbinds only after a completed connection, and always unregisters the receiver from
        // onCreate, before calling super.
        if (mIsBound && serviceConnection != null) {
            getActivity().unbindService(serviceConnection);
        }
        getActivity().unregisterReceiver(bluetoothAdapterReceiver);
        super.onDestroy();
    }
}
