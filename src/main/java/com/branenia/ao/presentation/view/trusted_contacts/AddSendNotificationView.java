/*
 * A two-way contract for adding a contact. The caller reads the name, email, phone and three
 * notification choices from the screen. It then pushes back per-field validity, the added member,
 * an input reset and address-book entries.
 */
package com.branenia.ao.presentation.view.trusted_contacts;

import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.presentation.view.BaseView;

import java.util.List;

public interface AddSendNotificationView extends BaseView {

    void setFullNameValid(boolean isValid);
    void setEmailValid(boolean isValid);

    void setPhoneValid(boolean isValid);

    void memberAddedSuccessful(OmegaTeamMember member);

    String getFullName();

    String getEmail();

    String getPhone();

    boolean isCheckInSelected();

    boolean isEmergencyAlertSelected();

    boolean isShareLocationSelected();

    void clearInputs();

    void setContactsFromBook(List<String> list);

}
