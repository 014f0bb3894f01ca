/*
 * Keeps the signed-in user's profile in step with the server and the local database. A fetch runs
 * on attach, on detach and through updateUserProfile. Each successful fetch stores the parsed
 * profile in a field, sets the profile-required flag, merges the profile into the stored entity,
 * refreshes the bottom menu and posts a UserProfileUpdatedEvent. getUserProfile returns the last
 * parsed profile, or null before the first successful fetch.
 */
package com.branenia.ao.presentation.presenter.profile;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.event.UserProfileUpdatedEvent;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.profile.ProfileView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import org.greenrobot.eventbus.EventBus;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    private UserProfile userProfile;
    /**
     * This value is read once, when the presenter is created, so a social network chosen later is
     * not seen here.
     */
    private String sNType = SharedPrefHelper.getCurrentSocialNetwork();

    @Override
    public void attachView(ProfileView view) {
        super.attachView(view);
        getUserData();
    }

    @Override
    public void detachView() {
        // Runs before super.detachView because getUserData calls getView straight away to build
        // the request.
        getUserData();
        super.detachView();
    }

    private void getUserData() {
        final BaseActivity view = getView().getBaseActivity();
        RxRestClient
                .get(getView().getBaseActivity(), Endpoint.GET_USER_PROFILE)
                .subscribe(responseMessage -> {
                    // Empty data, or a view that detached meanwhile, ends the callback early after
                    // hiding the progress bar through the captured activity. Empty data also skips
                    // the error path below.
                    if (TextUtils.isEmpty(responseMessage.getData()) || getView() == null) {
                        view.hideProgressBar();
                        return;
                    }
                    if (responseMessage.isSuccess()) {
                        userProfile = new Gson().fromJson(responseMessage.getData(), UserProfile.class);
                        // The flag is the inverse of registration completion, so an incomplete
                        // registration marks the profile as still required.
                        if (!userProfile.isRegistrationCompleted()) {
                            SharedPrefHelper.setIsUserProfileRequired(true);
                        } else {
                            SharedPrefHelper.setIsUserProfileRequired(false);
                        }
                        //support for social network auth
                        if (TextUtils.isEmpty(userProfile.getFirstName()) && !TextUtils.isEmpty(sNType)) {
                            updateLocalProfileData();
                        } else {
                            UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
                            UserProfileEntity model = userProfileDao.getUserProfile();
                            if (model != null){
                                model.setAcceptedContacts(userProfile.isAcceptedContacts());
                                userProfileDao.save(model);
                            }
                            updateLocalProfileData();
                        }
                        getView().updateBottomMenu();
                        EventBus.getDefault().post(new UserProfileUpdatedEvent());
                        view.hideProgressBar();
                    } else {
                        if (responseMessage.getError() != null) {
                            getView().onFailedGettingUserData(responseMessage.getError().getErrorMessage());
                        }
                    }
                });
        // The progress bar is shown after the request is subscribed, and the hide calls above run
        // inside the response callback.
        getView().showProgressBar();
    }

    /**
     * Requires userProfile to have been set by an earlier successful fetch. Local user settings
     * take precedence over the server's: they are copied into the fetched profile before the
     * merge. The profile table is then cleared with deleteAll before the merged entity is saved.
     */
    public void updateLocalProfileData() {
        UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity localModel = userProfileDao.getUserProfile();
        if (localModel == null)
            localModel = new UserProfileEntity();

        userProfile.setUserSettings(localModel.getUserSettings());
        localModel.merge(userProfile, true);
        userProfileDao.deleteAll();
        userProfileDao.save(localModel);
    }

    /**
     * Refreshes by running the same fetch as attach, including its writes to storage and its event
     * bus post.
     */
    public void updateUserProfile() {
        getUserData();
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }
}
