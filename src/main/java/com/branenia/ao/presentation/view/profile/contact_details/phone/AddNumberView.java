/*
 * Callbacks for a phone-number screen: append a phone entry to its list, or mark a number
 * confirmed.
 */
package com.branenia.ao.presentation.view.profile.contact_details.phone;

import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.presentation.view.BaseView;

public interface AddNumberView extends BaseView {

    void addPhoneToList(UserProfile.Phone phone);

    void setPhoneAsConfirmed(String requestID);


}
