/*
 * Phone sign-in callbacks: countdown text, the result of sending the number, and OTP success.
 */
package com.branenia.ao.presentation.view.signin;

import com.branenia.ao.presentation.view.BaseView;

public interface MobileNumberSignInView extends BaseView {
    void setTimerValue(String text);

    void sendNumberSuccess(boolean b);

    void sendOTPSuccess();
}
