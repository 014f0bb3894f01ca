/*
 * Map view that shows subscribers and blocked subscribers as LocateFriendsItemModel lists, and
 * reports the outcome of requests.
 */
package com.branenia.ao.presentation.view.locate_friends;

import com.branenia.ao.data.entity.LocateFriendsItemModel;
import com.branenia.ao.presentation.view.BaseMapView;

import java.util.List;

public interface LocateFriendsView extends BaseMapView {
    void displaySubscribers(List<LocateFriendsItemModel> locateFriendsItemModels);
    void displayBlockedSubscribers(List<LocateFriendsItemModel> locateFriendsItemModels);
    /**
     * The isSuccess flag lets one callback cover both success and failure, with a message for
     * either outcome.
     */
    void displayRequestResult(String message, boolean isSuccess);
}
