/*
 * Receives an ArrayList of LocalContact entries to display, and adds nothing else beyond BaseView.
 */
package com.branenia.ao.presentation.view.checkin;

import com.branenia.ao.data.entity.LocalContact;
import com.branenia.ao.presentation.view.BaseView;

import java.util.ArrayList;

public interface CheckInSelectView extends BaseView {
    void showLocalContacts(ArrayList<LocalContact> localContacts);
}
