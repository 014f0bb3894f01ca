/*
 * Scans for nearby Bluetooth LE wearables, lists the ones that match, and connects to the chosen
 * one through a bound BLEService, then opens the device info screen once the device's services are
 * discovered. onCreateView starts the service, builds the list adapter, resolves the adapter and
 * scanner, asks for Bluetooth and location, registers an adapter-state receiver and binds the
 * service. connectToDevice either calls the bound service or binds first, and in that case
 * onServiceConnected makes the connection to currentDevice. Progress comes back as BleStateEvent
 * through onEvent, which updates the list rows and navigates on DISCOVERED. Scanning follows the
 * refresh toggle and the lifecycle, and each scan stops itself after ten seconds.
 */
package com.branenia.ao.ui.fragment.wearable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.WearableDeviceInfo;
import com.branenia.ao.data.entity.enums.BleState;
import com.branenia.ao.data.entity.event.BleStateEvent;
import com.branenia.ao.databinding.FragmentWearablesBinding;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.wearable.ScannedDevicesAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.distress.DistressUtil;

import org.greenrobot.eventbus.Subscribe;

public class WearablesFragment extends BaseMainFragment {

    /**
     * Both request codes are 1, but they travel through different channels (onActivityResult and
     * onRequestPermissionsResult), so they cannot be confused.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    private BluetoothManager btManager;
    private BluetoothAdapter btAdapter;
    private BluetoothLeScanner btScanner;
    /**
     * Device the user last tapped, set by both list callbacks before any connect; the receiver and
     * onServiceConnected only connect when it is non-null.
     */
    private BluetoothDevice currentDevice;

    private FragmentWearablesBinding binding;
    private ScannedDevicesAdapter adapter;

    /**
     * Only STATE_ON does any work: if a device was already chosen but the service is not yet
     * bound, it binds so that onServiceConnected can connect to that device. The other states are
     * only logged.
     */
    private final BroadcastReceiver bluetoothAdapterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    case BluetoothAdapter.STATE_OFF:
                        Log.d(TAG, "STATE_OFF");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.d(TAG, "STATE_TURNING_OFF");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.d(TAG, "STATE_TURNING_ON");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Log.d(TAG, "STATE_ON");
                        if (currentDevice != null && bluetoothLeService == null)
                        {
                            Log.d(TAG, "connecting to service");
                            Intent gattServiceIntent = new Intent(getBaseActivity(), BLEService.class);
                            getBaseActivity().bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                        }
                        break;
                }
            }
        }
    };

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; connectToDevice and
     * bindBluetoothService use this to choose between calling the service and binding to it.
     */
    private BLEService bluetoothLeService;


    private BluetoothGattCharacteristic mNotifyCharacteristic;
    private BluetoothGattCharacteristic temperatureCharacteristic;
    /**
     * Picks what the connect button does next: false sends a connect, true sends a disconnect. A
     * row tap also sets it to true.
     */
    private boolean connState = false;
    /**
     * Guards the unbind in onDestroy so that unbindService is only called after a bind has
     * completed.
     */
    private boolean mIsBound = false;

    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            Log.d(TAG, "onServiceConnected()");
            mIsBound = true;

            bluetoothLeService = ((BLEService.LocalBinder) service).getService();

            // An initialization failure is only shown as text; the connection state is still
            // queried afterwards.
            if (!bluetoothLeService.initialize()) {
                Log.d(TAG, "Unable to initialize Bluetooth");
                binding.tvState.setText("Unable to initialize Bluetooth");

            }
            int state = bluetoothLeService.getConnectionState();

            // This branch completes the bind path of connectToDevice: a chosen device that is not
            // yet connected gets connected here. If the service is already connected, its current
            // device is instead marked CONNECTED in the list.
            if (state == BluetoothProfile.STATE_DISCONNECTED && currentDevice !=null) {
                Log.d(TAG, "onServiceConnected(). state = DISCONNECTED");
                binding.tvState.setText("DISCONNECTED");
                bluetoothLeService.connect(currentDevice.getAddress());
            } else if (BluetoothProfile.STATE_CONNECTED == state) {
                Log.d(TAG, "onServiceConnected(). state = CONNECTED");
                BluetoothDevice bluetoothDeviceInfo = bluetoothLeService.getCurrentBluetoothDevice();
                binding.tvState.setText("CONNECTED");
                adapter.updateConnectionState(bluetoothDeviceInfo, BleState.CONNECTED);
            }

        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onServiceDisconnected(ComponentName componentName) {

            // This runs when the service's process goes away, not on unbind; clearing the
            // reference makes the next connectToDevice bind again.
            mIsBound = false;
            bluetoothLeService = null;
            Log.d(TAG, "onServiceDisconnected()");
        }
    };


    public WearablesFragment() {

    }

    public static WearablesFragment newInstance() {
        return new WearablesFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wearables, container, false);
        getMainActivity().getSupportActionBar().setTitle(R.string.title_fragment_wearables);
        getMainActivity().setToolbarBackButton(true);

        // The service is started explicitly, not only bound, so it keeps running without a
        // binding. On API 26+ startForegroundService is used, which obliges the service to call
        // startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(TAG, "startBluetoothService()");
            Intent serviceIntent = new Intent(getBaseActivity(), BLEService.class);
            serviceIntent.setAction("START_SERVICE");
            getBaseActivity().startForegroundService(serviceIntent);
        } else {
            Log.d(TAG, "startBluetoothService()");
            Intent serviceIntent = new Intent(getBaseActivity(), BLEService.class);
            serviceIntent.setAction("START_SERVICE");
            getBaseActivity().startService(serviceIntent);
        }

        adapter = new ScannedDevicesAdapter(new ScannedDevicesAdapter.Listener() {
            @Override
            public void onConnectClicked(BluetoothDevice bluetoothDeviceInfo) {
                currentDevice = bluetoothDeviceInfo;
                if(!connState) {
                    adapter.updateConnectionState(bluetoothDeviceInfo, BleState.CONNECTING);
                    connectToDevice();
                    connState = true;
                } else {
                    // If the bind has not completed, bluetoothLeService is still null here and
                    // no disconnect is sent.
                    if (bluetoothLeService != null)
                        bluetoothLeService.disconnect(bluetoothDeviceInfo.getAddress());
                    connState = false;
                }
            }

            @Override
            public void onDeviceClicked(BluetoothDevice bluetoothDeviceInfo) {
                showProgressBar();
                stopScanning();
                currentDevice = bluetoothDeviceInfo;
                adapter.updateConnectionState(bluetoothDeviceInfo, BleState.CONNECTING);
                connectToDevice();
                connState = true;
            }
        });
        binding.rvBluetoothDevices.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvBluetoothDevices.setAdapter(adapter);

        displayData("No data");
        binding.btnStartScan.setOnClickListener(view -> startScanning());
        binding.btnStopScan.setOnClickListener(view -> stopScanning());
        binding.btnStopScan.setVisibility(View.INVISIBLE);

        // Runs before the checked-change listener is attached, so the toggle flips without
        // starting a scan; btScanner is also not resolved yet at this point.
        binding.tbRefresh.performClick();

        binding.tbRefresh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                startScanning();
            } else {
                stopScanning();
            }
        });


        // Must run before the enabled check below, which reads btAdapter.
        initiateBluetooth();

        // Check BT state.
        if (btAdapter != null && !btAdapter.isEnabled()) {
            Intent bIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            stopScanning();
            startActivityForResult(bIntent, REQUEST_ENABLE_BT);
        }


        // On API 23+ BLE scans return no results without location permission. The rationale dialog
        // is shown first, and the request is only made when that dialog is dismissed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getBaseActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
                builder.setTitle("This app needs location access");
                builder.setMessage("Please grant location access so this app can detect peripherals.");
                builder.setPositiveButton(R.string.ok, null);
                builder.setOnDismissListener(dialog -> {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
                });
                builder.show();
        }


        // Registered here and unregistered in onDetach.
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        getBaseActivity().registerReceiver(bluetoothAdapterReceiver, intentFilter);



        // Binds early so the service is usually ready before the first tap, and connectToDevice
        // can then call it directly.
        bindBluetoothService();

        setClickableTitle(R.string.wearables);
        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.wearables,
                getResources().getStringArray(R.array.wearables_help_titles),
                getResources().getStringArray(R.array.wearables_help_contents)));

        return binding.getRoot();
    }

    /**
     * Each step is skipped when the one before yielded null, so on a device without Bluetooth
     * btScanner stays null and startScanning and stopScanning do nothing.
     */
    private void initiateBluetooth()
    {
         btManager = (BluetoothManager) getBaseActivity().getSystemService(Context.BLUETOOTH_SERVICE);
         if(btManager!=null)
         {
             btAdapter = btManager.getAdapter();
         }

        if (btAdapter != null) {
            btScanner = btAdapter.getBluetoothLeScanner();
        }
    }

    /**
     * Clears the scanner, switches the adapter off, and switches it back on after 500 ms.
     * btScanner stays null until initiateBluetooth runs again.
     */
    private void reenableBleScanner()
    {
        btScanner = null;
        btAdapter.disable();
        new Handler().postDelayed(() -> {
            btAdapter.enable();
        }, 500);


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.help) {
            getInfoTextDialog().show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unchecking the toggle fires its listener, which calls stopScanning again.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopScanning();
        if (binding.tbRefresh.isChecked()) {
            binding.tbRefresh.setChecked(false);
        }
    }

    /**
     * Checking the toggle fires its listener, which also calls startScanning.
     */
    @Override
    public void onResume() {
        super.onResume();
        startScanning();
        if (!binding.tbRefresh.isChecked()) {
            binding.tbRefresh.setChecked(true);
        }
        // A missing BLE feature only produces a warning toast; nothing else is disabled.
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            showToastLong(getString(R.string.ble_unsupported));
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onDetach() {
        getBaseActivity().unregisterReceiver(bluetoothAdapterReceiver);

        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Re-resolves the adapter and scanner now that Bluetooth is on, because the scanner was
        // null while it was off.
        if (requestCode == REQUEST_ENABLE_BT)
            if (resultCode == Activity.RESULT_OK) {
                initiateBluetooth();
            }
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation goes to the alert screen while a distress signal is active, and to the
        // wearables list otherwise.
        if (DistressUtil.getCurrentDistressSignal()!=null){
            return MainActivity.NavigationScreen.ALERT_RAISED.newInstance();
        } else return MainActivity.NavigationScreen.WEARABLES_LIST.newInstance();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION: {
                // grantResults can be empty if the request was interrupted, which is treated as a
                // denial. A denial only shows an explanation dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("coarse location permission granted");
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
                    builder.setTitle("Functionality limited");
                    builder.setMessage("Since location access has not been granted, this app will not be able to discover beacons when in the background.");
                    builder.setPositiveButton(R.string.ok, null);
                    builder.setOnDismissListener(dialog -> {

                    });
                    builder.show();
                }
                return;
            }
        }
    }

    /**
     * Clears the list and greys the toggle text. It only scans when the scanner exists and the
     * adapter is both enabled and in STATE_ON. startScan runs on a background thread, and a stop
     * is posted for 10000 ms later, so each scan runs for at most ten seconds.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void startScanning() {
        Log.d(TAG, "Started scanning");
        adapter.clear();
        binding.tbRefresh.setTextColor(getResources().getColor(R.color.materialGray500));

        if (btScanner != null && btAdapter != null) {
            if (btAdapter.isEnabled()) {
                if (btAdapter.getState() == BluetoothAdapter.STATE_ON) {
                    AsyncTask.execute(() -> btScanner.startScan(leScanCallback));
                    new Handler().postDelayed(this::stopScanning, 10000);
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void stopScanning() {
        Log.d(TAG, "Stopped scanning");
        if (isAdded()) {
            binding.tbRefresh.setTextColor(getResources().getColor(R.color.primary));
            if (binding.tbRefresh.isChecked()) {
                binding.tbRefresh.setChecked(false);
            }
        }
        if (btScanner != null && btAdapter != null) {
            if (btAdapter.isEnabled()) {
                if (btAdapter.getState() == BluetoothAdapter.STATE_ON)
                    AsyncTask.execute(() -> btScanner.stopScan(leScanCallback));
            }
        }
    }

    /**
     * Keeps only named devices that are near and match either product name, ignoring case. For
     * example, a "freedom key" at -45 dBm is added, while the same device at -60 dBm is ignored
     * because -60 < -47.
     */
    private ScanCallback leScanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String deviceName = result.getDevice().getName();
            if (deviceName != null) {
                int RSSI = result.getRssi();
                if (RSSI >= -47 && (deviceName.equalsIgnoreCase("Freedom Key") || deviceName.equalsIgnoreCase("Freedom Basic"))) {
                    adapter.addBluetoothDevice(result.getDevice());
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // The raw ScanCallback error code is shown as it is.
            binding.tvState.setText("Error code " + errorCode);
        }
    };


    /**
     * Requires currentDevice to be set. If the service is not bound yet, it only binds; the actual
     * connect then happens in onServiceConnected when the state there is DISCONNECTED.
     */
    public void connectToDevice() {
        if(bluetoothLeService != null)
        bluetoothLeService.connect(currentDevice.getAddress());
        else bindBluetoothService() ;
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. No new bind is made while a
     * service reference is held.
     */
    private void bindBluetoothService() {
        Log.d(TAG, "bindBluetoothService()");
        if(bluetoothLeService==null) {
            Log.d(TAG, "connecting to service");
            Intent gattServiceIntent = new Intent(getBaseActivity(), BLEService.class);
            getBaseActivity().bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * A null value leaves the current text unchanged.
     */
    private void displayData(String data) {
        if (data != null) {
            binding.tvData.setText(data);
        }
    }

    /**
     * EventBus subscriber for connection progress. Each state updates the row of currentDevice.
     * DISCOVERED builds a WearableDeviceInfo from that device, clears
     * BLEService.isManualDisconnect, and opens WearableInfoFragment.
     */
    @Subscribe
    public void onEvent(BleStateEvent bleStateEvent) {

        if(bleStateEvent.getState().equals(BleState.CONNECTED)) {
            adapter.updateConnectionState(currentDevice, BleState.CONNECTED);
        }

        else if(bleStateEvent.getState().equals(BleState.DISCONNECTED)) {
            displayData("No data");
            adapter.updateConnectionState(currentDevice, BleState.DISCONNECTED);
            hideProgressBar();

        }
        else if(bleStateEvent.getState().equals(BleState.DISCOVERED)) {

            displayData("Ready");
            WearableDeviceInfo bluetoothDeviceInfo = new WearableDeviceInfo();
            bluetoothDeviceInfo.setDeviceName(currentDevice.getName());
            bluetoothDeviceInfo.setMacId(currentDevice.getAddress());
            bluetoothDeviceInfo.setConnected(true);

            hideProgressBar();
            BLEService.isManualDisconnect = false;
            openFragment(WearableInfoFragment.newInstance(bluetoothDeviceInfo, true));
        }
    }

    @Override
    public void showProgressBar() {
        // The activity can be null when an event arrives while the fragment is detached, so the
        // call is skipped in that case.
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressBar();
        }
    }


    @Override
    public void hideProgressBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideProgressBar();
        }
    }

    @Override
    public void onDestroy() {
        // Unbinds only after a bind has completed, which onServiceConnected signals through
        // mIsBound.
        if(mIsBound && serviceConnection!=null)
            getActivity().unbindService(serviceConnection);

        super.onDestroy();
    }

    /**
     * Left empty, so no state is saved for this fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
