/*
 * Callbacks for the quick-wizard phone step: mark a number as confirmed by request id, and show
 * timer text.
 */
package com.branenia.ao.presentation.view.wizard;

import com.branenia.ao.presentation.view.BaseView;

public interface MobileEnterNumberQuickWizardView extends BaseView {

    void setPhoneAsConfirmed(String requestID);

    void setTimer(String str);

}
