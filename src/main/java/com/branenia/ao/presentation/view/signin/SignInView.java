/*
 * Sign-in screen callbacks covering OTP delivery, registration success or failure with a message,
 * and social-network login results.
 */
package com.branenia.ao.presentation.view.signin;

import com.branenia.ao.presentation.view.BaseView;

public interface SignInView extends BaseView {

    void onOTPCodeSend(String phoneNumber, String otpCode);

    void onFailedRegistration(String msg);

    void onSuccessRegistration();

    void onSNLoginSuccess(String userID, String loginType, String email);

}
