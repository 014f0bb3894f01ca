/*
 * Loads two friend lists for the locate-friends screen and sends location requests to single
 * friends. The regional list is fetched by index range. Each entry's distance from the last known
 * location is computed, and the list is sorted by the NEAREST, FURTHEST, LATEST or OLDEST key
 * before display. The blocked list comes from another endpoint, which receives an ASCENDING or
 * DESCENDING key and returns the list in that order. Every request first checks that a view is
 * attached, toasts any non-empty server error, and hides the progress bar when its response
 * arrives.
 */
package com.branenia.ao.presentation.presenter.locate_friends;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.LocateFriendsItemModel;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.BaseView;
import com.branenia.ao.presentation.view.locate_friends.LocateFriendsView;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocateFriendsPresenter extends BasePresenter<LocateFriendsView> {
    private String userGeoKey;
    private String userId;
    private Integer min;
    private Integer max;
    private Boolean safetyCheckEnabled;

    /**
     * itemSort compares sort keys with equals, while ASCENDING and DESCENDING go only to the
     * blocked-list endpoint.
     */
    public static String NEAREST = "Nearest";
    public static String FURTHEST = "Furthest";
    public static String ASCENDING = "ASCENDING";
    public static String DESCENDING = "DESCENDING";
    public static String LATEST = "Latest";
    public static String OLDEST = "Oldest";

    @Override
    public void attachView(LocateFriendsView view) {
        super.attachView(view);
        // Attaching a view starts both loads together: entries 1 to 200 of the regional list with
        // the safety check on, sorted nearest first, and the blocked list in ascending order.
        loadDataFromRegionalNode(true, 1, 200, NEAREST);
        loadDataFromCentralNode(ASCENDING);
    }

    public void loadDataFromRegionalNode(boolean safetyCheckEnabled, Integer start, Integer end, String sortType) {
        if (!isViewAttached()) return;
        // The activity is captured here, so the callback can still hide the progress bar after the
        // view detaches.
        final BaseView view = getView().getBaseActivity();
        view.showProgressBar();
        RxRestClient.get(view.getBaseActivity(), Endpoint.LOCATE_FRIENDS.formatLocateFriends(safetyCheckEnabled, start, end))
                .subscribe(responseMessage -> {
                    if (responseMessage.isSuccess()) {
                        List<LocateFriendsItemModel> data = fromJson(responseMessage.getData());
                        // A null parse result, or a view that detached while the request ran,
                        // skips the display, but the progress bar is still hidden.
                        if (data == null || !isViewAttached()) {
                            view.hideProgressBar();
                            return;
                        }
                        getView().displaySubscribers(distanceCalculation(data, sortType));
                    } else if (responseMessage.getError() != null && !TextUtils.isEmpty(responseMessage.getError().getErrorMessage())) {
                        view.showToastShort(responseMessage.getError().getErrorMessage());
                    }
                    view.hideProgressBar();
                });
    }

    public void sendRequest(String userId, String userGeoKey, Boolean requestLocationEnabled) {
        if (!isViewAttached()) return;
        final BaseView view = getView().getBaseActivity();
        view.showProgressBar();
        RxRestClient.get(view.getBaseActivity(), Endpoint.LOCATE_FRIENDS_REQUEST.formatLocateFriendsRquest(userId, userGeoKey, requestLocationEnabled))
                .subscribe(responseMessage -> {
                    if (responseMessage.isSuccess()) {
                        // The server returns a JSON boolean, which is passed with the requested
                        // user id to displayRequestResult.
                        Boolean data = new Gson().fromJson(responseMessage.getData(), Boolean.class);
                        getView().displayRequestResult(userId, data);
                    } else if (responseMessage.getError() != null && !TextUtils.isEmpty(responseMessage.getError().getErrorMessage())) {
                        view.showToastShort(responseMessage.getError().getErrorMessage());
                    }
                    view.hideProgressBar();
                });
    }

    /**
     * Unlike the regional load, this method does not show the progress bar itself and leaves
     * sorting to the server through sortType.
     */
    public void loadDataFromCentralNode(String sortType) {
        if (!isViewAttached()) return;
        final BaseView view = getView().getBaseActivity();
        RxRestClient.get(view.getBaseActivity(), Endpoint.LOCATE_FRIENDS_BLOCKED.formatLocateFriendsBlocked(sortType))
                .subscribe(responseMessage -> {
                    if (responseMessage.isSuccess()) {
                        List<LocateFriendsItemModel> data = fromJson(responseMessage.getData());
                        if (data == null || !isViewAttached()) {
                            view.hideProgressBar();
                            return;
                        }
                        getView().displayBlockedSubscribers(data);
                    } else if (responseMessage.getError() != null && !TextUtils.isEmpty(responseMessage.getError().getErrorMessage())) {
                        view.showToastShort(responseMessage.getError().getErrorMessage());
                    }
                    view.hideProgressBar();
                });
    }

    /**
     * Overwrites each item's distance with its distance from the stored last location, cast to int
     * so that 12.9 becomes 12. The list is then sorted in place, and the same list instance is
     * returned.
     */
    private List<LocateFriendsItemModel> distanceCalculation(List<LocateFriendsItemModel> subscribersData, String sortType) {
        if (subscribersData != null && !subscribersData.isEmpty()) {
            for (LocateFriendsItemModel item : subscribersData) {
                item.setDistance((int) Util.distanceBetween(new GeoPoint(item.getLatitude(), item.getLongitude()),
                        SharedPrefHelper.getLastKnownLocation()));
            }
        }
        return itemSort(subscribersData, sortType);
    }

    private List<LocateFriendsItemModel> itemSort(List<LocateFriendsItemModel> subscribersData, String sortType) {
        // sortType must be non-null. Any key other than NEAREST, FURTHEST or LATEST, OLDEST
        // included, sorts by time in reverse. For example, distances 7, 3, 5 become 3, 5, 7 under
        // NEAREST and 7, 5, 3 under FURTHEST.
        if (sortType.equals(NEAREST)) {
            Collections.sort(subscribersData, new SortByDistance());
        } else if (sortType.equals(FURTHEST)) {
            Collections.sort(subscribersData, Collections.reverseOrder(new SortByDistance()));
        } else if (sortType.equals(LATEST)) {
            Collections.sort(subscribersData, new SortByTime());
        } else {
            Collections.sort(subscribersData, Collections.reverseOrder(new SortByTime()));
        }
        return subscribersData;
    }

    /**
     * Orders items by the int distance set in distanceCalculation, so the order means something
     * only after that step has run. For example, a=3 and b=7 give -4, which puts a first.
     */
    class SortByDistance implements Comparator<LocateFriendsItemModel> {
        // Used for sorting in ascending order of
        // Distance
        public int compare(LocateFriendsItemModel a, LocateFriendsItemModel b) {
            return a.getDistance() - b.getDistance();
        }
    }

    /**
     * LATEST uses this order as it is, and every other time key uses its reverse, so smaller
     * lastTimeSynchronizedAgo values come first only for LATEST.
     */
    class SortByTime implements Comparator<LocateFriendsItemModel> {
        // Used for sorting in ascending order of
        // LastTimeSynchronizedAgo

        public int compare(LocateFriendsItemModel a, LocateFriendsItemModel b) {
            // Compared without subtraction, so large gaps keep their order.
            return Long.compare(a.getLastTimeSynchronizedAgo(), b.getLastTimeSynchronizedAgo());
        }
    }

    /**
     * Parses a JSON array into an ArrayList. The TypeToken keeps the element type that erasure
     * would drop, so Gson builds LocateFriendsItemModel objects rather than generic maps.
     */
    private ArrayList<LocateFriendsItemModel> fromJson(String data) {
        Type listType = new TypeToken<ArrayList<LocateFriendsItemModel>>() {
        }.getType();
        return new Gson().fromJson(data, listType);
    }
}
