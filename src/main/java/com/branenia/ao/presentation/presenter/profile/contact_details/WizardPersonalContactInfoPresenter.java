/*
 * Drives the screen for confirming phones and removing extra contacts. Each public request method
 * shows the view's progress bar and sends a JSON or DELETE request through RestClient. Its
 * callback hides the bar, then either updates the view or shows the server's error message as a
 * toast. After a phone is confirmed or a contact is deleted, the presenter also rewrites the
 * stored user profile from AppDatabase's userProfileDao so the local copy matches the server. Each
 * callback calls getView() again when the response arrives, so it depends on the view still being
 * returned at that point.
 */
package com.branenia.ao.presentation.presenter.profile.contact_details;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.data.entity.ContactDetailsViewModel;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.request.confirm_contact.ConfirmPhoneRequest;
import com.branenia.ao.data.network.api_server.request.resend.ResendPhoneCodeRequest;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.PersonalContactInfoView;

import java.util.ArrayList;

public class WizardPersonalContactInfoPresenter extends BasePresenter<PersonalContactInfoView> {

    /**
     * Asks the server to send a verification code to the given phone. Success only shows a toast;
     * nothing is stored locally.
     */
    public void sendCode(String phone) {
        getView().showProgressBar();
        ResendPhoneCodeRequest request = new ResendPhoneCodeRequest(phone);
        RestClient.post(getView().getBaseActivity()
                , Endpoint.RESEND_PHONE_CODE
                , new Gson().toJson(request)
                , (isSuccess, data, error, isCached) -> {
            getView().hideProgressBar();
            if (isSuccess) {
                getView().showToastShort(getView().getBaseActivity().getString(R.string.verification_code_has_been_sent));
            } else {
                // Errors that carry no message are dropped silently, so hiding the progress bar is
                // the only feedback.
                if((error != null) && (!TextUtils.isEmpty(error.getErrorMessage()))){
                    getView().showToastShort(error.getErrorMessage());
                }
            }
        });
    }

    /**
     * Sends the phone and the entered code for confirmation. On success the stored profile is
     * updated before the view is told, so both agree once setPhoneAsConfirmed runs.
     */
    public void confirmCode(String phone, String code) {
        getView().showProgressBar();
        ConfirmPhoneRequest request = new ConfirmPhoneRequest(phone, code);
        RestClient.post(getView().getBaseActivity()
                , Endpoint.CONFIRM_PHONE
                , new Gson().toJson(request)
                , (isSuccess, data, error, isCached) -> {
            getView().hideProgressBar();
            if (isSuccess) {
                confirmLocalPhone(phone);
                getView().setPhoneAsConfirmed(phone);
            } else {
                if((error != null) && (!TextUtils.isEmpty(error.getErrorMessage()))){
                    getView().showToastShort(error.getErrorMessage());
                }
            }
        });
    }

    /**
     * Marks a number as confirmed in the stored profile. The primary phone is checked first and
     * wins; otherwise the first matching entry in the phones list is flagged. If nothing matches,
     * nothing is saved, so a profile created here because none was stored is never persisted.
     */
    private void confirmLocalPhone(String number) {
        UserProfileDao dao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity userProfile = dao.getUserProfile();
        if (userProfile == null) {
            userProfile = new UserProfileEntity();
        }

        // The primary phone and its number must both be present. A null or empty primary number
        // falls through to the scan of the phones list.
        if ((userProfile.getPrimaryPhone() != null) && (!TextUtils.isEmpty(userProfile.getPrimaryPhone().getPhoneNumber()))
                && userProfile.getPrimaryPhone().getPhoneNumber().equals(number)) {
            userProfile.getPrimaryPhone().setConfirmed(true);
            dao.save(userProfile);
            return;
        }

        ArrayList<UserProfile.Phone> phones = userProfile.getPhones();
        for (int i = 0; i < phones.size(); i++) {
            UserProfile.Phone phone = phones.get(i);
            if (phone.getPhoneNumber().equals(number)) {
                phone.setConfirmed(true);
                // The list is set back and saved straight away. The break stops at the first
                // match, so any duplicate further down stays unconfirmed.
                userProfile.setPhones(phones);
                dao.save(userProfile);
                break;
            }
        }
    }

    /**
     * Removes one alternative phone or email on the server. The position is the row to drop from
     * the view's list, and the contact is both the endpoint argument and the value matched in the
     * local database.
     */
    public void deleteContact(int position, String contact, ContactDetailsViewModel.ContactEntity entityType) {
        getView().showProgressBar();
        switch (entityType) {
            case PHONE:
                Endpoint endpointPhone = Endpoint.ALTERNATIVE_PHONE_DELETE.format(contact);
                RestClient.delete(getView().getBaseActivity(), endpointPhone,
                        (isSuccess, data, error, isCached) -> {
                    getView().hideProgressBar();
                    // A result flagged as cached is treated as done: the row and the local copy
                    // are removed right away. The view then also shows its cached-request dialog.
                    if (isSuccess || isCached) {
                        getView().removePhoneFromList(position);
                        deletePhoneFromLocalDB(contact);
                        if (isCached) {
                            getView().showDialogUpdateRequestCached();
                        }
                    } else {
                        if((error != null) && (!TextUtils.isEmpty(error.getErrorMessage()))){
                            getView().showToastShort(error.getErrorMessage());
                        }
                    }
                });
                break;
            case EMAIL:
                Endpoint endpointEmail = Endpoint.ALTERNATIVE_EMAIL_DELETE.format(contact);
                RestClient.delete(getView().getBaseActivity(), endpointEmail,
                        (isSuccess, data, error, isCached) -> {
                    getView().hideProgressBar();
                    if (isSuccess || isCached) {
                        getView().removeEmailFromList(position);
                        deleteEmailFromLocalDB(contact);
                        if (isCached) {
                            getView().showDialogUpdateRequestCached();
                        }
                    } else {
                        if((error != null) && (!TextUtils.isEmpty(error.getErrorMessage()))){
                            getView().showToastShort(error.getErrorMessage());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Removes the first stored phone whose number equals phoneNumber. It then replaces the stored
     * profile by clearing the table and saving the edited copy, and it does this rewrite even when
     * no entry matched.
     */
    private void deletePhoneFromLocalDB(String phoneNumber) {
        UserProfileDao dao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity user = dao.getUserProfile();
        if (user == null || user.getPhones() == null) {
            return;
        }
        for (int i = 0; i < user.getPhones().size(); i++) {
            UserProfile.Phone phone = user.getPhones().get(i);
            // Calling equals on the argument, not on the stored value, tolerates stored entries
            // whose number is null.
            if (phoneNumber.equals(phone.getPhoneNumber())) {
                user.getPhones().remove(i);
                break;
            }
        }

        // Clearing the table before saving leaves the edited copy as the only profile row.
        dao.deleteAll();
        dao.save(user);
    }

    /**
     * Works the same way as deletePhoneFromLocalDB, but on the emails list, matching on the email
     * address.
     */
    private void deleteEmailFromLocalDB(String email) {
        UserProfileDao dao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity user = dao.getUserProfile();
        if (user == null || user.getEmails() == null) {
            return;
        }

        for (int i = 0; i < user.getEmails().size(); i++) {
            UserProfile.Email emailObj = user.getEmails().get(i);
            if (email.equals(emailObj.getEmail())) {
                user.getEmails().remove(i);
                break;
            }
        }

        dao.deleteAll();
        dao.save(user);
    }

    /**
     * Reads the stored profile entity and converts it with UserProfileMapper into the UserProfile
     * model.
     */
    public UserProfile getUserProfile() {
        return new UserProfileMapper().mapFromEntity(AppDatabase.getInstance().userProfileDao().getUserProfile());
    }
}
