/*
 * Drives the raised-alert screen: cancelling an active distress with a true or duress code,
 * loading details of the current distress for display, refreshing the cached signal from the
 * server, and starting a one-shot countdown that reports a raise timeout to the view. The current
 * distress id and geo key come from DistressUtil. handleCurrentDistressSignal saves them first and
 * then calls getDistressInfo, which needs both values to be non-empty. Cancellation is posted to
 * the server when both values are known. Otherwise it is saved through IntelligentCachingService,
 * and the status is marked cancelled at once.
 */
package com.branenia.ao.presentation.presenter.alert;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressCancelApiRequest;
import com.branenia.ao.data.network.api_server.response.distress.ActiveDistressSignalApiResponse;
import com.branenia.ao.presentation.presenter.distress.ChatPresenter;
import com.branenia.ao.presentation.view.alert.AlertRaisedView;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.service.LocationService;
import com.branenia.ao.service.PedometerService;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.observable.SendNotificationObservable;

public class AlertRaisedPresenter extends ChatPresenter<AlertRaisedView> {
    /**
     * Used to stop location updates, and cast to MainActivity after a successful cancel, so it
     * must be that activity.
     */
    Context context;
    /**
     * Holds the most recently started timer; each timeOutRequestServer call replaces the
     * reference.
     */
    CountDownTimer countDownTimer;
    /**
     * 61 * 1000 = 61000 ms, a little over one minute.
     */
    long timeTimer = 61* 1000;

    public AlertRaisedPresenter(Context context) {
        this.context = context;
    }

    /**
     * A null code skips validation and sends a null code type. A non-null code must match the
     * profile's duress or true code, or a toast is shown and false is returned. True is returned
     * whenever the request is posted or saved, before any server answer.
     */
    public boolean cancelAlert(String code) {
        DistressCancelApiRequest.CodeType codeType = null;
        if (code != null) {
            codeType = getCodeType(code);
            if (codeType == null) {
                getView().showToastShort(getView().getBaseActivity().getString(R.string.need_valid_code_message));
                return false;
            }

        }

        // With no saved signal, both id and geo key become null, so the request takes the branch
        // below that saves it locally.
        DistressSignalData distressSignalData = DistressUtil.getCurrentDistressSignal();
        String distressId = (distressSignalData == null) ? null : distressSignalData.getId();
        String geoKey = (distressSignalData == null) ? null : distressSignalData.getGeoKey();
        DistressCancelApiRequest request = new DistressCancelApiRequest(distressId, geoKey, code,
                codeType);

        if (TextUtils.isEmpty(distressId) || TextUtils.isEmpty(geoKey)) {

            // The endpoint and the request body are both serialized with Gson and stored together
            // with the "action.post" label.
            IntelligentCachingService.saveHTTPRequest(getView().getBaseActivity(),
                    new Gson().toJson(Endpoint.DISTRESS_CANCEL), "action.post",
                    new Gson().toJson(request), true);

            // The local status becomes cancelled without waiting for the server.
            DistressSignalService.onDistressStatusChanged(DistressStatus.CANCELLED, getView().getBaseActivity());

        } else {
            // The activity is captured once, so the callback uses it even if the view has detached
            // by the time the response arrives.
            final BaseActivity baseActivity = getView().getBaseActivity();

            RestClient.post(getView().getBaseActivity(), Endpoint.DISTRESS_CANCEL, new Gson().toJson(request),
                    (success, responseData, errObj, volleyError) -> {
                        // On success, the steps run in this order: the status is set to cancelled,
                        // the view is told only if it is attached, location updates and the
                        // pedometer service stop, and the main screen opens last.
                        if (success) {
                            DistressSignalService.onDistressStatusChanged(DistressStatus.CANCELLED, baseActivity);
                            if (isViewAttached()) {
                                getView().onDistressCanceled();
                            }
                            //remove location fetching
                            LocationService.removeUpdatesHighAccuracyLocation(context);
                            baseActivity.showSocialWallPostDialog(Role.OMEGA);
                            //stop pedometer
                            Log.d("Pedometer ", "stop service called");
                            baseActivity.getApplicationContext().
                                    stopService(new Intent(baseActivity.getApplicationContext(), PedometerService.class));
                            Log.d("Pedometer ", "stop service done");

                            ((MainActivity)context).openMainScreen();

                        }

                        // This check runs whether or not the call succeeded. Any error with a
                        // message is shown as a toast, except error code 21100, which stays
                        // silent.
                        if (errObj != null && !TextUtils.isEmpty(errObj.getErrorMessage())) {
                            if (errObj.getErrorCode() != 21100)
                                baseActivity.showToastShort(errObj.getErrorMessage());
                        }
                    });
        }

        return true;
    }

    /**
     * The duress code is checked before the true code, so if both are equal the result is DURESS.
     * Example: with duress "1111" and true "2222", input "2222" gives TRUE and "3333" gives null.
     * Null is also returned when there is no profile or no stored duress code.
     */
    private DistressCancelApiRequest.CodeType getCodeType(String trueOrDuressCode) {
        UserProfileEntity user = AppDatabase.getInstance().userProfileDao().getUserProfile();
        if (user != null && user.getDuressCode() != null) {
            if (user.getDuressCode().equals(trueOrDuressCode)) {
                return DistressCancelApiRequest.CodeType.DURESS;
            } else if (user.getTrueCode().equals(trueOrDuressCode)) {
                return DistressCancelApiRequest.CodeType.TRUE;
            }
        }
        return null;
    }

    /**
     * Does nothing when there is no saved signal or when the id or geo key is empty. On success,
     * the parsed DistressInfo is handed to the view only after the local omega team observable
     * emits. The team list itself is unused here, and the info's received time is replaced with
     * the saved distress creation date.
     */
    public void getDistressInfo() {
        DistressSignalData distressSignalData = DistressUtil.getCurrentDistressSignal();
        if (distressSignalData != null && !TextUtils.isEmpty(distressSignalData.getId())
                && !TextUtils.isEmpty(distressSignalData.getGeoKey())) {

            Endpoint endpoint = Endpoint.DISTRESS_INFO.formatDistressInfoRequest(distressSignalData.getId(),
                    distressSignalData.getGeoKey());
            RxRestClient.get(getView().getBaseActivity(), endpoint)
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            DistressInfo distressInfo = new Gson().fromJson(result.getData(), DistressInfo.class);
                            SendNotificationObservable.getLocalOmegaTeamObservable(
                                            AppDatabase.getInstance().omegaTeamDao())
                                    .subscribe(localOmegaTeamEntities -> {
                                        // Exceptions in this callback are caught and printed, so
                                        // they never reach the subscriber.
                                        try {
                                            if (isViewAttached()) {
                                                distressInfo.setResponseReceivedTimeMillis(SharedPrefHelper.getDistressCreatedDate());
                                                ((AlertRaisedView) getView()).setDistressInfo(distressInfo);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });

                        } else if (result.getError() != null && !TextUtils.isEmpty(result.getError().getErrorMessage())) {
                            // A failed request with a non-empty error message is shown as a short
                            // toast; failures without a message are silent.
                            getView().getBaseActivity().showToastShort(result.getError().getErrorMessage());
                        }
                    });
        }
    }

    /**
     * A found signal is saved and its details are then loaded. A successful response that parses
     * to null tells an attached view that the distress was cancelled. A failed request does
     * nothing.
     */
    public void handleCurrentDistressSignal() {
        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_ACTIVE_DISTRESS_SIGNAL).subscribe(result -> {
            if (result.isSuccess()) {
                ActiveDistressSignalApiResponse distressApiResponse =
                        new Gson().fromJson(result.getData(), ActiveDistressSignalApiResponse.class);
                if (distressApiResponse != null) {
                    DistressSignalData distressSignalData = new DistressSignalData();
                    distressSignalData.setId(distressApiResponse.getDistressId());
                    distressSignalData.setGeoKey(distressApiResponse.getDistressGeoKey());
                    String distressArea = (distressApiResponse.getDistressArea() != null) ?
                            distressApiResponse.getDistressArea().getValue() : null;
                    distressSignalData.setDistressArea(distressArea);
                    distressSignalData.setDistressTypeObjs(distressApiResponse.getDistressTypes());
                    DistressUtil.saveDistressSignal(distressSignalData, true);

                    getDistressInfo();
                } else if (isViewAttached()) {
                    getView().onDistressCanceled();
                }
            }
        });
    }

    public void timeOutRequestServer(){
        // Ticks every 1000 ms, but onTick is empty, so only onFinish acts after the 61000 ms run.
        countDownTimer = new CountDownTimer(timeTimer, 1000) {

            @Override
            public void onTick(long l) {}

            @Override
            public void onFinish() {
                // Any NullPointerException raised while notifying the view is swallowed.
                try {
                    ((AlertRaisedView) getView()).timeOutRequestRaisedDistress();
                } catch (NullPointerException ignored) {

                }
            }
        }.start();
    }
}
