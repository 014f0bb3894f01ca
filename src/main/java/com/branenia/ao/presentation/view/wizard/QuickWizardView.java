/*
 * Lets the wizard read the edited profile and photo state from the screen, ask for contacts
 * permission, and signal that the profile was updated.
 */
package com.branenia.ao.presentation.view.wizard;

import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.presentation.view.BaseView;

public interface QuickWizardView extends BaseView {

    UserProfile getUpdatedUserProfile();

    boolean isUserTookPhoto();

    void requestContactsPermission();

    void onUpdateUserProfile();

}
