/*
 * Polls the server for the location of the person in distress and shows it as the map destination.
 * getOmegaLocation starts a repeating timer that sends a REST GET on each tick, and
 * onStopUpdateLocationDistress cancels the timer so that polling can be started again. Both
 * methods share the disposable field, which marks whether a poller is running.
 */
package com.branenia.ao.presentation.presenter.distress;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.BaseMapView;
import com.branenia.ao.ui.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DistressNavigationPresenter extends BasePresenter<BaseMapView> {


    /**
     * Non-null while a poller runs; getOmegaLocation uses it to refuse a second start.
     */
    Disposable disposable;
    CompositeDisposable subscribeLocation = new CompositeDisposable();

    public void getOmegaLocation(String distressID, String geoKey) {
        if (!isViewAttached()) return;
        // Fetched once and used only for error toasts; the success path looks the view up again on
        // each response.
        BaseActivity baseActivity = getView().getBaseActivity();
        Endpoint endpoint = Endpoint.DISTRESS_LOCATION.formatDynamicOmegaLocationRequest(distressID, geoKey);
        // Starts a single poller. Once disposable is set, further calls do nothing until
        // onStopUpdateLocationDistress.
        if (subscribeLocation != null && disposable == null) {
            subscribeLocation.add(
                    //subscribe to update coordinates
                    disposable = Observable.interval(15000, TimeUnit.MILLISECONDS)
                            .subscribe(aLong -> {
                                Log.d(getClass().getSimpleName(), "subscribe to update user location");
                                RxRestClient.get(getView().getBaseActivity(), endpoint)
                                        .subscribe(restResponse -> {
                                            // A successful response with an empty body is ignored
                                            // and is not treated as an error.
                                            if (restResponse.isSuccess() && !TextUtils.isEmpty(restResponse.getData())) {
                                                Gson gson = new Gson();
                                                GeoPoint geoPoint = gson.fromJson(restResponse.getData(), GeoPoint.class);
                                                if (getView() != null) {
                                                    // A point missing either coordinate is skipped, so
                                                    // the previous destination stays on the map.
                                                    if (geoPoint != null && geoPoint.getLatitude() != null && geoPoint.getLongitude() != null) {
                                                        getView().setDestination(geoPoint, null);
                                                    }
                                                }
                                            } else if (restResponse.getError() != null && !TextUtils.isEmpty(restResponse.getError().getErrorMessage())) {
                                                baseActivity.showToastShort(restResponse.getError().getErrorMessage());
                                            }
                                        });
                            })
            );

        }
    }

    public void onStopUpdateLocationDistress() {
        // clear disposes the timer but keeps the container usable, so a later start can add to it;
        // resetting disposable then reopens the start check.
        if (subscribeLocation != null) subscribeLocation.clear();
        disposable = null;
    }
}
