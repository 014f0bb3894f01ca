/*
 * Callbacks for contact lists: add a UserProfile phone or email, remove either by position, mark a
 * phone confirmed by its string, and show a cached-update dialog.
 */
package com.branenia.ao.presentation.view;

import com.branenia.ao.data.entity.UserProfile;

public interface PersonalContactInfoView extends BaseView {
    void showDialogUpdateRequestCached();

    void addPhoneToList(UserProfile.Phone phone);

    void addEmailToList(UserProfile.Email email);

    /**
     * Removal takes a position index rather than a value, so the caller must pass the item's
     * current list position.
     */
    void removePhoneFromList(int supportPosition);

    void removeEmailFromList(int supportPosition);

    void setPhoneAsConfirmed(String phone);
}
