/*
 * Requests safety-check data around the last known location and fills the view with alerts,
 * responders and safety centers. Unlike the details presenter, it first checks that a stored
 * location exists and falls back to a short error toast when it does not.
 */
package com.branenia.ao.presentation.presenter.safety_check;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckFilterData;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.safety_check.SafetyCheckView;
import com.branenia.ao.util.helpers.SharedPrefHelper;

public class SafetyCheckPresenter extends BasePresenter<SafetyCheckView> {

    public SafetyCheckPresenter() {
    }

    public void getData(int daysOld) {

        // getLastKnownLocation is called three times; this null check guards the two coordinate
        // reads below.
        if (SharedPrefHelper.getLastKnownLocation() != null) {
            SafetyCheckFilterData data = new SafetyCheckFilterData(8000,
                    daysOld, SharedPrefHelper.getLastKnownLocation().getLatitude(),
                    SharedPrefHelper.getLastKnownLocation().getLongitude());
            getView().showProgressBar();
            RxRestClient.post(AOApp.getContext(), Endpoint.SAFETY_CHECK_WITH_PARAMETERS, new Gson().toJson(data)).subscribe(response -> {
                if (response.isSuccess()) {
                    // A parse or view-update exception is only printed; the progress bar is hidden
                    // inside the try, after the three updates.
                    try {
                        SafetyCheckData safetyCheckData = new Gson().fromJson(response.getData(), SafetyCheckData.class);
                        getView().updateAlert(safetyCheckData.getSafetyCheckAlertsData());
                        getView().updateResponders(safetyCheckData.getSafetyCheckRespondesData());
                        getView().updateSafetyCenters(safetyCheckData.getSafetyCheckCentersData());
                        getView().hideProgressBar();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The progress bar is hidden before any toast so the screen leaves its loading
                    // state; the toast needs a non-null error object.
                    getView().hideProgressBar();
                    if (response.getError() != null) {
                        getView().showToastLong(response.getError().getErrorMessage());
                    }
                }
            });
        } else {
            getView().showToastShort(AOApp.getStr(R.string.app_location_error));
        }


    }
}
