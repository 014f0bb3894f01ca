/*
 * Adds one callback that passes a UserProfile.Email to be added to the view's list.
 */
package com.branenia.ao.presentation.view.profile.contact_details.email;

import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.presentation.view.BaseView;

public interface AddEmailView extends BaseView {
    void addEmailToList(UserProfile.Email email);
}
