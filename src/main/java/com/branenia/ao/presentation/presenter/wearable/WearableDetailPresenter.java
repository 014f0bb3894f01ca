/*
 * Serves the wearable detail screen with two server calls: fetching a linked device's last
 * position to move the map, and raising a distress alert for a device. Both go through
 * RxRestClient and reach the view only from inside their subscriptions.
 */
package com.branenia.ao.presentation.presenter.wearable;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.wearable.WearableDetailView;

public class WearableDetailPresenter extends BasePresenter<WearableDetailView> {

    public void getTrackerLocation(String deviceId) {

        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_LINKED_DEVICE_INFO.formatLinkDeviceId(deviceId)).subscribe((restClientResult -> {
            if (restClientResult.isSuccess()) {
                // The device info body is parsed into the same type used for the device list.
                WearableGPSInfoApiResponse data = new Gson().fromJson(restClientResult.getData(), WearableGPSInfoApiResponse.class);
                // Both coordinates must be present; a device with no reported position leaves the
                // map as it is.
                if (data.getLatitude() != null && data.getLongitude() != null) {
                    getView().updateMap(new GeoPoint(data.getLatitude(), data.getLongitude()));
                }
            }
        }));
    }

    /**
     * Raises a distress alert for the device and tells the view whether it succeeded.
     */
    public void raiseDeviceDistress(String macId) {
        RxRestClient.post(getView().getBaseActivity(), Endpoint.RAISE_DEVICE_DISTRESS.formatRaiseDeviceDistress(macId), null).subscribe((restClientResult -> {
            getView().distressRaised(restClientResult.isSuccess());
        }));
    }
}
