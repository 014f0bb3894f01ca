/*
 * Decides whether an alert can be raised from the last known location stored in shared
 * preferences, and refreshes the locally cached distress signal from the server. sendAlert either
 * shows a no-location dialog and clears local distress state, or saves the chosen area and, unless
 * noSignature is set, builds an active raise request and passes it to RaiseDistressUtil.
 * handleCurrentDistressSignal fetches the active signal, copies its fields into a
 * DistressSignalData and saves it through DistressUtil. Both methods call getView() directly, so a
 * view must be attached when they run.
 */
package com.branenia.ao.presentation.presenter.alert;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressRaiseRequest;
import com.branenia.ao.data.network.api_server.response.distress.ActiveDistressSignalApiResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.alert.AlertDefaultView;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.distress.RaiseDistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;

public class AlertDefaultPresenter extends BasePresenter<AlertDefaultView> {

    /**
     * Returns true when a location was stored and the area was saved locally, and false when no
     * location exists. The result does not show whether the server accepted anything, because
     * raiseDistress is called without a result. With noSignature true, only the area is saved and
     * no request is built.
     */
    public boolean sendAlert(DistressArea area, boolean noSignature) {
        GeoPoint geoPoint = SharedPrefHelper.getLastKnownLocation();
        if (geoPoint == null) {
            getView().showNoLocationDialog();
            // Besides showing the dialog, local distress state is cleared on this path.
            DistressUtil.clearDistress();
        } else {
            DistressUtil.saveCurrentDistressArea(area.getValue());

            if (!noSignature) {
                DistressRaiseRequest request = new DistressRaiseRequest();
                request.setDistressArea(area.getValue());
                request.setDistressStatus(DistressStatus.ACTIVE);
                // The location is read a second time, and coordinates are set only if it is
                // non-null; otherwise the request is sent without latitude and longitude.
                GeoPoint distressGeo = SharedPrefHelper.getLastKnownLocation();
                if (distressGeo != null) {
                    request.setLatitude(distressGeo.getLatitude());
                    request.setLongitude(distressGeo.getLongitude());
                }
                RaiseDistressUtil.raiseDistress(getView().getBaseActivity(), request);
            }
            return true;
        }
        return false;
    }

    public boolean handleCurrentDistressSignal() {
        // The fetch is asynchronous, so the method returns false before any response arrives, and
        // the return value never reflects the outcome. A failed result or a null parsed body
        // leaves local data unchanged.
        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_ACTIVE_DISTRESS_SIGNAL).subscribe(result -> {
            if (result.isSuccess()) {
                ActiveDistressSignalApiResponse distressApiResponse =
                        new Gson().fromJson(result.getData(), ActiveDistressSignalApiResponse.class);
                if (distressApiResponse != null) {
                    DistressSignalData distressSignalData = new DistressSignalData();
                    distressSignalData.setId(distressApiResponse.getDistressId());
                    distressSignalData.setGeoKey(distressApiResponse.getDistressGeoKey());
                    // The area is optional in the response and is stored as null instead of being
                    // dereferenced.
                    String distressArea = (distressApiResponse.getDistressArea() != null) ? distressApiResponse.getDistressArea().getValue() : null;
                    distressSignalData.setDistressArea(distressArea);
                    distressSignalData.setDistressTypeObjs(distressApiResponse.getDistressTypes());
                    DistressUtil.saveDistressSignal(distressSignalData, true);
                }
            }
        });
        return false;
    }
}
