/*
 * Loads the alert-options responder matrix from the server and hands the parsed model to the view,
 * with a progress bar shown while the request runs.
 */
package com.branenia.ao.presentation.presenter.profile.alert_options.responder;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.responders.RespondersModel;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.profile.alert_options.responders.RespondersView;

public class RespondersPresenter extends BasePresenter<RespondersView> {

    public void getRespondersSettings() {
        getView().showProgressBar();

        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_ALERT_OPTIONS_MATRIX)
                .subscribe(saveCodeResponse -> {
                    // A successful response with empty data, or a detached view, falls to the else
                    // branch, which shows a toast only when an error message is present.
                    if (saveCodeResponse.isSuccess() && !TextUtils.isEmpty(saveCodeResponse.getData()) && isViewAttached()) {
                        RespondersModel respondersModel = new Gson().fromJson(saveCodeResponse.getData(), RespondersModel.class);
                        getView().respondersSettings(respondersModel);
                    } else {
                        if (saveCodeResponse.getError() != null) {
                            if (!TextUtils.isEmpty(saveCodeResponse.getError().getErrorMessage())) {
                                getView().showToastShort(saveCodeResponse.getError().getErrorMessage());
                            }
                        }
                    }
                    // Runs on every outcome, so the progress bar is hidden after both success and
                    // failure.
                    getView().hideProgressBar();
                });

    }
}
