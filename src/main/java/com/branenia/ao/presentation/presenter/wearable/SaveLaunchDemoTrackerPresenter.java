/*
 * Builds a WearableGPSInfoApiResponse holding only the MAC id and the new name, sends it with PUT
 * to the update-linked-device endpoint, and hands the name to the view when the call succeeds.
 */
package com.branenia.ao.presentation.presenter.wearable;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.wearable.SaveLaunchDemoTrackerView;

/**
 * Presenter for the demo tracker save screen. The new name goes to the server as the tracker
 * rename does.
 */
public class SaveLaunchDemoTrackerPresenter extends BasePresenter<SaveLaunchDemoTrackerView> {

    public void renameDevice(String macId, String deviceName) {
        WearableGPSInfoApiResponse request = new WearableGPSInfoApiResponse();
        request.setDeviceId(macId);
        request.setDeviceName(deviceName);

        RxRestClient.put(getView().getBaseActivity(), Endpoint.UPDATE_LINKED_DEVICE, new Gson().toJson(request)).subscribe((restClientResult -> {
            // A failed update is not passed on, so in that case the view gets no call at all.
            if (restClientResult.isSuccess()) {
                getView().deviceRenamed(deviceName);
            }
        }));
    }
}
