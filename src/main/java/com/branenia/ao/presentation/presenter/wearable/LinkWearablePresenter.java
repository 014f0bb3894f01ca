/*
 * Asks the server to link a wearable, given by its MAC id placed in the endpoint with no request
 * body, and reports the result to the view.
 */
package com.branenia.ao.presentation.presenter.wearable;

import android.text.TextUtils;

import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.wearable.gps.LinkWearableView;

public class LinkWearablePresenter extends BasePresenter<LinkWearableView> {

    public void linkDevice(String macId) {

            RestClient.post(getView().getBaseActivity(), Endpoint.LINK_DEVICE.formatLinkDeviceId(macId),null, (success, dataResponse, error, requestCached) -> {
                // Success also needs a non-empty response body; a success with an empty body does
                // nothing.
                if(success && !TextUtils.isEmpty(dataResponse)) {
                    getView().deviceLinked(true);
                } else if (error != null) {
                    getView().showToastLong(error.getErrorMessage());
                }
            });
    }
}
