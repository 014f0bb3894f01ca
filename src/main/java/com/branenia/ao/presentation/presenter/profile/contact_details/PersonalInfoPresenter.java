/*
 * Edits the user's personal and contact details. It compares the stored profile with the values on
 * screen, then posts profile JSON to a given endpoint with the photo field swapped for the locally
 * saved picture encoded as base64. sendData, sendSkillData and makePrimary share this request path
 * and differ in where they navigate after completed registration and in how they report errors.
 * For the profile-update endpoint, a success callback parses the sent JSON into userProfile and
 * the server reply into modelResponse. It then calls updateLocalProfileData, which needs
 * userProfile set first, to rewrite the stored profile row. A failed profile update leaves a
 * userPhoto.lock file beside the photo.
 */
package com.branenia.ao.presentation.presenter.profile.contact_details;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.response.user.UserProfileUpdateResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.PersonalInfoView;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.profile.alert_options.AlertOptionsFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.email.EmailFragment;
import com.branenia.ao.ui.fragment.profile.contact_details.phone.PhoneNumbersFragment;
import com.branenia.ao.ui.fragment.profile.personal_details.PersonalDetailsFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoView> {

    /**
     * Profile parsed from the data of the latest profile-update request; updateLocalProfileData
     * merges it into the database and dereferences it, so it must be set before that call.
     */
    private UserProfile userProfile;

    /**
     * Server reply to the latest profile update; it keeps its earlier value when a reply body is
     * empty.
     */
    private UserProfileUpdateResponse modelResponse;

    /**
     * Returns true at the first difference found, checking in order a newly taken photo, the full
     * name, the gender and the birthday.
     */
    public boolean isDataEdited() {
        UserProfileEntity entity = AppDatabase.getInstance().userProfileDao().getUserProfile();
        if (getView().isUserTookPhoto()) {
            return true;
        }
        // The name counts as changed when the stored one is empty and the view's is not, or when
        // the stored one is non-null and differs. A stored null with an empty field on screen
        // counts as unchanged.
        if (TextUtils.isEmpty(entity.getFullName()) && !TextUtils.isEmpty(getView().getFullName())
                || entity.getFullName() != null && !entity.getFullName().equals(getView().getFullName())) {
            return true;
        }
        // A null gender on either side is treated as OTHER, so null versus OTHER is no change.
        Gender entityGender = entity.getGender() != null ? entity.getGender() : Gender.OTHER;
        Gender viewGender = getView().getGender() != null ? getView().getGender() : Gender.OTHER;
        if (!entityGender.equals(viewGender)) {
            return true;
        }

        // Birthdays are compared only when the stored text converts to a non-null date in
        // yyyy-MM-dd form; otherwise the birthday on screen is ignored. A converted stored date
        // against a null view date counts as edited.
        Date entityBirthday = Util.convertStringToDate(entity.getBirthday(), "yyyy-MM-dd");
        Date viewBirthday = getView().getBirthday();
        if (entityBirthday != null && !entityBirthday.equals(viewBirthday)) {
            return true;
        }
        return false;
    }

    /**
     * Maps the stored profile row to a UserProfile through UserProfileMapper.
     */
    public UserProfile getUserProfile(Context context) {
        UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        return new UserProfileMapper().mapFromEntity(userProfileDao.getUserProfile());
    }

    /**
     * Nothing is sent while no view is attached.
     */
    public void sendData(String data, Endpoint endpoint) {
        if (!isViewAttached()) {
            return;
        }
        if (getView() != null) {
            PersonalInfoView view = getView();
            view.showProgressBar();
            // Defaults to the raw data, so the request still goes out when the photo field is not
            // replaced.
            String ihopeString = data;
            Bitmap bmp;
            // The photo is read from userPhoto.jpg in the app's private images directory;
            // BitmapFactory.decodeFile yields null when the file is missing or cannot be decoded.
            File dir = view.getBaseActivity().getApplicationContext().getDir("images", Context.MODE_PRIVATE);
            String path = dir + File.separator + "userPhoto.jpg";
            bmp = BitmapFactory.decodeFile(path);
            try {
                JSONObject jb = new JSONObject(data);
                String dataToReplace = jb.getString("photo");
                // Only the "photo" field is replaced. If the JSON has no "photo" key, or its value
                // is empty or null, the data is sent unchanged.
                if (!jb.isNull("photo") && !dataToReplace.isEmpty()) {
                    ihopeString = jb.put("photo", Util.bitmapToBase64(bmp)).toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The callback uses the view captured here rather than calling getView() again, so it
            // hides the progress bar on the view that started the request.
            RestClient.post(view.getBaseActivity(), endpoint, ihopeString, (result, response, error, isTokenRefreshed) -> {
                view.hideProgressBar();
                // A refreshed token counts as success here. With result false and isTokenRefreshed
                // true, both this branch and the lock-file branch below run.
                if (result || isTokenRefreshed) {

                    if (Endpoint.UPDATE_USER_PROFILE.equals(endpoint)) {
                        // Parses the original data, not the string with the encoded photo, so the
                        // local profile keeps the photo value that was passed in.
                        userProfile = new Gson().fromJson(data, UserProfile.class);
                        Log.d("UserProfilePresenter", converter.toJson(userProfile));
                        if (!TextUtils.isEmpty(response)) {
                            modelResponse = new Gson().fromJson(response, UserProfileUpdateResponse.class);
                            // When the reply confirms the primary phone, the local copy's primary
                            // phone is marked confirmed before it is stored.
                            if (modelResponse.isPrimaryPhoneConfirmed() && userProfile.getPrimaryPhone() != null) {
                                userProfile.getPrimaryPhone().setConfirmed(true);
                            }
                            // The required-profile flag follows the reply: false once registration
                            // is completed, true otherwise.
                            if (modelResponse.isRegistrationCompleted()) {
                                SharedPrefHelper.setIsUserProfileRequired(false);
                            } else {
                                SharedPrefHelper.setIsUserProfileRequired(true);
                            }
                        }
                        // Stores userProfile before the drawer refresh and navigation that follow.
                        updateLocalProfileData(view.getBaseActivity().getApplicationContext());
                        if (getView() != null) {
                            Log.d("GetView", "not null");
                            ((MainActivity) BLEService.getActivity()).updateNavigationDrawer();
                        }

                        // Any exception from reading modelResponse, casting the activity or
                        // opening the fragment is caught and printed, so the callback still
                        // reaches the failure check below.
                        try {
                            if (modelResponse.isRegistrationCompleted()) {
                                // The flag is set after updateLocalProfileData has run, so this
                                // call does not write it to the stored row; the check below then
                                // always passes.
                                userProfile.setRegistrationCompleted(true);
                                if (userProfile.isRegistrationCompleted()) {
                                    ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(PersonalDetailsFragment.newInstance());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
                // This check stands on its own, not as an else, so a true result with a non-null
                // error object also creates the marker.
                if (!result || error != null) {
                    if (Endpoint.UPDATE_USER_PROFILE.equals(endpoint)) {
                        try {
                            // Creates an empty userPhoto.lock next to the photo. mkdirs creates
                            // the images directory when needed, and createNewFile leaves an
                            // existing file as it is.
                            File file = new File(view.getBaseActivity().getApplicationContext().getDir("images", Context.MODE_PRIVATE) + File.separator + "userPhoto.lock");
                            file.getParentFile().mkdirs();
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Follows the same request flow as sendData, but after completed registration it opens the
     * alert options screen and skips the drawer refresh. It also toasts the server's error message
     * when neither result nor a token refresh succeeded.
     */
    public void sendSkillData(String data, Endpoint endpoint) {
        if (!isViewAttached()) {
            return;
        }
        if (getView() != null) {
            PersonalInfoView view = getView();
            view.showProgressBar();
            String ihopeString = data;
            Bitmap bmp;
            File dir = view.getBaseActivity().getApplicationContext().getDir("images", Context.MODE_PRIVATE);
            String path = dir + File.separator + "userPhoto.jpg";
            bmp = BitmapFactory.decodeFile(path);
            try {
                JSONObject jb = new JSONObject(data);
                String dataToReplace = jb.getString("photo");
                if (!jb.isNull("photo") && !dataToReplace.isEmpty()) {
                    ihopeString = jb.put("photo", Util.bitmapToBase64(bmp)).toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RestClient.post(view.getBaseActivity(), endpoint, ihopeString, (result, response, error, isTokenRefreshed) -> {
                view.hideProgressBar();
                if (result || isTokenRefreshed) {

                    if (Endpoint.UPDATE_USER_PROFILE.equals(endpoint)) {
                        userProfile = new Gson().fromJson(data, UserProfile.class);
                        Log.d("UserProfilePresenter", converter.toJson(userProfile));
                        if (!TextUtils.isEmpty(response)) {
                            modelResponse = new Gson().fromJson(response, UserProfileUpdateResponse.class);
                            if (modelResponse.isPrimaryPhoneConfirmed() && userProfile.getPrimaryPhone() != null) {
                                userProfile.getPrimaryPhone().setConfirmed(true);
                            }
                            if (modelResponse.isRegistrationCompleted()) {
                                SharedPrefHelper.setIsUserProfileRequired(false);
                            } else {
                                SharedPrefHelper.setIsUserProfileRequired(true);
                            }
                        }
                        updateLocalProfileData(view.getBaseActivity().getApplicationContext());

                        try {
                            if (modelResponse.isRegistrationCompleted()) {
                                userProfile.setRegistrationCompleted(true);
                                if (userProfile.isRegistrationCompleted()) {
                                    ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(AlertOptionsFragment.newInstance());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    // Reached only when result and isTokenRefreshed are both false.
                    if (error != null) {
                        if (!TextUtils.isEmpty(error.getErrorMessage())) {
                            view.showToastShort(error.getErrorMessage());
                        }
                    }
                }
                if (!result || error != null) {
                    if (Endpoint.UPDATE_USER_PROFILE.equals(endpoint)) {
                        try {
                            File file = new File(view.getBaseActivity().getApplicationContext().getDir("images", Context.MODE_PRIVATE) + File.separator + "userPhoto.lock");
                            file.getParentFile().mkdirs();
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            });
        }
    }

    /**
     * Follows the same request flow as sendData. After completed registration, isPhone picks the
     * phone numbers screen when true and the email screen when false. Errors are toasted through
     * the application context.
     */
    public void makePrimary(String data, Endpoint endpoint, boolean isPhone) {
        if (!isViewAttached()) {
            return;
        }
        if (getView() != null) {
            PersonalInfoView view = getView();
            view.showProgressBar();
            String ihopeString = data;
            Bitmap bmp;
            File dir = view.getBaseActivity().getApplicationContext().getDir("images", Context.MODE_PRIVATE);
            String path = dir + File.separator + "userPhoto.jpg";
            bmp = BitmapFactory.decodeFile(path);
            try {
                JSONObject jb = new JSONObject(data);
                String dataToReplace = jb.getString("photo");
                if (!jb.isNull("photo") && !dataToReplace.isEmpty()) {
                    ihopeString = jb.put("photo", Util.bitmapToBase64(bmp)).toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RestClient.post(view.getBaseActivity(), endpoint, ihopeString, (result, response, error, isTokenRefreshed) -> {
                view.hideProgressBar();
                if (result || isTokenRefreshed) {

                    if (Endpoint.UPDATE_USER_PROFILE.equals(endpoint)) {
                        userProfile = new Gson().fromJson(data, UserProfile.class);
                        Log.d("UserProfilePresenter", converter.toJson(userProfile));
                        if (!TextUtils.isEmpty(response)) {
                            modelResponse = new Gson().fromJson(response, UserProfileUpdateResponse.class);
                            if (modelResponse.isPrimaryPhoneConfirmed() && userProfile.getPrimaryPhone() != null) {
                                userProfile.getPrimaryPhone().setConfirmed(true);
                            }
                            if (modelResponse.isRegistrationCompleted()) {
                                SharedPrefHelper.setIsUserProfileRequired(false);
                            } else {
                                SharedPrefHelper.setIsUserProfileRequired(true);
                            }
                        }
                        updateLocalProfileData(view.getBaseActivity().getApplicationContext());

                        try {
                            if (modelResponse.isRegistrationCompleted()) {
                                userProfile.setRegistrationCompleted(true);
                                if (userProfile.isRegistrationCompleted()) {
                                    if (isPhone) {
                                        ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(PhoneNumbersFragment.newInstance());
                                    } else {
                                        ((MainActivity) BLEService.getActivity()).getNavigator().openFragment(EmailFragment.newInstance());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    if (error != null) {
                        if (!TextUtils.isEmpty(error.getErrorMessage())) {
                            Toast.makeText(view.getBaseActivity().getApplicationContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                if (!result || error != null) {
                    if (Endpoint.UPDATE_USER_PROFILE.equals(endpoint)) {
                        try {
                            File file = new File(view.getBaseActivity().getApplicationContext().getDir("images", Context.MODE_PRIVATE) + File.separator + "userPhoto.lock");
                            file.getParentFile().mkdirs();
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            });
        }
    }

    /**
     * Needs userProfile to be set by a profile-update callback, since it is dereferenced without a
     * check.
     */
    public void updateLocalProfileData(Context context) {
        UserProfileDao dao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity entity = dao.getUserProfile();
        if (entity == null) {
            entity = new UserProfileEntity();
        }
        // Copies the stored user settings onto the incoming profile, so the merge works with the
        // stored settings rather than those parsed from the request.
        userProfile.setUserSettings(entity.getUserSettings());
        entity.merge(userProfile, true);
        // Clears the table before saving, so only the merged row remains.
        dao.deleteAll();
        dao.save(entity);
    }


}
