/*
 * A test-mode screen contract with one callback, which shows a no-location dialog.
 */
package com.branenia.ao.presentation.view.test_mode;

import com.branenia.ao.presentation.view.BaseView;

public interface TestModeView extends BaseView {

    void showNoLocationDialog();
}
