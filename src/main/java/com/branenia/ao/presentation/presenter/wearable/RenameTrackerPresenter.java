/*
 * Renames a linked device on the server and passes the new name to the view once the update
 * succeeds.
 */
package com.branenia.ao.presentation.presenter.wearable;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.wearable.gps.RenameTrackerView;

public class RenameTrackerPresenter extends BasePresenter<RenameTrackerView> {

    public void renameDevice(String macId, String deviceName) {
        // The response type doubles as the request body; only the device id and the name are
        // filled in before it is sent with PUT.
        WearableGPSInfoApiResponse request = new WearableGPSInfoApiResponse();
        request.setDeviceId(macId);
        request.setDeviceName(deviceName);

        RxRestClient.put(getView().getBaseActivity(), Endpoint.UPDATE_LINKED_DEVICE, new Gson().toJson(request)).subscribe((restClientResult -> {
            if (restClientResult.isSuccess()) {
                getView().deviceRenamed(deviceName);
            }
        }));
    }
}
