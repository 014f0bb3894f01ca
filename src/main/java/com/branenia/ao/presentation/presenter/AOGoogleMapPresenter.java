/*
 * Fetches travel routes between two points for the attached map view and reads the stored user
 * photo as a bitmap. A route request goes first to the Google directions client, and each returned
 * route's overview polyline is decoded into a list of coordinates. If that request fails while the
 * view is still attached, the same origin, destination and travel mode are posted to the app's own
 * server, whose JSON list of route options supplies the points instead. The progress bar shown at
 * the start is hidden on the success path and on both failure paths.
 */
package com.branenia.ao.presentation.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.PolyUtil;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.request.route.StaticRouteRequest;
import com.branenia.ao.data.network.google_server.GoogleClient;
import com.branenia.ao.data.network.google_server.request.RouteOptions;
import com.branenia.ao.data.network.google_server.response.Route;
import com.branenia.ao.presentation.view.BaseMapView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.util.utils.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AOGoogleMapPresenter extends BasePresenter<BaseMapView> {


    public void getRouteFromGoogle(GeoPoint origin, GeoPoint destination, boolean isAlternative, GoogleClient.TravelMode travelMode) {
        // Returns without showing progress when either endpoint is missing or no view is attached.
        if (origin == null || destination == null || !isViewAttached()) {
            return;
        }
        // The view is captured before the asynchronous call so the callback can still hide the
        // progress bar through it after the view detaches.
        final BaseMapView view = getView();
        view.getBaseActivity().showProgressBar();
        GoogleClient googleClient = new GoogleClient();
        googleClient.getRoute(new RouteOptions(origin, destination, isAlternative, travelMode), (success, googleDirectionsResponse) -> {
            if (success && googleDirectionsResponse != null) {
                List<List<LatLng>> allRouteData = new ArrayList<>();
                for (Route route : googleDirectionsResponse.getRoutes()) {
                    // Yields one coordinate list per route, in the order the response lists them.
                    allRouteData.add(PolyUtil.decode(route.getOverview_polyline()));
                }
                view.setRoute(allRouteData);
                view.getBaseActivity().hideProgressBar();
            } else if (!isViewAttached()) {
                // The Google request failed but the view is gone, so only the spinner is cleared
                // and no server fallback is tried.
                view.getBaseActivity().hideProgressBar();
            } else {
                StaticRouteRequest staticRouteRequest = new StaticRouteRequest(origin, destination, travelMode);
                getRouteFromServer(staticRouteRequest);
            }
        });
    }

    private void getRouteFromServer(StaticRouteRequest staticRouteRequest) {
        // Needs an attached view; the only caller reaches here after checking isViewAttached, and
        // the callback keeps using this activity for the toast and spinner.
        BaseActivity activity = getView().getBaseActivity();
        RestClient.post(activity, Endpoint.EVENT_STATIC_ROUTE, new Gson().toJson(staticRouteRequest), (success, json, errorObj, errorKey) -> {
            if (success && !TextUtils.isEmpty(json)) {
                // The anonymous TypeToken subclass keeps the generic type ArrayList<RouteOptions>
                // so Gson can build the list elements.
                Type listType = new TypeToken<ArrayList<RouteOptions>>() {
                }.getType();
                ArrayList<RouteOptions> allRouteData = new Gson().fromJson(json, listType);
                List<List<LatLng>> routes = new ArrayList<>();
                for (RouteOptions route : allRouteData) {
                    routes.add(route.getPoints());
                }
                // The reply can arrive after the view has detached, so routes are delivered only
                // when one is still attached.
                if (isViewAttached()) {
                    getView().setRoute(routes);
                }
            } else if (errorObj != null && !TextUtils.isEmpty(errorObj.getErrorMessage())) {
                // A failure with no error message shows nothing, though the spinner is still
                // hidden below.
                activity.showToastShort(errorObj.getErrorMessage());
            }
            activity.hideProgressBar();
        });


    }


    public Bitmap getUserPhoto() {
        // Expects a stored profile row; a null or empty photo string yields null instead of a
        // bitmap.
        UserProfileEntity userProfileEntity = AppDatabase.getInstance().userProfileDao().getUserProfile();
        String photo = userProfileEntity.getPhoto();
        if (!TextUtils.isEmpty(photo)) {
            return Util.base64ToBitmap(photo);
        }
        return null;
    }
}
