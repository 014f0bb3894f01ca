/*
 * Presenter for the distress-events screen that loads event lists, responds to, withdraws from or
 * closes other users' distress signals, and cancels the user's own signal. List loads share one
 * pattern: build a request, POST it with RestClient, pull one named JSON array out of the
 * response, turn it into a typed list with Gson and hand it to the view. The view's refresh or
 * progress indicator is shown before each call and hidden in the callback. Cancellation reads the
 * current signal from DistressUtil and either posts the cancel request at once or queues it with
 * IntelligentCachingService, then marks the signal CANCELLED locally.
 */
package com.branenia.ao.presentation.presenter.distress;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressEvent;
import com.branenia.ao.data.entity.distress.DistressEventModel;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.event.DistressCancelledEvent;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.distress.DistressEventsRequest;
import com.branenia.ao.data.network.api_server.request.distress.DistressNearMeRequest;
import com.branenia.ao.data.network.api_server.request.distress.DistressSignalAcceptRequest;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressCancelApiRequest;
import com.branenia.ao.data.network.api_server.response.distress.ActiveDistressSignalApiResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.distress.OmegaEventsView;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.service.PedometerService;
import com.branenia.ao.util.component.SubscriberNext;
import com.branenia.ao.util.distress.DistressUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OmegaEventsPresenter extends BasePresenter<OmegaEventsView> {

    /**
     * Key of the array read from the response of the deprecated paged events call.
     */
    private final String MY_OMEGA_EVENTS_LIST = "myOmegaEventsList";
    /**
     * getJSONArray looks up these keys exactly, so each one must match the field name in its
     * endpoint's response; a missing key throws JSONException, which the callbacks catch and log.
     */
    private final String NEAR_ME_EVENTS_LIST = "nearMe";
    private final String SENT_EVENTS_LIST = "sent";
    /**
     * Key of the array in the received-events response, used exactly as spelled here.
     */
    private final String RECEIVED_EVENTS_LIST = "recieved";

    /**
     * Reconciles a local test-mode signal with the server. Nothing happens unless the stored
     * signal exists and is in test mode. On a successful fetch, a server signal in test mode is
     * cancelled for its area. A body that Gson parses to null, as it does for empty input, means
     * the server has no active signal, so the local one is cleared. Failed responses are ignored.
     */
    public void handleCurrentDistressSignal() {
        DistressSignalData distressSignalData = DistressUtil.getCurrentDistressSignal();
        if (distressSignalData != null && distressSignalData.isTestMode()) {
            RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_ACTIVE_DISTRESS_SIGNAL)
                    .subscribe(response -> {
                        if (response.isSuccess()) {
                            ActiveDistressSignalApiResponse apiResponse = new Gson().fromJson(response.getData(), ActiveDistressSignalApiResponse.class);
                            if (apiResponse != null) {
                                if (apiResponse.isTestMode()) {
                                    cancelTestAlert(apiResponse.getDistressArea());
                                }
                            } else {
                                DistressUtil.clearDistress();
                            }
                        }
                    });
        }
    }

    /**
     * Cancels a test alert using the id and geo key of the locally stored signal, which may each
     * be null.
     */
    private void cancelTestAlert(DistressArea distressArea) {
        DistressSignalData distressSignalData = DistressUtil.getCurrentDistressSignal();
        String distressId = (distressSignalData == null) ? null : distressSignalData.getId();
        String distressGeoKey = (distressSignalData == null) ? null : distressSignalData.getGeoKey();
        DistressCancelApiRequest request;
        // A safety-area cancel carries the user's true code marked as TRUE; other areas send only
        // the id and geo key.
        if (DistressArea.SAFETY.equals(distressArea)) {
            UserProfileEntity user = AppDatabase.getInstance().userProfileDao().getUserProfile();
            request = new DistressCancelApiRequest(distressId, distressGeoKey, (user == null) ? null : user.getTrueCode(), DistressCancelApiRequest.CodeType.TRUE);
        } else {
            request = new DistressCancelApiRequest(distressId, distressGeoKey);
        }
        // Without both id and geo key the request can't be addressed now, so it is cached with the
        // serialised endpoint and the "action.post" action for later sending, instead of being
        // posted.
        if (TextUtils.isEmpty(distressId) || TextUtils.isEmpty(distressGeoKey)) {
            IntelligentCachingService.saveHTTPRequest(getView().getBaseActivity(),
                    new Gson().toJson(Endpoint.DISTRESS_CANCEL),
                    "action.post",
                    new Gson().toJson(request),
                    true);
        } else {
            RestClient.post(getView().getBaseActivity(), Endpoint.DISTRESS_CANCEL, new Gson().toJson(request), (success, response, error, jsonObject) -> {
                // Error code 21100 never produces a toast; any other error with a message is shown
                // briefly.
                if (error != null && !TextUtils.isEmpty(error.getErrorMessage()) && error.getErrorCode() != 21100) {
                    getView().showToastShort(error.getErrorMessage());
                }
            });
        }
        // Runs straight after the request is posted or queued, without waiting for the callback,
        // so local status becomes CANCELLED whatever the server answers.
        DistressSignalService.onDistressStatusChanged(DistressStatus.CANCELLED, getView().getBaseActivity());
    }

    @Deprecated
    public void getOmegaEvents(String nextPageUrl,
                               Long eventPointerLocalRecord,
                               Long eventPointerExternalSystemRecord,
                               boolean forceRefresh,
                               Integer localRecordLimitOfEvents) {

        // Uses a cursor over local and external records plus a next-page URL; the view is captured
        // here and the same reference is used in the callback.
        OmegaEventsView view = getView();
        view.showRefresh();
        DistressEventsRequest request = new DistressEventsRequest(nextPageUrl,
                eventPointerLocalRecord,
                eventPointerExternalSystemRecord,
                localRecordLimitOfEvents);
        RestClient.post(getView().getBaseActivity(), Endpoint.OMEGA_EVENTS,
                new Gson().toJson(request), (success, response, error, jsonObject) -> {
                    if (success && !TextUtils.isEmpty(response)) {
                        try {
                            JSONArray resultsArray = new JSONObject(response).getJSONArray(MY_OMEGA_EVENTS_LIST);
                            Type type = new TypeToken<ArrayList<DistressEvent>>() {
                            }.getType();
                            ArrayList<DistressEvent> result = new Gson().fromJson(resultsArray.toString(), type);
                            // The parsed list is built but not passed to the view.
                            isViewAttached();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        view.showToastLong(error.getErrorMessage());
                    }
                    // Reached on success, on error and after a caught JSONException, so the
                    // refresh indicator is hidden in every branch.
                    view.hideRefresh();
                });
    }

    /**
     * Lists distress events around the given point. The date and status of the last listed item
     * act as a paging cursor, and radius with its metrics, type, responding state and maximum
     * alert age narrow the result; every value goes into DistressNearMeRequest unchanged.
     */
    public void getNearMeEvents(Double latitude, Double longtude, Integer limit, String lastDistressInListDate,
                                DistressStatus lastDistressInListStatus, Double radius, String metrics,
                                String distressType, String respondingState, Integer maxDateOfAllert) {
        OmegaEventsView view = getView();
        view.showRefresh();
        DistressNearMeRequest request = new DistressNearMeRequest(latitude, longtude, limit,
                lastDistressInListDate, lastDistressInListStatus, radius, metrics, distressType,
                respondingState, maxDateOfAllert);
        RestClient.post(getView().getBaseActivity(), Endpoint.NEAR_ME_EVENTS,
                converter.toJson(request), (success, response, error, jsonObject) -> {
                    if (success && !TextUtils.isEmpty(response)) {
                        try {
                            JSONArray resultsArray = new JSONObject(response).getJSONArray(NEAR_ME_EVENTS_LIST);
                            Type type = new TypeToken<ArrayList<DistressEventModel>>() {
                            }.getType();
                            ArrayList<DistressEventModel> result = new Gson().fromJson(resultsArray.toString(), type);
                            // The view may have detached while the request ran, so data is pushed
                            // only when it is still attached and Gson produced a list.
                            if (isViewAttached() && result != null) {
                                getView().setRecyclerViewData(result);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        view.showToastLong(error.getErrorMessage());
                    }
                    view.hideRefresh();
                });
    }

    /**
     * Same request shape and flow as the near-me call, aimed at the raised-events endpoint, whose
     * list sits under the "sent" key.
     */
    public void getRaisedEvents(Double latitude, Double longtude, Integer limit, String lastDistressInListDate,
                                DistressStatus lastDistressInListStatus, Double radius, String metrics,
                                String distressType, String respondingState, Integer maxDateOfAllert) {
        OmegaEventsView view = getView();
        view.showRefresh();
        DistressNearMeRequest request = new DistressNearMeRequest(latitude, longtude, limit,
                lastDistressInListDate, lastDistressInListStatus, radius, metrics, distressType,
                respondingState, maxDateOfAllert);
        RestClient.post(getView().getBaseActivity(), Endpoint.RAISED_EVENTS,
                converter.toJson(request), (success, response, error, jsonObject) -> {
                    if (success && !TextUtils.isEmpty(response)) {
                        try {
                            JSONArray resultsArray = new JSONObject(response).getJSONArray(SENT_EVENTS_LIST);
                            Type type = new TypeToken<ArrayList<DistressEventModel>>() {
                            }.getType();
                            ArrayList<DistressEventModel> result = new Gson().fromJson(resultsArray.toString(), type);
                            if (isViewAttached() && result != null) {
                                getView().setRecyclerViewData(result);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        view.showToastLong(error.getErrorMessage());
                    }
                    view.hideRefresh();
                });
    }

    /**
     * Same request shape and flow as the near-me call, aimed at the received-events endpoint and
     * reading the received key.
     */
    public void getReceivedEvents(Double latitude, Double longtude, Integer limit, String lastDistressInListDate,
                                  DistressStatus lastDistressInListStatus, Double radius, String metrics,
                                  String distressType, String respondingState, Integer maxDateOfAllert) {
        OmegaEventsView view = getView();
        view.showRefresh();
        DistressNearMeRequest request = new DistressNearMeRequest(latitude, longtude, limit,
                lastDistressInListDate, lastDistressInListStatus, radius, metrics, distressType,
                respondingState, maxDateOfAllert);
        RestClient.post(getView().getBaseActivity(), Endpoint.RECEIVED_EVENTS,
                converter.toJson(request), (success, response, error, jsonObject) -> {
                    if (success && !TextUtils.isEmpty(response)) {
                        try {
                            JSONArray resultsArray = new JSONObject(response).getJSONArray(RECEIVED_EVENTS_LIST);
                            Type type = new TypeToken<ArrayList<DistressEventModel>>() {
                            }.getType();
                            ArrayList<DistressEventModel> result = new Gson().fromJson(resultsArray.toString(), type);
                            if (isViewAttached() && result != null) {
                                getView().setRecyclerViewData(result);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        view.showToastLong(error.getErrorMessage());
                    }
                    view.hideRefresh();
                });
    }

    /**
     * Returns an empty string rather than null when no profile is stored, so callers can compare
     * the result directly.
     */
    public String getUserId() {
        UserProfileEntity user = AppDatabase.getInstance().userProfileDao().getUserProfile();
        return (user == null) ? "" : user.getAoUserId();
    }

    /**
     * Accepts another user's distress signal. The progress bar is shown before the POST and hidden
     * after either outcome. On success the same id and geo key are passed back to the view so it
     * can mark that event; on failure only an error with a message produces a toast.
     */
    public void respond(String distressId, String distressIdGeokey) {
        getView().showProgressBar();
        DistressSignalAcceptRequest request = new DistressSignalAcceptRequest(
                distressId, distressIdGeokey);
        Log.d(getClass().getSimpleName(), "Location call from" + getClass().getSimpleName());
        RestClient.post(getView().getBaseActivity(), Endpoint.DISTRESS_ACCEPT, new Gson().toJson(request),
                (success, response, error, jsonObject) -> {
                    if (success) {
                        getView().onRespondSuccess(distressId, distressIdGeokey);
                    } else if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        getView().showToastLong(error.getErrorMessage());
                    }
                    getView().hideProgressBar();
                });
    }

    /**
     * Withdraws the user's response to a signal by a GET whose URL is built from the distress id
     * with the flag set to false.
     */
    public void withdrawHelp(String distressId) {
        getView().showProgressBar();
        RxRestClient.get(getView().getBaseActivity(), Endpoint.DISTRESS_WITHDRAW.formatWithdrawHelp(distressId, false))
                .subscribe(new SubscriberNext<RxRestClient.ApiResponse>() {
                    @Override
                    public void onNext(RxRestClient.ApiResponse response) {
                        // A failed response carrying an error shows its message; a failure without
                        // an error object stays silent.
                        if (!response.isSuccess() && response.getError() != null) {
                            getView().showToastLong(response.getError().getErrorMessage());
                        }
                        // The progress bar is hidden only from onNext, so it stays visible if the
                        // stream ends through onError.
                        getView().hideProgressBar();
                    }

                    // Both overrides delegate to SubscriberNext's handling unchanged.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Closes a signal by sending the same accept-style request, id plus geo key, to the close
     * endpoint.
     */
    public void deactivate(String distressId, String distressIdGeokey) {
        getView().showProgressBar();
        DistressSignalAcceptRequest request = new DistressSignalAcceptRequest(
                distressId, distressIdGeokey);
        RestClient.post(getView().getBaseActivity(), Endpoint.DISTRESS_CLOSE, new Gson().toJson(request),
                (success, response, error, jsonObject) -> {
                    // Hidden before branching so that the progress bar is gone before the success
                    // dialog appears.
                    getView().hideProgressBar();
                    if (success) {
                        // After a successful close the activity offers the social wall post dialog
                        // for the Omega role.
                        getView().getBaseActivity().showSocialWallPostDialog(Role.OMEGA);
                    } else if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        getView().showToastLong(error.getErrorMessage());
                    }
                });

    }

    // Cancel signal routine
    public boolean cancelAlert(String code) {
        // A null code skips validation and sends a null code type; a non-null code must match one
        // of the stored codes. For example, a code matching neither stored code shows the
        // valid-code message and returns false with nothing sent and status unchanged.
        DistressCancelApiRequest.CodeType codeType = null;
        if (code != null) {
            codeType = getCodeType(code);
            if (codeType == null) {
                getView().showToastShort(getView().getBaseActivity().getString(R.string.need_valid_code_message));
                return false;
            }
        }
        // Id and geo key come from the locally stored signal, as in cancelTestAlert.
        DistressSignalData distressSignalData = DistressUtil.getCurrentDistressSignal();
        String distressId = (distressSignalData == null) ? null : distressSignalData.getId();
        String distressGeoKey = (distressSignalData == null) ? null : distressSignalData.getGeoKey();
        DistressCancelApiRequest request = new DistressCancelApiRequest(distressId, distressGeoKey, code, codeType);
        OmegaEventsView view = getView();
        // Missing id or geo key queues the request through the caching service instead of posting
        // it.
        if (TextUtils.isEmpty(distressId) || TextUtils.isEmpty(distressGeoKey)) {
            IntelligentCachingService.saveHTTPRequest(getView().getBaseActivity(),
                    new Gson().toJson(Endpoint.DISTRESS_CANCEL),
                    "action.post",
                    new Gson().toJson(request),
                    true);
        } else {
            RestClient.post(view.getBaseActivity(), Endpoint.DISTRESS_CANCEL, new Gson().toJson(request), (success, response, error, jsonObject) -> {
                if (success) {
                    // Success notifies subscribers on the default EventBus and stops the pedometer
                    // service through the application context.
                    EventBus.getDefault().post(new DistressCancelledEvent());
                    Log.d("Pedometer ", "stop service called");
                    view.getBaseActivity().getApplicationContext()
                            .stopService(new Intent(view.getBaseActivity()
                                    .getApplicationContext(), PedometerService.class));
                    Log.d("Pedometer ", "stop service done");
                }
                // Error code 21100 is kept from the user; other errors with a message show a short
                // toast. Success and error are checked separately, not as if/else.
                if (error != null && !TextUtils.isEmpty(error.getErrorMessage()) && error.getErrorCode() != 21100) {
                    view.showToastShort(error.getErrorMessage());
                }
            });
        }
        // Status is set to CANCELLED as soon as the request is sent or queued, before the server
        // replies.
        DistressSignalService.onDistressStatusChanged(DistressStatus.CANCELLED, getView().getBaseActivity());

        // True means the code passed validation and the cancel was sent or queued, not that the
        // server accepted it.
        return true;
    }


    /**
     * Maps a code to its type from the stored profile, or null when there is no profile or no
     * match. The duress code is compared first, so a code equal to both stored codes is treated as
     * DURESS; a code equal only to the true code gives TRUE.
     */
    private DistressCancelApiRequest.CodeType getCodeType(String code) {
        UserProfileEntity user = AppDatabase.getInstance().userProfileDao().getUserProfile();
        if (user == null) {
            return null;
        }
        if (user.getDuressCode().equals(code)) {
            return DistressCancelApiRequest.CodeType.DURESS;
        } else if (user.getTrueCode().equals(code)) {
            return DistressCancelApiRequest.CodeType.TRUE;
        } else {
            return null;
        }

    }


}
