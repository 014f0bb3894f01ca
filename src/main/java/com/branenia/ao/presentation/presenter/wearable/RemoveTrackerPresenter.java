/*
 * Deletes a linked device on the server by its MAC id and tells the view which id was removed; a
 * failed delete reaches the view in no way.
 */
package com.branenia.ao.presentation.presenter.wearable;

import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.wearable.gps.RemoveTrackerView;

public class RemoveTrackerPresenter extends BasePresenter<RemoveTrackerView> {

    public void removeDevice(String macId) {
        RxRestClient.delete(getView().getBaseActivity(), Endpoint.DELETE_LINKED_DEVICE.formatLinkDeviceId(macId)).subscribe((restClientResult -> {
            if (restClientResult.isSuccess()) {
                getView().deviceRemoved(macId);
            }
        }));
    }
}
