/*
 * Sends edited user settings to the server and, on success, copies only the settings part into the
 * locally stored profile.
 */
package com.branenia.ao.presentation.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.presentation.view.SettingsView;
import com.branenia.ao.ui.activity.BaseActivity;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    /**
     * Does nothing when no view is attached. The progress bar is shown before the POST and hidden
     * first thing in the callback, so both outcomes remove it.
     */
    public void updateProfile(UserProfile updateUserProfile) {
        if (!isViewAttached()) {
            return;
        }

        final BaseActivity baseActivity = getView().getBaseActivity();
        baseActivity.showProgressBar();
        // The photo is cleared on the caller's own object before serializing, so the request body
        // never carries a photo.
        updateUserProfile.setPhoto(null);
        RestClient.post(getView().getBaseActivity(), Endpoint.UPDATE_USER_PROFILE, new Gson().toJson(updateUserProfile), (success, message, error, data) -> {
            baseActivity.hideProgressBar();
            if (success) {
                baseActivity.showToastShort(baseActivity.getString(R.string.settings_were_updated_successful));
                UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
                // Only the settings field is copied into the stored entity; every other stored
                // profile field keeps its value.
                UserProfileEntity userProfileEntity = userProfileDao.getUserProfile();
                userProfileEntity.setUserSettings(updateUserProfile.getUserSettings());
                userProfileDao.save(userProfileEntity);

            } else {
                // A failure that comes with no error object shows nothing to the user.
                if (error != null) {
                    Log.e("SettingsPresenter", "updateProfile: " + error);
                    baseActivity.showToastShort(error.toString());
                }
            }
        });
    }
}
