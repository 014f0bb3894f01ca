/*
 * Reports, as booleans, whether the entered true code and duress code are correct.
 */
package com.branenia.ao.presentation.view.test_mode;

import com.branenia.ao.presentation.view.BaseView;

public interface TestCancellationCodesView extends BaseView {
    void setTrueCodeCorrect(boolean b);

    void setDuressCodeCorrect(boolean b);
}
