/*
 * Adds one callback that removes an email by its list position.
 */
package com.branenia.ao.presentation.view.profile.contact_details.email;

import com.branenia.ao.presentation.view.BaseView;

public interface EditEmailView extends BaseView {
    void removeEmailFromList(int position);
}
