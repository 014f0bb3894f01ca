/*
 * Shows one wearable, identified by its MAC id, with its name, picture and battery level, and lets
 * the user rename it or open its button demo. The device info comes in through the arguments, then
 * the stored database row overrides its user name and battery state before the views are filled.
 * Renaming writes the new name to the database, to the in-memory info and to the screen. BLE state
 * events for the same MAC id keep the connected flag current. The demo button reads that flag at
 * click time: if connected it opens the demo, otherwise it offers a new pairing through the
 * scanning screen.
 */
package com.branenia.ao.ui.fragment.wearable;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.WearableDeviceInfoEntity;
import com.branenia.ao.data.entity.WearableDeviceInfo;
import com.branenia.ao.data.entity.enums.BleState;
import com.branenia.ao.data.entity.event.BleStateEvent;
import com.branenia.ao.databinding.DialogEditWearableNameBinding;
import com.branenia.ao.databinding.DialogWearableRepairMessageBinding;
import com.branenia.ao.databinding.FragmentWearableInfoBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.wearable.WearableRecyclerViewAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.wearable.WearableScaningFragment;
import com.branenia.ao.util.utils.Util;

import org.greenrobot.eventbus.Subscribe;

/**
 * One paired BLE wearable: its name (editable), picture and battery, and the button demo. A
 * wearable that is not connected is offered a new pairing instead of the demo.
 */
public class WearableInfoFragment extends BaseMainFragment {

    /**
     * Argument keys shared by newInstance and onCreate, which must use the same strings to find
     * the values again.
     */
    private static final String ARG_WEARABLE_DEVICE_INFO = "wearableDeviceInfo";
    private static final String ARG_FROM_SCAN = "fromScan";

    private FragmentWearableInfoBinding binding;
    private WearableDeviceInfo wearableDeviceInfo;

    /**
     * The device info goes into the arguments as a Serializable, and onCreate reads it back from
     * there.
     */
    public static WearableInfoFragment newInstance(WearableDeviceInfo wearableDeviceInfo, boolean fromScan) {
        WearableInfoFragment fragment = new WearableInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_WEARABLE_DEVICE_INFO, wearableDeviceInfo);
        args.putBoolean(ARG_FROM_SCAN, fromScan);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fragment built through newInstance has these arguments. Without any,
        // getArguments() returns null and this line throws.
        wearableDeviceInfo = (WearableDeviceInfo) getArguments().getSerializable(ARG_WEARABLE_DEVICE_INFO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wearable_info, container, false);
        // The toolbar is styled only when the host is MainActivity. Under any other host the
        // toolbar is left as it is and the title is not set.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView title = Util.getActionBarTitleView(getBaseActivity());
            if (title != null) {
                title.setText(getString(R.string.wearable));
                title.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        // The database row for this MAC id is read synchronously while the view is being built.
        // When a row exists, its user name and battery state replace the values passed in. When
        // there is no row, the passed values stay.
        WearableDeviceInfoEntity stored = AppDatabase.getInstance().wearableDeviceInfoDao().getByMacId(wearableDeviceInfo.getMacId());
        if (stored != null) {
            wearableDeviceInfo.setUserDeviceName(stored.getUserDeviceName());
            wearableDeviceInfo.setBatteryState(stored.getBatteryState());
        }
        // The user's own name wins unless it is null or empty. For example, a user name of ""
        // falls back to the advertised device name.
        binding.tvDeviceName.setText(TextUtils.isEmpty(wearableDeviceInfo.getUserDeviceName())
                ? wearableDeviceInfo.getDeviceName() : wearableDeviceInfo.getUserDeviceName());
        // The picture and the demo screen both depend on isBasic, so one model check drives both
        // choices.
        binding.circleImageView.setImageResource(isBasic() ? R.drawable.freedom_basic : R.drawable.wearable_view4);
        // With no known battery state the layout's default battery image stays. The device name is
        // passed along so the adapter can choose the image for that model.
        if (wearableDeviceInfo.getBatteryState() != null) {
            binding.ivBatteryImage.setImageResource(WearableRecyclerViewAdapter.getBatteryImageResource(
                    wearableDeviceInfo.getBatteryState(), wearableDeviceInfo.getDeviceName()));
        }

        binding.ibEditDeviceName.setOnClickListener(v -> showEditNameDialog());
        // The connected flag is read at click time, not at creation, so changes that onEvent
        // records after the view was built still decide between demo and repair.
        binding.bDemo.setOnClickListener(v -> {
            if (wearableDeviceInfo.isConnected()) {
                openFragment(isBasic() ? BasicWearableDemoFragment.newInstance(wearableDeviceInfo, null)
                        : WearableDemoFragment.newInstance(wearableDeviceInfo, null));
            } else {
                showRepairDialog();
            }
        });
        return binding.getRoot();
    }

    /**
     * Matches the whole advertised name, ignoring case. "freedom basic" counts; "Freedom Basic 2"
     * does not.
     */
    private boolean isBasic() {
        return "Freedom Basic".equalsIgnoreCase(wearableDeviceInfo.getDeviceName());
    }

    private void showEditNameDialog() {
        // The dialog is filled with whatever name is on screen, which is either the user name or
        // the device-name fallback.
        DialogEditWearableNameBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_edit_wearable_name, null, false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogBinding.getRoot()).create();
        dialogBinding.etWearableName.setText(binding.tvDeviceName.getText());
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnSave.setOnClickListener(v -> {
            // The name is trimmed first. A blank or all-space entry changes nothing, but the
            // dialog still closes.
            String name = dialogBinding.etWearableName.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                // The database is written before the in-memory info and the TextView. A later
                // onCreateView, which rereads the row, then shows the new name as well.
                AppDatabase.getInstance().wearableDeviceInfoDao().updateWearableName(wearableDeviceInfo.getMacId(), name);
                wearableDeviceInfo.setUserDeviceName(name);
                binding.tvDeviceName.setText(name);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showRepairDialog() {
        DialogWearableRepairMessageBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_wearable_repair_message, null, false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogBinding.getRoot()).create();
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Closes the dialog and opens scanning. The bundle keys tell the scanning screen it was
        // reached from inside the app and which device name to look for.
        dialogBinding.btnPair.setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("fromstartscreen", "insideHome");
            bundle.putString("WEARABLE_DATA", wearableDeviceInfo.getDeviceName());
            openFragment(WearableScaningFragment.newInstance(bundle));
        });
        dialog.show();
    }

    /**
     * Events for other MAC ids, or any event while this device has no MAC id, are ignored.
     * DISCOVERED and CONNECTED count as connected and DISCONNECTED as not; any other state leaves
     * the flag unchanged.
     */
    @Subscribe
    public void onEvent(BleStateEvent event) {
        if (wearableDeviceInfo.getMacId() == null || !wearableDeviceInfo.getMacId().equals(event.getMacId())) return;
        if (event.getState().equals(BleState.DISCOVERED) || event.getState().equals(BleState.CONNECTED)) {
            wearableDeviceInfo.setConnected(true);
        } else if (event.getState().equals(BleState.DISCONNECTED)) {
            wearableDeviceInfo.setConnected(false);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // This screen shows none of the toolbar's confirmation, more or status buttons.
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back leads to a new wearables list screen, whatever screen opened this one.
        return MainActivity.NavigationScreen.WEARABLES_LIST.newInstance();
    }
}
