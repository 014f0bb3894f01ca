/*
 * Drives phone-number sign-in. It posts the number to request a one-time code, posts the code back
 * for confirmation, and runs a countdown that formats the remaining time as m:ss for the view.
 * timerOffOn records whether a timer was started, so timerStop only cancels one that exists.
 */
package com.branenia.ao.presentation.presenter.signin;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.confirm_contact.ConfirmPhoneRequest;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.signin.MobileNumberSignInView;

public class MobileNumberSignInPresenter extends BasePresenter<MobileNumberSignInView> {
    CountDownTimer countDownTimer;
    boolean timerOffOn = false;
    /**
     * Two minutes plus one second, 121000 ms, so the first tick, shown one second lower, reads
     * 2:00.
     */
    long timeTimer = 2 * 60000 + 1000;

    public MobileNumberSignInPresenter() {

    }

    public void confirmCode(String contact, String confirmCode) {
        getView().showProgressBar();
        ConfirmPhoneRequest confirmPhoneRequest = new ConfirmPhoneRequest(contact, confirmCode);
        RxRestClient.post(getView().getBaseActivity(), Endpoint.CONFIRM_PHONE, new Gson().toJson(confirmPhoneRequest)
        ).subscribe(response -> {
            getView().hideProgressBar();
            // On success, only the progress bar is hidden here; a failure shows a toast only when
            // the error message is non-empty.
            if (!response.isSuccess()) {
                if (response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMessage())) {
                    getView().showToastShort(response.getError().getErrorMessage());
                }
            }
        });
    }

    public void startTimer() {
        timerOffOn = true;
        countDownTimer = new CountDownTimer(timeTimer, 1000) {

            public void onTick(long millisUntilFinished) {
                // One second is subtracted before formatting. Example: 75500 ms left gives time
                // 74500, then ss = 74500 % 60000 = 14500, then 14, and minutes = 74500 / 60000 =
                // 1, so the text is "1:14".
                long time = millisUntilFinished - 1000;
                int ss = (int) time % 60000;
                ss = ss / 1000;
                String text = "";
                // Pads single-digit seconds, so 9000 ms left gives "0:08" rather than "0:8".
                if (ss < 10) {
                    text = time / 60000 + ":" + "0" + ss;
                } else {
                    text = time / 60000 + ":" + ss;
                }

                getView().setTimerValue(text);
            }

            // onFinish does nothing, so timerOffOn stays true after the countdown ends until
            // timerStop is called.
            public void onFinish() {
            }
        }.start();
    }

    public boolean isTimerOffOn() {
        return timerOffOn;
    }

    public void timerStop() {
        if (timerOffOn) {
            timerOffOn = false;
            countDownTimer.cancel();
        }
    }

    public void sendPhone(String phone) {
        getView().showProgressBar();
        JsonObject o = new JsonObject();
        o.addProperty("phoneNumber", phone);
        RxRestClient.post(getView().getBaseActivity(), Endpoint.SIGN_IN_OTP_CODE, new Gson().toJson(o)
        ).subscribe(response -> {

            getView().hideProgressBar();
            // A cached request counts as success. A failure with an empty or missing message
            // matches neither branch, so the view gets no sendNumberSuccess call.
            if (response.isSuccess() || response.isCachedRequest()) {
                getView().sendNumberSuccess(true);
            } else if (response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMessage())) {
                getView().showToastShort(response.getError().getErrorMessage());
                getView().sendNumberSuccess(false);
            }
        });
    }
}
