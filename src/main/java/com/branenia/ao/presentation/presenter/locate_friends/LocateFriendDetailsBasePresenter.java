/*
 * Fetches one friend's location details for a target user, geo key and safety-check flag, then
 * passes the parsed model to the view's onUserDataUpdated. A failed response shows its error
 * message as a short toast, and a failure with no error object is ignored.
 */
package com.branenia.ao.presentation.presenter.locate_friends;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.LocateFriendsItemModel;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.locate_friends.LocateFriendDetailsBaseView;

public class LocateFriendDetailsBasePresenter extends BasePresenter<LocateFriendDetailsBaseView> {

    public void getLocateFriend(String targetUserId, String geoKey, boolean safetyCheckEnabled) {
        RxRestClient.get(getView().getBaseActivity(), Endpoint.LOCATE_FRIENDS_INFO.formatLocateFriendsInfo(targetUserId, geoKey, safetyCheckEnabled))
                .subscribe(responseMessage -> {
                    if (responseMessage.isSuccess()) {
                        // The data field holds a single LocateFriendsItemModel as JSON, which is
                        // parsed with a new Gson instance.
                        getView().onUserDataUpdated(new Gson().fromJson(responseMessage.getData(), LocateFriendsItemModel.class));
                    } else if (responseMessage.getError() != null) {
                        getView().showToastShort(responseMessage.getError().getErrorMessage());
                    }
                });
    }
}
