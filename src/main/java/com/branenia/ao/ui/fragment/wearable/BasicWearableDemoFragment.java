/*
 * Runs a wearable button demo: onCreate binds to BLEService and turns on the global BLE demo flag,
 * and the EventBus subscriber onEvent reacts to data from the device. A payload of "2" opens a
 * finish dialog and any other non-empty payload opens a try-again dialog. The demo flag is turned
 * off in onPause, onDestroy and the finish dialog's exit action, and turned back on in onResume.
 * Back navigation goes to the alert screen while a distress signal is active, otherwise to the
 * info screen for the same device.
 */
package com.branenia.ao.ui.fragment.wearable;

import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.WearableWriteState;
import com.branenia.ao.data.entity.WearableDeviceInfo;
import com.branenia.ao.data.entity.enums.BleState;
import com.branenia.ao.data.entity.event.BleStateEvent;
import com.branenia.ao.databinding.FragmentWearableBasicBinding;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.utils.Util;

import org.greenrobot.eventbus.Subscribe;

/**
 * Wearable demo screen.
 */
public class BasicWearableDemoFragment extends BaseMainFragment {
    /**
     * newInstance stores the device info under this key and onCreate reads it back, so both must
     * use the same constant.
     */
    private static final String ARG_WEARABLE_DEVICE_INFO = "wearableDeviceInfo";
    private static final String ARG_PARAM2 = "param2";
    private WearableDeviceInfo wearableDeviceInfo;
    private String mParam2;
    /**
     * Set true in onServiceConnected and false on disconnect or unbind; together with a non-null
     * service it guards the unbindService call.
     */
    private boolean mIsBound = false;
    /**
     * Null until the connection callback runs and again after onServiceDisconnected, so callers
     * such as onPause must check it.
     */
    private BLEService bluetoothLeService;
    private FragmentWearableBasicBinding binding;

    public BasicWearableDemoFragment() {
        // Required empty public constructor
    }

    /**
     * The device info travels as a Serializable in the arguments bundle, so it is restored when
     * the framework recreates the fragment.
     */
    public static BasicWearableDemoFragment newInstance(WearableDeviceInfo wearableDeviceInfo, String param2) {
        BasicWearableDemoFragment fragment = new BasicWearableDemoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_WEARABLE_DEVICE_INFO, wearableDeviceInfo);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Code to manage Service lifecycle.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast assumes the binder is BLEService.LocalBinder, which holds only for a
            // service running in this process.
            bluetoothLeService = ((BLEService.LocalBinder) service).getService();
            mIsBound = true;
            // A failed initialization is only logged; the method goes on to read the connection
            // state anyway.
            if (!bluetoothLeService.initialize()) {
                Log.d(TAG, "Unable to initialize Bluetooth");
            }
            int state = bluetoothLeService.getConnectionState();
            // Only STATE_CONNECTED has an action, disconnectTimer(false); connecting and
            // disconnecting states fall through with nothing done.
            if (state != BluetoothProfile.STATE_DISCONNECTED) {
                switch (state) {
                    case BluetoothProfile.STATE_CONNECTED:
                        Log.d(TAG, "onServiceConnected(). state = CONNECTED");
                        bluetoothLeService.disconnectTimer(false);
                        break;
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mIsBound = false;
            bluetoothLeService = null;
            Log.d(TAG, "onServiceDisconnected()");
        }
    };

    private void bindBluetoothService() {
        Log.d(TAG, "bindBluetoothService()");
        // A reference already held means the service is bound, so no second bind is made.
        if (null == bluetoothLeService) {
            Log.d(TAG, "connecting to service");
            Intent intent = new Intent(getBaseActivity(), BLEService.class);
            getBaseActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void unBindBluetoothService() {
        // When the connection never completed, both checks fail and unbinding is skipped.
        if (mIsBound && null != bluetoothLeService ) {
            getActivity().unbindService(serviceConnection);
            mIsBound = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.wearableDeviceInfo =  (WearableDeviceInfo) getArguments().getSerializable(ARG_WEARABLE_DEVICE_INFO);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Binding starts here and is released in onDestroy, so the service stays bound across
        // pause and resume.
        bindBluetoothService();
        Util.setBleDemoMode(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wearable_basic, container, false);
        setClickableTitle(R.string.wearable_demo);
        // The help dialog takes titles and contents from two string arrays that are read side by
        // side.
        this.setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.wearable_demo, this.getResources().getStringArray(R.array.wearables_help_titles), this.getResources().getStringArray(R.array.wearables_help_contents)));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The service may not be bound yet if the screen is left right away
        if (bluetoothLeService != null) {
            // On leaving the screen, the device is sent the CONNECTED write state.
            bluetoothLeService.writeCharacteristic(WearableWriteState.CONNECTED);
        }
        Util.setBleDemoMode(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.setBleDemoMode(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unBindBluetoothService();
        Util.setBleDemoMode(false);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // For example, with an active distress signal, back leads to ALERT_RAISED; with none, it
        // leads to WearableInfoFragment for the same device with false.
        if (DistressUtil.getCurrentDistressSignal() != null) {
            return MainActivity.NavigationScreen.ALERT_RAISED.newInstance();
        }
        return WearableInfoFragment.newInstance(wearableDeviceInfo, false);
    }

    @Subscribe
    public void onEvent(BleStateEvent bleStateEvent) {
        // Events of any other state, and null or empty data, are ignored. For example, data "2"
        // opens the finish dialog and "1" opens the wrong-sequence dialog.
        if (bleStateEvent.getState().equals(BleState.DATA_AVAILABLE)) {
            String data = bleStateEvent.getData();
            if (!TextUtils.isEmpty(data)) {
                if (data.equalsIgnoreCase("2")) {
                    showfinishDialog();
                } else {
                    showWrongSequenceDialog();
                }
            }
        }
    }

    private void showWrongSequenceDialog() {
        View wrongView = getLayoutInflater().inflate(R.layout.dialog_demo_wrong, null);
        // setCancelable(false) blocks back-press and outside-touch dismissal, so the try-again
        // button is the only way to close it.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(wrongView).setCancelable(false).create();
        dialog.show();
        Button b_try_again = wrongView.findViewById(R.id.b_try_again);
        b_try_again.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    private void showfinishDialog() {

        View finishView = getLayoutInflater().inflate(R.layout.dialog_demo_next, null);

        View iv_media = finishView.findViewById(R.id.iv_media);
        // The media view and the next row are hidden, leaving the message plus the exit and
        // go-again actions.
        iv_media.setVisibility(View.GONE);

        finishView.findViewById(R.id.iv_alert_icon);

        View ll_next = finishView.findViewById(R.id.ll_next);
        ll_next.setVisibility(View.GONE);

        TextView textView = finishView.findViewById(R.id.tv_dialog_message);
        textView.setText(R.string.safety_alert_raised);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(finishView).setCancelable(false).create();
        dialog.show();
        View tv_exit = finishView.findViewById(R.id.tv_exit);
        // Exit turns the demo flag off before the back press, then dismisses the dialog.
        tv_exit.setOnClickListener(v -> {
            Util.setBleDemoMode(false);
            getActivity().onBackPressed();
            dialog.dismiss();
        });
        View ll_go_again = finishView.findViewById(R.id.ll_go_again);
        // Go-again only dismisses the dialog; the demo flag stays on, so the next press is handled
        // again.
        ll_go_again.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Each time the menu is prepared, the main activity's confirmation, more and status
        // buttons are hidden.
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }
}
