/*
 * Asks whether to unlink a tracker, whose id comes from the arguments. Remove hands the id to
 * RemoveTrackerPresenter. As a RemoveTrackerView, the dialog also supplies the endpoint carrying
 * that id and the id as request data. When deviceRemoved is called back, it dismisses itself and,
 * if hosted by MainActivity, opens the wearable list.
 */
package com.branenia.ao.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.databinding.DialogRemoveTrackerBinding;
import com.branenia.ao.presentation.presenter.wearable.RemoveTrackerPresenter;
import com.branenia.ao.presentation.view.wearable.gps.RemoveTrackerView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.wearable.WearableListFragment;

/**
 * Asks before unlinking a GPS tracker from the account; after the server removed it the wearable
 * list is shown again.
 */
public class RemoveTrackerDialog extends BaseDialog implements RemoveTrackerView {

    /**
     * Argument key for the id of the tracker to unlink; every later read goes through getDeviceId.
     */
    private static final String DEVICE_ID = "deviceId";

    private DialogRemoveTrackerBinding binding;
    private RemoveTrackerPresenter presenter;

    public static RemoveTrackerDialog newInstance(String deviceId) {
        RemoveTrackerDialog dialog = new RemoveTrackerDialog();
        Bundle args = new Bundle();
        args.putString(DEVICE_ID, deviceId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_remove_tracker, container, false);
        // A new presenter is made and attached each time the view is created, with this dialog
        // acting as its view.
        presenter = new RemoveTrackerPresenter();
        presenter.attachView(this);
        binding.btnKeep.setOnClickListener(v -> dismiss());
        // Each tap calls removeDevice again, and the dialog stays open until deviceRemoved
        // arrives.
        binding.btnRemove.setOnClickListener(v -> presenter.removeDevice(getDeviceId()));
        return binding.getRoot();
    }

    private String getDeviceId() {
        return getArguments().getString(DEVICE_ID);
    }

    @Override
    public void deviceRemoved(String message) {
        // The dialog dismisses first; navigation happens only under MainActivity, otherwise the
        // dialog just closes.
        dismiss();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getNavigator().openFragment(WearableListFragment.newInstance());
        }
    }

    @Override
    public String getDataJson() {
        // The request data is the bare id string, not a JSON object.
        return getDeviceId();
    }

    @Override
    public Endpoint getEndpoint() {
        // The id is put into the endpoint itself through formatLinkDeviceId.
        return Endpoint.DELETE_LINKED_DEVICE.formatLinkDeviceId(getDeviceId());
    }

    @Override
    public int validateFields(Context context) {
        // 0 means no validation error, and there is nothing to validate here.
        return 0;
    }

    @Override
    public boolean isDataEdited() {
        return false;
    }
}
