/*
 * Renames a linked tracker. The tracker's model is passed to newInstance as Gson JSON and decoded
 * again when the view is created. The name field is prefilled and counted by bindNameField, which
 * SaveLaunchDemoTrackerDialog shares. Save runs validateFields and, when it returns 0, asks
 * RenameTrackerPresenter to rename the device by id. deviceRenamed then writes the new name into
 * the model, dismisses, and opens the detail screen with the updated model.
 */
package com.branenia.ao.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.databinding.DialogRenameTrackerBinding;
import com.branenia.ao.presentation.presenter.wearable.RenameTrackerPresenter;
import com.branenia.ao.presentation.view.wearable.gps.RenameTrackerView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.wearable.gpsTracker.WearableDetailFragment;

/**
 * Renames a linked GPS tracker on the server; the tracker screen is then shown with the new name.
 */
public class RenameTrackerDialog extends BaseDialog implements RenameTrackerView {

    // Longest name the count under the field allows
    static final int MAX_NAME_LENGTH = 20;

    private DialogRenameTrackerBinding binding;
    private RenameTrackerPresenter presenter;
    /**
     * Tracker data decoded from the arguments. Its JSON is what getDataJson returns, and
     * deviceRenamed stores the new name in it.
     */
    private WearableGPSInfoApiResponse model;

    public static RenameTrackerDialog newInstance(WearableGPSInfoApiResponse model) {
        RenameTrackerDialog dialog = new RenameTrackerDialog();
        Bundle args = new Bundle();
        args.putString("model", new Gson().toJson(model));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rename_tracker, container, false);
        presenter = new RenameTrackerPresenter();
        presenter.attachView(this);
        model = converter.fromJson(getArguments().getString("model"), WearableGPSInfoApiResponse.class);

        // The field starts with the tracker's current name, which also sets the counter.
        bindNameField(binding.etRenameWearableDialog, binding.tvCountCharactersRenameWearableDialog, model.getDeviceName());
        binding.btnSaveRenameWearableDialog.setOnClickListener(v -> {
            // validateFields returns 0 when the name is valid and an error string resource
            // otherwise.
            if (validateFields(getContext()) == 0) {
                presenter.renameDevice(model.getDeviceId(), getName());
            }
        });
        return binding.getRoot();
    }

    /**
     * Limits the field to MAX_NAME_LENGTH and keeps the "n/MAX" count under it up to date.
     */
    static void bindNameField(EditText field, TextView count, String name) {
        // LengthFilter also applies to setText, so a 25-character name prefilled below is cut to
        // its first 20 characters.
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NAME_LENGTH)});
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count always reflects the text after each change; for example, "Tracker"
                // shows "7/20".
                count.setText(s.length() + "/" + MAX_NAME_LENGTH);
            }
        });
        // The watcher is added before the text is set so the count is correct at once; a null name
        // becomes "" and shows "0/20".
        field.setText(name == null ? "" : name);
    }

    private String getName() {
        // Trimmed, so a name made only of spaces counts as empty and is rejected.
        return binding.etRenameWearableDialog.getText().toString().trim();
    }

    @Override
    public void deviceRenamed(String deviceName) {
        // The model takes the name reported back before it is passed to the detail screen.
        model.setDeviceName(deviceName);
        dismiss();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getNavigator().openFragment(WearableDetailFragment.newInstance(model));
        }
    }

    @Override
    public String getDataJson() {
        // The whole model is serialised as the request data.
        return converter.toJson(model);
    }

    @Override
    public Endpoint getEndpoint() {
        return Endpoint.UPDATE_LINKED_DEVICE;
    }

    @Override
    public int validateFields(Context context) {
        // An empty trimmed name puts an error on the field and returns that message's resource id,
        // which blocks the save.
        if (TextUtils.isEmpty(getName())) {
            binding.etRenameWearableDialog.setError(getString(R.string.full_name_not_valid));
            return R.string.full_name_not_valid;
        }
        return 0;
    }

    @Override
    public boolean isDataEdited() {
        // The trimmed text is compared, so " Car " against a stored "Car" counts as unedited.
        return !getName().equals(model.getDeviceName());
    }
}
