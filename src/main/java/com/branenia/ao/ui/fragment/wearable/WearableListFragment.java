/*
 * Shows the user's wearables in two lists: BLE devices stored in the local database, marked with
 * their live connection state, and GPS trackers supplied by the presenter. When the view is
 * created, init reads the MACs of connected GATT server devices, maps the stored rows against them
 * and sets up both adapters. Connection changes come from the ACL broadcast receiver and from
 * BleStateEvent, and both go through updateDeviceList. The BLE service is bound in onResume and
 * unbound in onPause, while the receiver is registered in init and unregistered in onDestroy.
 * Tapping an entry opens a detail screen for subscribed users and a buy-now dialog for everyone
 * else.
 */
package com.branenia.ao.ui.fragment.wearable;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.WearableDeviceInfoDao;
import com.branenia.ao.data.db.mapper.WearableDeviceInfoMapper;
import com.branenia.ao.data.entity.WearableDeviceInfo;
import com.branenia.ao.data.entity.enums.BleState;
import com.branenia.ao.data.entity.event.BleStateEvent;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.databinding.WearableItemListBinding;
import com.branenia.ao.presentation.presenter.wearable.WearableListPresenter;
import com.branenia.ao.presentation.view.wearable.gps.WearableTrackerView;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.wearable.WearableRecyclerViewAdapter;
import com.branenia.ao.ui.adapter.wearable.WearableTrackerRVAdapter;
import com.branenia.ao.ui.dialog.SaveLaunchDemoTrackerDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.wearable.SelectYourWearableFragment;
import com.branenia.ao.ui.fragment.wearable.gpsTracker.WearableDetailFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the WearableTrackerView for WearableListPresenter, which hands back the tracker list
 * through updateDevices.
 */
public class WearableListFragment extends BaseMainFragment implements WearableTrackerView {

    private static final String ARG_COLUMN_COUNT = "column-count";

    WearableItemListBinding binding;
    WearableListPresenter presenter;
    /**
     * These four fields are static, so every instance of the fragment shares them and the most
     * recent onCreate overwrites them.
     */
    private static String deviceName;
    private static String macId;

    private static boolean isConnected;
    private static boolean isFromScanActivityCheck;
    /**
     * Rebuilt in onCreate from the three argument values, then passed to the save dialog when the
     * fragment was opened from the scan screen.
     */
    private WearableDeviceInfo wearableDeviceInfo;

    /**
     * Filled in init from the database rows, and updated in place by updateDeviceList; it stays
     * null until onCreateView has run.
     */
    private List<WearableDeviceInfo> deviceList;

    private WearableDeviceInfoDao wearableDataSource;

    private BluetoothAdapter btAdapter;
    private BluetoothManager btManager;
    private BluetoothLeScanner btScanner;
    private WearableRecyclerViewAdapter wearableRecyclerViewAdapter;
    private OnListFragmentInteractionListener mListener;

    private int notifId;

    /**
     * Listens for ACL connect and disconnect broadcasts; the actions are registered in
     * registerDeviceStateReceiver.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // ACTION_FOUND is registered but skipped here, and ACTION_ACL_DISCONNECT_REQUESTED
            // matches neither branch below, so only the two ACL events have any effect.
            if (!BluetoothDevice.ACTION_FOUND.equals(action)) {
                String deviceAddress = device.getAddress();
                // A connect only refreshes the rows and leaves the stored flags alone; the
                // connected flag is set to true only through a CONNECTED BleStateEvent.
                if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                    Log.d(TAG, "ACTION_ACL_CONNECTED: " + deviceAddress);
                    wearableRecyclerViewAdapter.notifyDataSetChanged();
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    updateDeviceList(deviceAddress, false);
                    Log.v(TAG, deviceAddress + " disconnected");
                    wearableRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * The bundle is empty, so onCreate reads null for the MAC and name and false for both flags,
     * and wearableDeviceInfo ends up holding those values.
     */
    public static WearableListFragment newInstance() {
        WearableListFragment fragment = new WearableListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public WearableListFragment() {}

    /**
     * The keys written here are the ones onCreate reads back; the device is stored as three
     * separate values and rebuilt there.
     */
    public static WearableListFragment newInstance(WearableDeviceInfo wearableDeviceInfo, boolean isFromScanActivityCheck) {
        WearableListFragment fragment = new WearableListFragment();
        Bundle args = new Bundle();
        args.putString("MAC_ID", wearableDeviceInfo.getMacId());
        args.putString("CONNECTED_DEVICE", wearableDeviceInfo.getDeviceName());
        args.putBoolean("fromscanscreen", isFromScanActivityCheck);
        args.putBoolean("IS_CONNECTED", wearableDeviceInfo.isConnected());

        fragment.setArguments(args);
        return fragment;
    }

    private BLEService bluetoothLeService = null;
    private boolean mIsBound = false;

    /**
     * Binds only while bluetoothLeService is null; the reference is set in onServiceConnected once
     * the bind completes.
     */
    private void bindBluetoothService() {
        Log.d(TAG, "bindBluetoothService()");
        if (bluetoothLeService == null) {
            Log.d(TAG, "connecting to service");
            Intent gattServiceIntent = new Intent(getBaseActivity(), BLEService.class);
            getBaseActivity().bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setToolBarColorWhite();
        bindBluetoothService();
        // Runs after onCreateView, whose init call assigns deviceList; with no stored devices,
        // high power mode is switched on in both the preference and the toggle.
        if(deviceList.size()<=0){
            SharedPrefHelper.setIsBleHighPowerMode(true);
            binding.tbPowerMode.setChecked(true);
        }

        // Shows the save dialog once and then clears the flag, so later resumes of the same launch
        // don't show it again.
        if (isFromScanActivityCheck) {
            SaveLaunchDemoTrackerDialog dialog = SaveLaunchDemoTrackerDialog.newInstance(wearableDeviceInfo);
            dialog.show(getChildFragmentManager(), null);
            isFromScanActivityCheck = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the bind in onResume, so the service is bound only while the fragment is
        // resumed.
        unBindBluetoothService();
    }


    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "onServiceConnected()");
            bluetoothLeService = ((BLEService.LocalBinder) service).getService();
            mIsBound = true;
            // An initialization failure is only logged; the binding and the stored reference are
            // kept.
            if (!bluetoothLeService.initialize()) {
                Log.d(TAG, "Unable to initialize Bluetooth");
            }

            /* Reacting on result of GATT connection state */
            int state = bluetoothLeService.getConnectionState();
            // Only logs when the service reports STATE_CONNECTED; no other state leads to any
            // action.
            if (state != BluetoothGatt.STATE_DISCONNECTED && BluetoothGatt.STATE_CONNECTED == state) {
                Log.d(TAG, "onServiceConnected(). state = CONNECTED");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service process is lost; clearing the reference lets the next
            // onResume bind again.
            mIsBound = false;
            bluetoothLeService = null;
            Log.d(TAG, "onServiceDisconnected()");
        }
    };


    private void unBindBluetoothService() {
        // Unbinds only when a bind completed, and clears mIsBound but not bluetoothLeService.
        if (mIsBound && bluetoothLeService != null) {
            getActivity().unbindService(serviceConnection);
            mIsBound = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onPrepareOptionsMenu to be called, and that callback clears the menu.
        setHasOptionsMenu(true);

        // With the no-argument factory this block still runs, because that factory also sets an
        // (empty) bundle.
        if (getArguments() != null) {
            macId = getArguments().getString("MAC_ID");
            deviceName = getArguments().getString("CONNECTED_DEVICE");
            isFromScanActivityCheck = getArguments().getBoolean("fromscanscreen");
            isConnected = getArguments().getBoolean("IS_CONNECTED");
            wearableDeviceInfo = new WearableDeviceInfo(macId, deviceName, isConnected);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Removes every item, including any the host activity added, so this screen shows an empty
        // options menu.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.wearable_item_list, container, false);
        presenter = new WearableListPresenter();
        presenter.attachView(this);
        // The toolbar setup and title only apply when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolVisibility(true);
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView titleV = Util.getActionBarTitleView(getBaseActivity());
            if (titleV != null) {
                titleV.setText(getString(R.string.title_fragment_wearables));
                titleV.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        View view = binding.getRoot();

        // Floating Action Button (add wearable)
        binding.fabAddDevice.setOnClickListener(button -> {
            // Subscribed users go on to pick a wearable type, and the "insideHome" value tells the
            // next screen it was opened from here.
            if (Util.isSubscribed()) {
                // User is subscribed, take them to add a new device
                Bundle bundle = new Bundle();
                bundle.putString("fromstartscreen", "insideHome");
                ((MainActivity) getActivity()).getNavigator().openFragment(SelectYourWearableFragment.newInstance(bundle));
            } else {
                // User is not subscribed, take them to the shop screen
                DialogUtil.getSimpleConfirmationBuyNowDialog(getBaseActivity(), getString(R.string.buynow_detailed_msg),
                        (dialog, which) -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/shop/")));
                        }).show();
            }
        });

        // Must run after the binding is inflated, because init sets up the toggle and both
        // RecyclerViews on it.
        init();

        return view;
    }


    /**
     * Sets the connected flag on every entry whose MAC matches deviceAddress, ignoring case, then
     * refreshes one row. For example, with the list [A, B, C] and an address that matches B,
     * position becomes 1 and row 1 is redrawn. When nothing matches, position stays 0 and row 0 is
     * redrawn with no data changed.
     */
    private void updateDeviceList(String deviceAddress, boolean isConnected) {
        int position = 0;
        for (WearableDeviceInfo _wdi : deviceList) {
            if (_wdi.getMacId().equalsIgnoreCase(deviceAddress)) {
                // Uses indexOf on the entry being visited; when several entries match, only the
                // position of the last one is refreshed.
                position = deviceList.indexOf(_wdi);
                _wdi.setConnected(isConnected);
                deviceList.set(position, _wdi);
            }
        }

        wearableRecyclerViewAdapter.notifyItemChanged(position);
    }

    /**
     * The order matters: the connected MACs must be read before the mapper is built, and
     * deviceList must be mapped before setupRecyclerView takes it.
     */
    private void init() {
        // Set up the recycler view, registering for bluetooth radio events and retrieving persisted devices
        btManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        if (btManager != null)
            btAdapter = btManager.getAdapter();

        if (btAdapter != null)
            btScanner = btAdapter.getBluetoothLeScanner();

        registerDeviceStateReceiver();
        // May be null: when there is no adapter, when permissions are missing, or when there is no
        // BluetoothManager.
        ArrayList<String> connectedMacIds = getConnectedMacIds();
        // Stored here only; nothing else in this class reads notifId.
        notifId = SharedPrefHelper.getAoStatusNotificationId();
        wearableDataSource = AppDatabase.getInstance().wearableDeviceInfoDao();

        // The mapper gets the connected MACs so that each mapped database row can carry its
        // current connection state.
        WearableDeviceInfoMapper mapper = WearableDeviceInfoMapper.getInstance(connectedMacIds);
        deviceList = mapper.mapFromEntity(wearableDataSource.getAll());

        // Set values on toggle button
        if(SharedPrefHelper.getIsBleHighPowerMode()){
            binding.tbPowerMode.setChecked(true);
        } else {
            binding.tbPowerMode.setChecked(false);
        }

        // A click has already flipped the toggle, so its new checked state is saved as the power
        // mode preference.
        binding.tbPowerMode.setOnClickListener(v->{
            SharedPrefHelper.setIsBleHighPowerMode(binding.tbPowerMode.isChecked());
        });
        // Tracker results arrive through updateDevices, which relies on wearableTrackerRVAdapter,
        // and that adapter is created just below.
        presenter.getTrackerList();
        // Setup recycler view layout
        setupRecyclerView(deviceList);
        // trackerList is still the empty list declared with the field, so the tracker list starts
        // empty until updateDevices supplies entries.
        setupTrackerRecyclerView(trackerList);
    }


    private void registerDeviceStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        // Registered on the activity rather than the fragment, which is why onDestroy unregisters
        // it from the activity.
        getBaseActivity().registerReceiver(mReceiver, filter);
    }


    /**
     * Returns the MAC addresses of devices connected on the GATT server profile. It returns an
     * empty list when none are connected, and null when Bluetooth is unavailable, the manager is
     * missing or either permission is denied.
     */
    private ArrayList<String> getConnectedMacIds() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToastLong(getString(R.string.ble_unsupported));
            return null;
        }

        // This local variable shadows the btManager field; the field is left unchanged.
        BluetoothManager btManager = (BluetoothManager) getBaseActivity().getSystemService(Context.BLUETOOTH_SERVICE);

        // Connected devices are only queried when the Bluetooth permissions are granted
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            List<BluetoothDevice> connectedDevices = null;
            if (btManager != null)
                connectedDevices = btManager.getConnectedDevices(BluetoothProfile.GATT_SERVER);

            ArrayList<String> device_ids = null;
            if (connectedDevices != null) {
                device_ids = new ArrayList<String>();

                for (BluetoothDevice device : connectedDevices) {
                    String mac_address = device.getAddress();
                    device_ids.add(mac_address);
                    Log.d(TAG, "Found connected device: " + mac_address);
                }
            }

            return device_ids;
        }

        return null;
    }


    /**
     * @param devices The list of WearableDeviceInfo objects to display in recyclerView
     */
    private void setupRecyclerView(List<WearableDeviceInfo> devices) {
        // Subscribed users open WearableInfoFragment, created with false as the second argument,
        // and other users see the buy-now dialog.
        wearableRecyclerViewAdapter = new WearableRecyclerViewAdapter(devices, device -> {
            Log.v(TAG, device.getDeviceName() + " clicked");

            if (Util.isSubscribed()) {
                // User is subscribed, take them to wearable details
                openFragment(WearableInfoFragment.newInstance(device, false));

            } else {
                // User is not subscribed, show missing subscription dialog
                showMissingSubscriptionDialog();
            }
        });

        // Set the adapter
        binding.rvDeviceList.setAdapter(wearableRecyclerViewAdapter);
    }

    /**
     * Replaced as a whole by updateDevices rather than changed in place; it starts empty.
     */
    ArrayList<WearableGPSInfoApiResponse> trackerList = new ArrayList<WearableGPSInfoApiResponse>();
    private WearableTrackerRVAdapter wearableTrackerRVAdapter;

    private void setupTrackerRecyclerView(List<WearableGPSInfoApiResponse> devices) {
        // A tap on a tracker opens WearableDetailFragment for subscribed users.
        wearableTrackerRVAdapter = new WearableTrackerRVAdapter(devices, tracker -> {
            Log.v(TAG, tracker.getDeviceName() + " clicked");
            if (Util.isSubscribed()) {
                // User is subscribed, take them to wearable details
                openFragment(WearableDetailFragment.newInstance(tracker));

            } else {
                // User is not subscribed, show missing subscription dialog
                showMissingSubscriptionDialog();
            }
        });


        // Set the adapter
        binding.rvGpsDeviceList.setAdapter(wearableTrackerRVAdapter);
    }

    private void showMissingSubscriptionDialog() {
        // Uses the same buy-now dialog as the add button; confirming opens the shop page in a
        // browser through ACTION_VIEW.
        DialogUtil.getSimpleConfirmationBuyNowDialog(getBaseActivity(), getString(R.string.buynow_detailed_msg),
                (dialog, which) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/shop/")));
                }).show();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation from this screen goes to a fresh instance of the profile screen.
        return MainActivity.NavigationScreen.PROFILE.newInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host activity implements the interface; otherwise it
        // stays null.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerDeviceStateReceiver in init.
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void updateDevices(ArrayList<WearableGPSInfoApiResponse> trackerList) {
        // The tracker list gets the non-BLE entries only. A list with only BLE entries, or an
        // empty one, leaves the adapter and trackerList unchanged.
        ArrayList<WearableGPSInfoApiResponse> trackers = new ArrayList<>();
        // Each tracker must have a device type, because equalsIgnoreCase is called on it. For
        // example, the input [GPS1, BLE, GPS2] gives the list [GPS1, GPS2].
        for (WearableGPSInfoApiResponse tracker : trackerList) {
            if(tracker.getDeviceType().equalsIgnoreCase("BLE")){
                continue;
            }
            trackers.add(tracker);
        }
        if (!trackers.isEmpty()) {
            // The field is kept in step with the list shown in the adapter.
            WearableListFragment.this.trackerList = trackers;
            wearableTrackerRVAdapter.setValues(trackers);
            wearableTrackerRVAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(BleStateEvent event){
        String macId = event.getMacId();
        BleState state = event.getState();
        // Only CONNECTED and DISCONNECTED change the list; this handler ignores every other
        // BleState.
        if (state.equals(BleState.CONNECTED)){
            updateDeviceList(macId, true);
        } else if(state.equals(BleState.DISCONNECTED)) {
            updateDeviceList(macId, false);
        }
    }

    /**
     * Optional callback for a host activity that handles interactions with the device list.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * Receives the device the user interacted with.
         */
        void onListFragmentInteraction(WearableDeviceInfo deviceInfo);
    }
}
