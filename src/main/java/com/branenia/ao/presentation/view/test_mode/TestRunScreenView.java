/*
 * Declares no methods of its own, so only BaseView's contract applies.
 */
package com.branenia.ao.presentation.view.test_mode;

import com.branenia.ao.presentation.view.BaseView;

public interface TestRunScreenView extends BaseView {
}
