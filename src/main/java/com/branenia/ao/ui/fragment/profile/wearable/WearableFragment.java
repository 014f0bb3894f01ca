/*
 * Entry screen for wearable setup. It offers a shop link, a pairing flow and direct model choices.
 * onCreate first collects the addresses of Bluetooth devices connected through the GATT server
 * profile and maps the stored wearables with them. If any wearable or GPS tracker is stored, it
 * opens the wearable list through the static navigator. As in the selection screen, the static
 * field data carries the "fromstartscreen" flag: newInstance sets it, onCreate refills it from the
 * arguments, and view setup, click handlers and back navigation read it. The pairing and
 * model-choice actions check Util.isSubscribed() and show a buy-now dialog instead when it returns
 * false.
 */
package com.branenia.ao.ui.fragment.profile.wearable;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.GpsTrackerInfoEntity;
import com.branenia.ao.data.db.mapper.WearableDeviceInfoMapper;
import com.branenia.ao.data.entity.WearableDeviceInfo;
import com.branenia.ao.databinding.ActivityWearableSetupStartBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.alert.AlertDefaultFragment;
import com.branenia.ao.ui.fragment.wearable.WearableListFragment;
import com.branenia.ao.ui.fragment.wearable.gpsTracker.LinkGPSWearableFragment;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class WearableFragment extends BaseMainFragment {

    /**
     * Static and shared by every instance; newInstance overwrites it and onCreate fills it only
     * when it is null.
     */
    static String data;

    public WearableFragment() {
        // Required empty public constructor
    }

    public static WearableFragment newInstance(Bundle data1) {
        // Only the "fromstartscreen" entry is kept in the arguments; other keys in data1 are not
        // copied.
        data = data1.getString("fromstartscreen");
        WearableFragment fragment = new WearableFragment();
        Bundle args = new Bundle();
        args.putString("fromstartscreen", data);
        fragment.setArguments(args);
        return fragment;
    }

    private ActivityWearableSetupStartBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the flag before anything below reads it.
        if (data == null && getArguments() != null) {
            data = getArguments().getString("fromstartscreen");
        }
        // Holds null when there is no adapter, a permission is missing or the manager is null; it
        // is passed to the mapper as is.
        ArrayList<String> connectedDevices = getConnectedMacIds();

        List<WearableDeviceInfo> wearableInfoList = WearableDeviceInfoMapper.getInstance(connectedDevices).mapFromEntity(AppDatabase.getInstance().wearableDeviceInfoDao().getAll());
        List<GpsTrackerInfoEntity> gpsTrackerInfoEntityList = AppDatabase.getInstance().gpsTrackerInfoDao().getAll();

        // Either list having an entry is enough. For example, zero wearables and two trackers
        // still opens WearableListFragment.
        if (!wearableInfoList.isEmpty() || !gpsTrackerInfoEntityList.isEmpty()) {
            MainActivity.navigator.openFragment(WearableListFragment.newInstance());
        }

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_wearable_setup_start, container, false);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolVisibility(true);
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();

            TextView logo = Util.getActionBarTitleView(getBaseActivity());
            if (logo != null) {
                logo.setText(getString(R.string.wearable));
                logo.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
            // The "not now" link and a hidden bottom menu appear only in the start-screen flow.
            if (data.equalsIgnoreCase("fromstartscreen")) {
                ((MainActivity) getActivity()).setBottomMenuVisibility(false);
                binding.txtNotNow.setVisibility(View.VISIBLE);
            } else {
                ((MainActivity) getActivity()).setBottomMenuVisibility(true);
                binding.txtNotNow.setVisibility(View.GONE);
            }
        }

        // Opens the shop page in whatever app handles a VIEW intent for the URL.
        binding.btnBuy.setOnClickListener((view) -> {
            String url = "https://www.store.example/shop/";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });
        // "Not now" moves on to the default alert screen.
        binding.txtNotNow.setOnClickListener((view) -> {
            ((MainActivity) getActivity()).getNavigator().openFragment(AlertDefaultFragment.newInstance());
        });
        binding.btnPairWithApp.setOnClickListener((view) -> {
            // Pairing needs a subscription; without one, the buy-now dialog is shown instead.
            if (Util.isSubscribed()) {

                Bundle bundle = new Bundle();
                // Passes the flag on unchanged, whereas the model handlers below normalise it.
                bundle.putString("fromstartscreen", data);
                ((MainActivity) getActivity()).getNavigator().openFragment(SelectYourWearableFragment.newInstance(bundle));

            } else {
                showMissingSubscriptionDialog();
            }
        });
        binding.freedomBasicContainer.setOnClickListener((view) -> {
            if (Util.isSubscribed()) {
                Bundle bundle = new Bundle();
                // Normalises the flag: a case-insensitive match becomes "fromstartscreen", and
                // anything else becomes "insideHome".
                if (data.equalsIgnoreCase("fromstartscreen")) {
                    bundle.putString("fromstartscreen", "fromstartscreen");
                } else {
                    bundle.putString("fromstartscreen", "insideHome");
                }
                // WEARABLE_DATA tells the scanning screen which model to look for.
                bundle.putString("WEARABLE_DATA", "Freedom Basic");
                MainActivity activity = (MainActivity) getActivity();
                activity.getNavigator().openFragment(WearableScaningFragment.newInstance(bundle));
            } else {
                showMissingSubscriptionDialog();
            }
        });
        binding.freedomKeyContainer.setOnClickListener((view) -> {
            if (Util.isSubscribed()) {
                Bundle bundle = new Bundle();
                if (data.equalsIgnoreCase("fromstartscreen")) {
                    bundle.putString("fromstartscreen", "fromstartscreen");
                } else {
                    bundle.putString("fromstartscreen", "insideHome");
                }
                bundle.putString("WEARABLE_DATA", "Freedom Key");
                MainActivity activity = (MainActivity) getActivity();
                activity.getNavigator().openFragment(WearableScaningFragment.newInstance(bundle));
            } else {
                showMissingSubscriptionDialog();
            }
        });
        // The explorer choice opens the GPS linking screen rather than the scanning screen.
        binding.freedomExplorerContainer.setOnClickListener((view) -> {
            if (Util.isSubscribed()) {
                Bundle bundle = new Bundle();
                if (data.equalsIgnoreCase("fromstartscreen")) {
                    bundle.putString("fromstartscreen", "fromstartscreen");
                } else {
                    bundle.putString("fromstartscreen", "insideHome");
                }
                bundle.putString("WEARABLE_DATA", "Freedom Key");
                MainActivity activity = (MainActivity) getActivity();
                activity.getNavigator().openFragment(LinkGPSWearableFragment.newInstance(bundle));
            } else {
                showMissingSubscriptionDialog();
            }
        });
        return binding.getRoot();
    }

    /**
     * Shows a confirmation dialog whose confirm action opens the shop page, the same as the buy
     * button.
     */
    private void showMissingSubscriptionDialog() {

        DialogUtil.getSimpleConfirmationBuyNowDialog(getBaseActivity(), getString(R.string.buynow_detailed_msg),
                (dialogInterface, i) -> {
                    String url = "https://www.store.example/shop/";
                    Intent i1 = new Intent(Intent.ACTION_VIEW);
                    i1.setData(Uri.parse(url));
                    startActivity(i1);
                }).show();

    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clears the options menu each time it is prepared; onCreate enables this callback.
        menu.clear();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;

    }

    /**
     * Collects the addresses of devices connected through the GATT server profile. It returns null
     * after a toast when there is no adapter, and null when a permission is missing or the manager
     * is null. It returns an empty list when nothing is connected.
     */
    private ArrayList<String> getConnectedMacIds() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(getActivity(), getString(R.string.ble_unsupported), Toast.LENGTH_SHORT).show();
            return null;

        }
        List<BluetoothDevice> connectedDevices = null;
        ArrayList<String> connectedMacIds = null;

        // getActivity() must be non-null here; onCreate calls this method while the fragment is
        // attached.
        BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);

        // Connected devices are only listed when both Bluetooth permissions are granted
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            if (bluetoothManager != null) {
                // Only the GATT server profile is queried; devices connected under other profiles
                // are not listed.
                connectedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER);
            }
            if (connectedDevices != null) {
                connectedMacIds = new ArrayList<String>();
                String address;
                // Adds each address in the order the manager returns it and logs it.
                for (BluetoothDevice device : connectedDevices) {
                    address = device.getAddress();
                    connectedMacIds.add(address);
                    Log.d(TAG, "Found connected device: " + address);
                }
            }
        }
        return connectedMacIds;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // In the start-screen flow, back leads to the default alert screen; otherwise it leads to
        // the profile screen.
        if (data.equalsIgnoreCase("fromstartscreen")) {
            Bundle bundle = new Bundle();
            bundle.putString("fromstartscreen", "insideHome");
            return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();

        } else {
            return MainActivity.NavigationScreen.PROFILE.newInstance();
        }
    }
}
