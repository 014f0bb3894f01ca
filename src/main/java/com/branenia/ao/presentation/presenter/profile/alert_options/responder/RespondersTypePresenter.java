/*
 * Posts the edited responder settings, serialized from a JsonObject, to the alert-options matrix
 * endpoint without waiting on or showing the result.
 */
package com.branenia.ao.presentation.presenter.profile.alert_options.responder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.AlertOptionsView;

public class RespondersTypePresenter extends BasePresenter<AlertOptionsView> {

    public void updateResponderData(JsonObject teamSettingsModel) {

        // The subscriber is empty, so neither success nor failure reaches the view.
        RxRestClient.post(getView().getBaseActivity(),
                Endpoint.POST_ALERT_OPTIONS_MATRIX,
                new Gson().toJson(teamSettingsModel))
                .subscribe(saveCodeResponse -> {
                });

    }

}
