/*
 * Loads the full details of the current distress signal from the server and hands them to the view
 * behind a progress bar. The request is built from the signal's id and geo key. If there is no
 * current signal, or either value is empty, the call returns silently without showing the progress
 * bar.
 */
package com.branenia.ao.presentation.presenter.test_mode;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.test_mode.TestResultView;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.observable.SendNotificationObservable;

public class TestResultPresenter extends BasePresenter<TestResultView>
{
    public void getDistressInfo()
    {
        DistressSignalData currentDistressSignal = DistressUtil.getCurrentDistressSignal();

        if(currentDistressSignal == null) return;

        final String distressId = currentDistressSignal.getId();
        final String distressGeoKey = currentDistressSignal.getGeoKey();

        if(TextUtils.isEmpty(distressId) || TextUtils.isEmpty(distressGeoKey)) return;

        // The endpoint carries both values, so the request targets this specific signal.
        Endpoint endpoint = Endpoint.DISTRESS_INFO.formatDistressInfoRequest(distressId , distressGeoKey);

        getView().showProgressBar();
        RxRestClient.get(getView().getBaseActivity() , endpoint)
                .subscribe(response ->
                {
                    // The response may arrive after the view has detached; in that case the
                    // progress bar is left as it is.
                    if (!isViewAttached())
                        return;

                    if (response.isSuccess())
                    {
                        // The parsed info reaches the view only after the local omega team
                        // observable emits, and only if the view is still attached. The team list
                        // itself is not used.
                        final DistressInfo info = new Gson().fromJson(response.getData(), DistressInfo.class);

                        SendNotificationObservable.getLocalOmegaTeamObservable(AppDatabase.getInstance().omegaTeamDao())
                                .subscribe(omegaTeamMembers ->
                                {
                                    if (isViewAttached())
                                    {
                                        getView().setDistressInfo(info);
                                        getView().hideProgressBar();
                                    }
                                });
                    }
                    else
                    {
                        // A failure without an error message hides the progress bar and shows no
                        // toast.
                        getView().hideProgressBar();
                        if(response.getError() == null || TextUtils.isEmpty(response.getError().getErrorMessage())) return;
                        getView().showToastShort(response.getError().getErrorMessage());
                    }
                });
    }
}
