/*
 * Delivers a DistressInfo body to the test-result screen for display.
 */
package com.branenia.ao.presentation.view.test_mode;

import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.presentation.view.BaseView;

public interface TestResultView extends BaseView {
    void setDistressInfo(DistressInfo body);
}
