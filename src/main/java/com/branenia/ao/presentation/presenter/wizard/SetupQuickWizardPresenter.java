/*
 * Loads, edits and saves the user's profile during the quick setup wizard, combining the server,
 * the profile cached in AppDatabase and data from a social network login. When the view attaches,
 * a new user's profile is first filled from the social network named in SharedPrefHelper;
 * otherwise it is fetched from the server. Social data flows through onUserDataReceived, which
 * posts the non-null fields, optionally adds the email, and then handleUserProfile fetches the
 * profile again. Profiles sent or received are merged into the cache by updateLocalProfile, which
 * also posts UserProfileUpdatedEvent. sendData posts the view's edits, optionally embedding the
 * saved photo, and isDataEdited compares those edits with the cache.
 */
package com.branenia.ao.presentation.presenter.wizard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.event.UserProfileUpdatedEvent;
import com.branenia.ao.data.entity.social_profile.SocialNetworkProfileData;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.user.UserProfileUpdateResponse;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.wizard.QuickWizardView;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.socialnetwork.FacebookSocialHelper;
import com.branenia.ao.util.socialnetwork.GoogleSocialHelper;
import com.branenia.ao.util.socialnetwork.SocialNetworkHelper;
import com.branenia.ao.util.socialnetwork.TwitterSocialHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SetupQuickWizardPresenter extends BasePresenter<QuickWizardView> implements SocialNetworkHelper.SocialNetworkListener{

    /**
     * Serializes the social profile in onUserDataReceived; the other methods create their own Gson
     * instances.
     */
    public Gson converter = new Gson();
    /**
     * Helper for the current social network, replaced on each load; it is given this presenter as
     * the listener that receives onUserDataReceived.
     */
    private SocialNetworkHelper socialNetworkHelper;
    private boolean showFirstTime = false;
    /**
     * Social network code read in loadSnUserData; FB, GP and TWITTER each select a helper.
     */
    private String sNType;
    @Override
    public void attachView(QuickWizardView view) {
        super.attachView(view);
        if (SharedPrefHelper.isNewUser()){
            Log.d("CheckUserTag","New User");
            loadSnUserData();
            SharedPrefHelper.setIsNewUser(false);
        }else {
            Log.d("CheckUserTag","Not New User");
            loadAoUserData();
        }
    }

    public void sendData(String data, Endpoint endpoint, boolean shouldSendImage) {

        // Requests are only sent while a view is attached, because the view supplies the activity
        // and shows the results.
        if (!isViewAttached()) return;

        if (getView() != null) {
            QuickWizardView view = getView();
            view.showProgressBar();
            if (!showFirstTime) {
                showFirstTime = true;
            } else {
                if (getView() != null ) {
                    showFirstTime = false;
                }
            }
            String updatedUserProfile = data;
            if (shouldSendImage) {
                // Decodes userPhoto.jpg from the app-private images directory so it can replace
                // the photo value in the outgoing JSON.
                Bitmap bitmap = BitmapFactory.decodeFile(view.getBaseActivity().getApplicationContext().getDir("images", Context.MODE_PRIVATE) +
                        File.separator + "userPhoto.jpg");
                try {
                    JSONObject dataObj = new JSONObject(data);
                    String photoName = dataObj.getString("photo");
                    // String.replace swaps every occurrence of the photo value in the JSON text,
                    // e.g. "photo":"a.jpg" becomes "photo":"<base64>". If the JSON is invalid or
                    // has no photo field, the exception is printed and the original data is sent.
                    updatedUserProfile = data.replace(photoName, Util.bitmapToBase64(bitmap));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            RxRestClient.post(view.getBaseActivity(), endpoint, updatedUserProfile)
                    .subscribe(response -> {
                        view.hideProgressBar();
                        if (response.isSuccess() || response.isCachedRequest()) {
                            if (Endpoint.UPDATE_USER_PROFILE.equals(endpoint)) {
                                // The local copy is parsed from the original data, not from the
                                // body with the embedded image, so the cache keeps the photo value
                                // as given.
                                UserProfile userProfile = new Gson().fromJson(data, UserProfile.class);
                                if (!TextUtils.isEmpty(response.getData())) {
                                    UserProfileUpdateResponse userProfileUpdateResponse = new Gson().fromJson(response.getData(), UserProfileUpdateResponse.class);
                                    // The profile stays flagged as required until the server
                                    // reports the registration as completed; an empty response
                                    // body leaves the flag as it was.
                                    SharedPrefHelper.setIsUserProfileRequired(!userProfileUpdateResponse.isRegistrationCompleted());
                                }
                                updateLocalProfile(userProfile);
                            }
                            // A cached request is still applied locally, and the
                            // app_request_cached dialog tells the user about it.
                            if (response.isCachedRequest() && isViewAttached()) {
                                showDialogUpdateRequestCached(getView().getBaseActivity());
                            }
                        } else {
                            if (response.getError() != null && response.getError().getErrorMessage() != null){
                                getView().showToastShort(response.getError().getErrorMessage());
                            }

                        }
                    });
        }

    }

    /**
     * Merges the given profile into the stored one, or into a new entity when none is stored. The
     * stored rows are then replaced through deleteAll and save before listeners are notified
     * through EventBus.
     */
    private void updateLocalProfile(UserProfile userProfile) {
        UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity oldUserProfileEntity = userProfileDao.getUserProfile();
        if (oldUserProfileEntity == null) {
            oldUserProfileEntity = new UserProfileEntity();
        }
        oldUserProfileEntity.merge(userProfile, true);
        // NEED SAVE
        userProfileDao.deleteAll();
        userProfileDao.save(oldUserProfileEntity);
                  // notify user profile screen
                  EventBus.getDefault().post(new UserProfileUpdatedEvent());
    }

    /**
     * The progress bar shown here is hidden further along the onUserDataReceived request chain; an
     * empty or unrecognized code starts no load.
     */
    private void loadSnUserData() {
        getView().showProgressBar();
        sNType = SharedPrefHelper.getCurrentSocialNetwork();
        if (!TextUtils.isEmpty(sNType)){
            switch (sNType) {
              case "FB":
                socialNetworkHelper = new FacebookSocialHelper();
                socialNetworkHelper.getUserProfile(this);
                  break;
            // GP goes through the accounts permission check before the Google helper is created.
            case "GP":
                getGoogleSocialProfile();
                break;
            case "TWITTER":
                socialNetworkHelper = new TwitterSocialHelper();
                socialNetworkHelper.getUserProfile(this);
                break;
            }
        }
    }
    /**
     * From API 23 (Android 6.0), GET_ACCOUNTS must be granted at runtime. When it is missing, the
     * view is asked to request it and no fetch starts from this call; on older versions the
     * profile is fetched directly.
     */
    public void getGoogleSocialProfile(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!PermissionHelper.isPermissionsGranted(new String[]{Manifest.permission.GET_ACCOUNTS})){
                getView().requestContactsPermission();
            } else {
                socialNetworkHelper = new GoogleSocialHelper();
                socialNetworkHelper.getUserProfile(this);
            }
        } else{
            socialNetworkHelper = new GoogleSocialHelper();
            socialNetworkHelper.getUserProfile(this);
        }
    }

    /**
     * Maps the cached entity to a UserProfile; isDataEdited uses it as the unedited baseline.
     */
    public UserProfile getUserProfile() {
        UserProfileEntity userProfileEntity = AppDatabase.getInstance().userProfileDao().getUserProfile();
        UserProfile userProfile = new UserProfileMapper().mapFromEntity(userProfileEntity);
        return userProfile;
    }

    /**
     * Offline, only a short toast is shown. Online, a successful GET_USER_PROFILE is cached
     * locally, and if the first name is still empty the profile is filled from the current social
     * network, whose data then goes through onUserDataReceived.
     */
    public void loadAoUserData() {
        getView().hideProgressBar();
        getView().getUpdatedUserProfile();
        if (Util.isNetworkAvailable()) {
            getView().showProgressBar();
            RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_USER_PROFILE)
                      .subscribe(response -> {
                          // A null or failed response hides the progress bar below.
                          if(response != null){
                              if (response.isSuccess()) {
                                  getView().hideProgressBar();
                                  UserProfile userProfile = new Gson().fromJson(response.getData(), UserProfile.class);
                                  updateLocalProfile(userProfile);
                                  // request social network
                                  if (TextUtils.isEmpty(userProfile.getFirstName())) {
                                      // load user data from social network in case if profile is empty
                                      String currentSocialNetwork = SharedPrefHelper.getCurrentSocialNetwork();
                                      // Same network codes as loadSnUserData; GP again checks the
                                      // permission first.
                                      switch (currentSocialNetwork) {
                                          case "GP":
                                              getGoogleSocialProfile();
                                              break;
                                          case "FB":
                                              socialNetworkHelper = new FacebookSocialHelper();
                                              socialNetworkHelper.getUserProfile(this);
                                              break;
                                          case "TWITTER":
                                            socialNetworkHelper = new TwitterSocialHelper();
                                            socialNetworkHelper.getUserProfile(this);
                                              break;
                                      }
                                  }
                                  // notify user profile screen
                                  EventBus.getDefault().post(new UserProfileUpdatedEvent());
                              }
                          }
                          // Runs after the success block, so exactly one of the two paths hides
                          // the progress bar.
                          if (response == null || !response.isSuccess())
                          {
                              getView().hideProgressBar();
                              if (response != null && response.getError() != null) {
                                          getView().showToastLong(response.getError().getErrorMessage());
                                      }
                          }
                      });
        } else {
            // Offline, the progress bar is hidden, and the message text is fixed English.
            getView().hideProgressBar();
            Toast.makeText(getView().getBaseActivity().getBaseContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks, in this order, a newly taken photo, the full name, the gender and the birthday; the
     * first difference returns true.
     */
    public boolean isDataEdited() {
        UserProfile userProfile = getUserProfile();
        UserProfile editedUserProfile = getView().getUpdatedUserProfile();

        if (getView().isUserTookPhoto()){
            return true;
        }

        // Names differ when the cached name is empty and the edit is not, or the cached name is
        // set and differs from the edit. For example, a cached null with an edited empty name
        // counts as unchanged, while cached "Ann" and edited "Anna" counts as changed.
        if ((TextUtils.isEmpty(userProfile.getFullName()) && !TextUtils.isEmpty(editedUserProfile.getFullName())) ||
                (userProfile.getFullName() != null && !userProfile.getFullName().equals(editedUserProfile.getFullName()))) {
            return true;
        }

        String userGender = "";
        String editedUserGender = "";
        // Each side's gender becomes a string, empty when absent, and the two strings are then
        // compared.
        userGender = userProfile.getGender()!=null?userProfile.getGender().name():"";
        editedUserGender = editedUserProfile.getGender() != null ? String.valueOf(editedUserProfile.getGender().getCode()) : "";
        if (!userGender.equals(editedUserGender)) {
            return true;
        }

        Date userProfileSource = Util.convertStringToDate(userProfile.getBirthday(), "yyyy-MM-dd");
        Date userEditedBD = Util.convertStringToDate(editedUserProfile.getBirthday(), "yyyy-MM-dd");
        // A cached birthday that is empty or cannot be parsed counts as changed once a birthday
        // is entered.
        if (userProfileSource == null ? userEditedBD != null : !userProfileSource.equals(userEditedBD)){
            return true;
        }

        return false;
    }

    /**
     * Returns silently if the view is gone. Only non-null social fields are copied into a fresh
     * profile, so Gson, which omits null fields by default, sends just those fields to
     * UPDATE_USER_PROFILE.
     */
    @Override
    public void onUserDataReceived(SocialNetworkProfileData profileData) {
        Log.d("ProfileInfoReceived",new Gson().toJson(profileData));
        if (!isViewAttached()) return;

        UserProfile profileData1 = new UserProfile();

        if (profileData.getFirstName()!= null){
            profileData1.setFirstName(profileData.getFirstName());
        }
        if (profileData.getLastName()!= null){
            profileData1.setLastName(profileData.getLastName());
        }
        if (profileData.getFullName() != null){
            profileData1.setFullName(profileData.getFullName());
        }
        if (profileData.getGender() != null){
            profileData1.setGender(profileData.getGender());
        }
        if (profileData.getBirthday() != null){
            profileData1.setBirthday(profileData.getBirthday());
        }
        String userData = converter.toJson(profileData1);
        RxRestClient.post(getView().getBaseActivity(), Endpoint.UPDATE_USER_PROFILE, userData)
                .subscribe(response -> {
                    // On success, or a cached request, the email is added first when the network
                    // supplied one, and handleUserProfile follows on either path. A failure hides
                    // the progress bar and shows the server message if there is one.
                    if (response.isSuccess() || response.isCachedRequest()) {
                        if (profileData.getEmail()!= null){
                            addEmail(profileData);
                        }else {
                            handleUserProfile();
                        }
                    }else {
                        getView().hideProgressBar();
                        if (response.getError() != null && response.getError().getErrorMessage()!= null){
                            getView().showToastShort(response.getError().getErrorMessage());
                        }

                    }
                });
    }

    private void addEmail(SocialNetworkProfileData profileData) {
        // The social email is added with the label Personal Email and the flag false; the progress
        // bar is hidden once the response arrives.
        UserProfile.Email email = new UserProfile.Email(profileData.getEmail(),"Personal Email",false);
        RxRestClient
                  .put(getView().getBaseActivity(), Endpoint.ALTERNATIVE_EMAIL_ADD, new Gson().toJson(email))
                .subscribe(response -> {
                    getView().hideProgressBar();
                    if (response.isSuccess() || response.isCachedRequest()) {
                        handleUserProfile();
                    } else {
                        if (response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMessage())) {
                            getView().showToastShort(response.getError().getErrorMessage());
                        }
                        // The profile is refreshed even when adding the email fails.
                        handleUserProfile();
                    }
                });
    }

    /**
     * Starts the profile fetch and then, without waiting for it, marks the user as logged in
     * through AO and hides the progress bar. When the response arrives it hides the bar again and,
     * on success, caches the profile.
     */
    private void handleUserProfile() {
        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_USER_PROFILE)
                .subscribe(response -> {
                    getView().hideProgressBar();
                    if (response.isSuccess()) {
                        UserProfile userProfile1 = new Gson().fromJson(response.getData(), UserProfile.class);
                        updateLocalProfile(userProfile1);
                        Log.d(TAG, "onUserDataReceived: Profile OK");
                    }
                });
        SharedPrefHelper.saveUserLoggedByAO(true);
        getView().hideProgressBar();
    }

    /**
     * Shows the app_request_cached message with an OK button whose null listener just closes the
     * dialog.
     */
    public void showDialogUpdateRequestCached( Activity activity) {
        DialogUtil.getStandardDialog(activity,
                activity.getString(R.string.app_request_cached))
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
