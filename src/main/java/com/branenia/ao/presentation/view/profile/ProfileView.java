/*
 * Profile screen callbacks: a contacts permission request, a cached-update dialog, bottom menu and
 * drawer refresh, and primary email confirmation. It also covers save success, photo flag reset,
 * social profile data and failure to load user data.
 */
package com.branenia.ao.presentation.view.profile;

import com.branenia.ao.data.entity.social_profile.SocialProfile;
import com.branenia.ao.presentation.view.BaseView;

public interface ProfileView extends BaseView {
    void requestContactsPermission();
    void showDialogUpdateRequestCached();
    void updateBottomMenu();
    void updateNavigationDrawer();
    void setPrimaryEmailAsConfirmed();

    void onSuccessfulProfileUpdated();

    void resetUserTookPhoto();

    void setSocialProfile(SocialProfile socialProfile);

    /**
     * Failure arrives with a message string, while a successful profile update comes separately
     * through onSuccessfulProfileUpdated.
     */
    void onFailedGettingUserData(String message);
}
