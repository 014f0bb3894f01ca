/*
 * A test-setup screen contract that receives the contacts to display as ContactItemModel entries.
 */
package com.branenia.ao.presentation.view.test_mode;

import com.branenia.ao.data.entity.ContactItemModel;
import com.branenia.ao.presentation.view.BaseView;

import java.util.List;

public interface TestSetupScreenView extends BaseView {
    void setContacts(List<ContactItemModel> contacts);
}
