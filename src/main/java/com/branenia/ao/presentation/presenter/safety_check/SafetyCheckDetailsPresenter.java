/*
 * Fetches safety-check data around the device's last known location and pushes the responders and
 * safety centers it contains to the view. The request body is a SafetyCheckFilterData serialized
 * with Gson and posted through RxRestClient. The subscription callback parses the reply and drives
 * the view's progress bar.
 */
package com.branenia.ao.presentation.presenter.safety_check;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckFilterData;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.safety_check.SafetyCheckDetailsView;
import com.branenia.ao.util.helpers.SharedPrefHelper;

public class SafetyCheckDetailsPresenter extends BasePresenter<SafetyCheckDetailsView> {
    public SafetyCheckDetailsPresenter() {
    }

    public void getData(int daysOld) {

        // The first argument is fixed at 8000 for every request; daysOld comes from the caller and
        // both coordinates come from SharedPrefHelper.
        SafetyCheckFilterData data = new SafetyCheckFilterData(8000,
                daysOld, SharedPrefHelper.getLastKnownLocation().getLatitude(),
                SharedPrefHelper.getLastKnownLocation().getLongitude());
        getView().showProgressBar();
        RxRestClient.post(AOApp.getContext(), Endpoint.SAFETY_CHECK_WITH_PARAMETERS, new Gson().toJson(data)).subscribe(response -> {
            // Only a successful response is parsed; on failure the progress bar is hidden, and a
            // toast is shown only when an error object is present.
            if (response.isSuccess()) {

                SafetyCheckData safetyCheckData = new Gson().fromJson(response.getData(), SafetyCheckData.class);
                getView().updateResponders(safetyCheckData.getSafetyCheckRespondesData());
                getView().updateSafetyCenters(safetyCheckData.getSafetyCheckCentersData());
                getView().hideProgressBar();

            } else {
                getView().hideProgressBar();
                if (response.getError() != null) {
                    getView().showToastLong(response.getError().getErrorMessage());
                }
            }
        });

    }
}
