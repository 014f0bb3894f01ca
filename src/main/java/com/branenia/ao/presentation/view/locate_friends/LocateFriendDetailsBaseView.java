/*
 * Base contract for friend-detail views: it receives an updated LocateFriendsItemModel when that
 * user's data changes.
 */
package com.branenia.ao.presentation.view.locate_friends;

import com.branenia.ao.data.entity.LocateFriendsItemModel;
import com.branenia.ao.presentation.view.BaseView;

public interface LocateFriendDetailsBaseView extends BaseView {
    void onUserDataUpdated(LocateFriendsItemModel friendsItemModel);
}
