/*
 * Drives the quick-wizard screen where a user sends, confirms, adds and removes phone numbers.
 * Each public network action shows the view's progress bar, sends a Gson-built JSON body through
 * RestClient or RxRestClient, and hides the bar in the response callback. On success the change is
 * mirrored into the cached user profile read from AppDatabase. Failures that carry a non-empty
 * server message are shown as a short toast, and outcomes are also reported to the fragment's
 * callbacks. A CountDownTimer, started and stopped by the view, feeds a minutes:seconds text to
 * the view's setTimer.
 */
package com.branenia.ao.presentation.presenter.wizard;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.ContactDetailsViewModel;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.contact.AlternativePhone;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.confirm_contact.ConfirmPhoneRequest;
import com.branenia.ao.data.network.api_server.request.resend.ResendPhoneCodeRequest;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.wizard.MobileEnterNumberQuickWizardView;
import com.branenia.ao.ui.fragment.wizard.QuickWizardMobileEnterNumberFragment;

import java.util.ArrayList;

/**
 * Presenter for {@link QuickWizardMobileEnterNumberFragment}
 */
public class QuickWizardMobileEnterNumberPresenter extends BasePresenter<MobileEnterNumberQuickWizardView> {

    /**
     * True from startTimer until timerStop; timerStop checks it, so cancel is only called on a
     * timer that was actually started.
     */
    boolean timerOffOn = false;

    CountDownTimer countDownTimer;

    /**
     * Countdown length in milliseconds, roughly two minutes, handed to every new CountDownTimer.
     */
    long timeTimer = 121000;

    /**
     * Resends the code to phoneNumber. An error without a message shows nothing.
     */
    public void sendCode(String phoneNumber) {
        getView().showProgressBar();
        ResendPhoneCodeRequest request = new ResendPhoneCodeRequest(phoneNumber);
        // The callback's success and error arguments decide the outcome; the response body and the
        // cached flag are not read here.
        RestClient.post(getView().getBaseActivity(), Endpoint.RESEND_PHONE_CODE, new Gson().toJson(request),
                (success, baseResponse, error, isCached) -> {
                    getView().hideProgressBar();
                    if (success) {
                        getView().showToastShort(getView().getBaseActivity().getString(R.string.verification_code_has_been_sent));
                    } else if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        getView().showToastShort(error.getErrorMessage());
                    }
                });
    }

    public boolean isTimerOffOn() {
        return timerOffOn;
    }

    public void startTimer() {
        timerOffOn = true;
        // Ticks every 1000 ms. onFinish does nothing, so the last text from onTick stays on screen
        // and timerOffOn stays true until timerStop.
        countDownTimer = new CountDownTimer(timeTimer, 1000) {

            public void onTick(long millisUntilFinished) {
                // One second is taken off before formatting, so the label runs one second behind
                // the time actually left.
                millisUntilFinished -= 1000;
                String timer = "";
                // Worked example: millisUntilFinished 65000 becomes 64000, second = 64000 % 60000
                // / 1000 = 4, minutes = 64000 / 60000 = 1.
                int second = (int) millisUntilFinished % (1000 * 60) / 1000;
                // Single-digit seconds are zero-padded, so the example above shows 1:04 rather
                // than 1:4.
                if (second < 10)
                    timer = millisUntilFinished / (1000 * 60) + ":0" + second;
                else
                    timer = millisUntilFinished / (1000 * 60) + ":" + second;
                getView().setTimer(timer);
            }

            public void onFinish() {

            }
        }.start();
    }

    public void timerStop() {
        if (timerOffOn) {
            timerOffOn = false;
            countDownTimer.cancel();
        }
    }

    /**
     * On success the local profile is updated first, then the view marks the number confirmed,
     * then sendOTPSuccess fires. A failure with a non-empty message calls sendOTPError and shows
     * the message; any other failure calls neither callback.
     */
    public void confirmCode(String phoneNumber, String otp, QuickWizardMobileEnterNumberFragment.SendOTPCallBack callBack) {
        getView().showProgressBar();
        ConfirmPhoneRequest request = new ConfirmPhoneRequest(phoneNumber, otp);
        RxRestClient.post(getView().getBaseActivity(), Endpoint.CONFIRM_PHONE, new Gson().toJson(request))
                  .subscribe(response -> {
                      getView().hideProgressBar();
                      if (response.isSuccess()) {
                          // phone confirmed

                          // added confirmed phone to local DB
                          confirmLocalPhone(phoneNumber);

                          // success confirm and send OTP
                          getView().setPhoneAsConfirmed(phoneNumber);

                          callBack.sendOTPSuccess();
                      } else if (response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMessage())) {
                          callBack.sendOTPError();
                          getView().showToastShort(response.getError().getErrorMessage());
                      }
                  });
    }

    /**
     * confirm phone in local db cache
     *
     * @param phoneNumber
     */
    private void confirmLocalPhone(String phoneNumber) {
        // Reads the stored profile and falls back to a new empty entity, so the branches below
        // always have a profile to write into.
        UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity userProfileEntity = userProfileDao.getUserProfile();
        // Built before the branches but used only when the profile has no primary phone at all.
        UserProfile.PrimaryPhone primaryPhone = new UserProfile.PrimaryPhone(phoneNumber);
        primaryPhone.setConfirmed(true);
        if (userProfileEntity == null) {
            userProfileEntity = new UserProfileEntity();
        }
        // Order matters: a missing primary phone, then a missing number, are filled with the given
        // number, confirmed; an existing matching primary number is marked confirmed.
        if (userProfileEntity.getPrimaryPhone() == null) {
            userProfileEntity.setPrimaryPhone(primaryPhone);
            userProfileDao.save(userProfileEntity);
        } else if (userProfileEntity.getPrimaryPhone().getPhoneNumber() == null) {
            userProfileEntity.getPrimaryPhone().setPhoneNumber(phoneNumber);
            userProfileEntity.getPrimaryPhone().setConfirmed(true);
            userProfileDao.save(userProfileEntity);
        } else if (userProfileEntity.getPrimaryPhone() != null && !TextUtils.isEmpty(userProfileEntity.getPrimaryPhone().getPhoneNumber()) &&
                userProfileEntity.getPrimaryPhone().getPhoneNumber().equals(phoneNumber)) {
            userProfileEntity.getPrimaryPhone().setConfirmed(true);
            userProfileDao.save(userProfileEntity);
        } else {
            // Otherwise the number is looked up among the additional phones. The first exact match
            // is marked confirmed and the profile saved; no match leaves the database unchanged.
            ArrayList<UserProfile.Phone> phones = userProfileEntity.getPhones();
            for (int i = 0; i < phones.size(); i++) {
                UserProfile.Phone phone = phones.get(i);
                if (phone.getPhoneNumber().equals(phoneNumber)) {
                    phone.setConfirmed(true);
                    userProfileEntity.setPhones(phones);
                    userProfileDao.save(userProfileEntity);
                    break;
                }
            }
        }
    }

    /**
     * add additional phone
     *
     * @param phoneNumber - Phone Number
     * @param type        - Phone Type
     */
    public void addEntity(String phoneNumber, String type, QuickWizardMobileEnterNumberFragment.SendNumberCallBack sendNumberCallBack) {
        // A request the client only cached counts as success: the callback fires and the number is
        // written to the local profile at once, before the server has accepted it.
        getView().showProgressBar();
        AlternativePhone alternativePhone = new AlternativePhone(phoneNumber, type);
        RxRestClient
                .put(getView().getBaseActivity(), Endpoint.ALTERNATIVE_PHONE_ADD, new Gson().toJson(alternativePhone))
                .subscribe(response -> {
                    getView().hideProgressBar();
                    if (response.isSuccess() || response.isCachedRequest()) {
                        sendNumberCallBack.sendNumberSuccess();
                        //added phone
                        addPhone2LocalDB(phoneNumber, type);
                    } else if (response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMessage())) {
                        sendNumberCallBack.sendNumberError();
                        getView().showToastShort(response.getError().getErrorMessage());
                    }
                });
    }

    /**
     * add contact to local DB
     * @param phoneNumber
     * @param type
     */
    private void addPhone2LocalDB(String phoneNumber, String type) {
        UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity userProfileEntity = userProfileDao.getUserProfile();
        if (userProfileEntity == null) {
            userProfileEntity = new UserProfileEntity();
        }
        UserProfile.Phone phone = new UserProfile.Phone();
        phone.setPhoneNumber(phoneNumber);
        phone.setPhoneType(type);
        // The new phone is appended without checking whether the same number is already stored.
        userProfileEntity.addPhone(phone);
        // NEED SAVE
        userProfileDao.deleteAll();
        userProfileDao.save(userProfileEntity);
    }

    /**
     * delete contact
     *
     * @param phoneNumber - phone number or email
     */
    public void deleteContact(String phoneNumber, ContactDetailsViewModel.ContactEntity contactEntity) {
        getView().showProgressBar();

        // Only the PHONE case sends a request. The number is substituted into the
        // ALTERNATIVE_PHONE_DELETE endpoint, and success or a cached request removes it from the
        // local profile.
        switch (contactEntity) {
            case PHONE:
                Endpoint endpoint = Endpoint.ALTERNATIVE_PHONE_DELETE.format(phoneNumber);
                RestClient.delete(getView().getBaseActivity(), endpoint, (success, baseResponse, error, isCached) -> {
                    getView().hideProgressBar();
                    if (success || isCached) {
                        deletePhoneFromLocalDB(phoneNumber);
                    } else if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
                        getView().showToastShort(error.getErrorMessage());
                    }
                });
                break;
        }
    }

    /**
     * delete phone from local db cache
     *
     * @param phoneNumber
     */
    private void deletePhoneFromLocalDB(String phoneNumber) {
        UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity userProfileEntity = userProfileDao.getUserProfile();
        if (userProfileEntity != null && userProfileEntity.getPhones() != null) {
            // Removes only the first phone whose number equals the given one, then stops.
            for (int i = 0; i < userProfileEntity.getPhones().size(); i++) {
                UserProfile.Phone phone = userProfileEntity.getPhones().get(i);
                // Calling equals on the given number means a stored phone with a null number is
                // simply skipped.
                if (phoneNumber.equals(phone.getPhoneNumber())) {
                    userProfileEntity.getPhones().remove(i);
                    break;
                }
            }
            //NEED SAVE
            userProfileDao.deleteAll();
            userProfileDao.save(userProfileEntity);
        }
    }
}
