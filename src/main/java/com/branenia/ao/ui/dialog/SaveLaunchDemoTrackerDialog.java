/*
 * After a wearable is paired, this asks the user to name it. "Not now" just closes the dialog.
 * Save stores the name and opens the wearable list, and "save and launch demo" stores it and opens
 * one of two demo screens. The device arrives as a Serializable argument, and the name field
 * reuses RenameTrackerDialog.bindNameField, including its length limit and counter. Saving updates
 * the local database, asks SaveLaunchDemoTrackerPresenter to rename the device on the server, and
 * sets the name on the device object before navigating.
 */
package com.branenia.ao.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.WearableDeviceInfo;
import com.branenia.ao.databinding.DialogSavelaunchDemotrackerBinding;
import com.branenia.ao.presentation.presenter.wearable.SaveLaunchDemoTrackerPresenter;
import com.branenia.ao.presentation.view.wearable.SaveLaunchDemoTrackerView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.wearable.BasicWearableDemoFragment;
import com.branenia.ao.ui.fragment.wearable.WearableDemoFragment;
import com.branenia.ao.ui.fragment.wearable.WearableListFragment;

/**
 * Shown once after a wearable was paired: the user names it and saves, or saves and starts the
 * button demo, or leaves it for now.
 */
public class SaveLaunchDemoTrackerDialog extends BaseDialog implements SaveLaunchDemoTrackerView {

    private DialogSavelaunchDemotrackerBinding binding;
    private SaveLaunchDemoTrackerPresenter presenter;
    /**
     * Device from the arguments; its user-given name is updated on save, and its JSON is what
     * getDataJson returns.
     */
    private WearableDeviceInfo device;

    public static SaveLaunchDemoTrackerDialog newInstance(WearableDeviceInfo device) {
        SaveLaunchDemoTrackerDialog dialog = new SaveLaunchDemoTrackerDialog();
        Bundle args = new Bundle();
        args.putSerializable("device", device);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_savelaunch_demotracker, container, false);
        presenter = new SaveLaunchDemoTrackerPresenter();
        presenter.attachView(this);
        device = (WearableDeviceInfo) getArguments().getSerializable("device");

        // The user's own name is prefilled, falling back to the device's name when the user name
        // is null or empty.
        RenameTrackerDialog.bindNameField(binding.etRenameWearableDialog, binding.tvCountCharactersRenameWearableDialog,
                TextUtils.isEmpty(device.getUserDeviceName()) ? device.getDeviceName() : device.getUserDeviceName());
        binding.btnNotNowWearableDialog.setOnClickListener(v -> dismiss());
        binding.btnSaveWearableDialog.setOnClickListener(v -> {
            // Navigation happens only when save passes validation; with an empty name the dialog
            // stays open showing the field error.
            if (save()) open(WearableListFragment.newInstance());
        });
        binding.btnSaveLaunchdemoWearableDialog.setOnClickListener(v -> {
            // A device whose name equals one fixed string, ignoring case, gets the basic demo
            // screen; every other device gets the general one.
            if (save()) open("Freedom Basic".equalsIgnoreCase(device.getDeviceName())
                    ? BasicWearableDemoFragment.newInstance(device, null) : WearableDemoFragment.newInstance(device, null));
        });
        return binding.getRoot();
    }

    private String getName() {
        return binding.etRenameWearableDialog.getText().toString().trim();
    }

    /**
     * The order is validate, local database, server request, then the in-memory device. Calling
     * deviceRenamed directly means the next screen gets the new name without waiting for the
     * presenter.
     */
    private boolean save() {
        if (validateFields(getContext()) != 0) return false;
        // The local record is keyed by the device's MAC id, which is also the id sent to the
        // presenter.
        AppDatabase.getInstance().wearableDeviceInfoDao().updateWearableName(device.getMacId(), getName());
        presenter.renameDevice(device.getMacId(), getName());
        deviceRenamed(getName());
        return true;
    }

    private void open(BaseMainFragment fragment) {
        // Dismissal comes first; the fragment is opened only when the host is MainActivity.
        dismiss();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getNavigator().openFragment(fragment);
        }
    }

    @Override
    public void deviceRenamed(String deviceName) {
        // Reached both from save and as the view callback, and it only updates the in-memory
        // device.
        device.setUserDeviceName(deviceName);
    }

    @Override
    public String getDataJson() {
        return converter.toJson(device);
    }

    @Override
    public Endpoint getEndpoint() {
        return Endpoint.UPDATE_LINKED_DEVICE;
    }

    @Override
    public int validateFields(Context context) {
        if (TextUtils.isEmpty(getName())) {
            binding.etRenameWearableDialog.setError(getString(R.string.full_name_not_valid));
            return R.string.full_name_not_valid;
        }
        return 0;
    }

    @Override
    public boolean isDataEdited() {
        // A null user name makes equals return false, so any text then counts as edited.
        return !getName().equals(device.getUserDeviceName());
    }
}
