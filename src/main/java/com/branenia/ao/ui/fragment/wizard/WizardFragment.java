/*
 * Base class for quick wizard pages. Each page supplies JSON, validation, an endpoint and an
 * edited flag, and shares helpers that read and replace the single locally stored user profile. It
 * also records the last page shown in shared preferences.
 */
package com.branenia.ao.ui.fragment.wizard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;

public abstract class WizardFragment extends BaseFragment {

    /**Key under which the wizard data is kept in the saved instance state*/
    protected final String SAVED_INSTANCE_STATE = "saved_instance_state";
    public abstract String getDataJson();

    /**
     * Subclasses may override this to save something other than getDataJson.
     */
    protected String getSavedInstanceStateData() {
        return getDataJson();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The data is fetched twice, once for the test and once for the value; a null or empty
        // result stores nothing.
        if (!TextUtils.isEmpty(getSavedInstanceStateData())) {
            outState.putString(SAVED_INSTANCE_STATE, getSavedInstanceStateData());
        }
    }

    public abstract int validateFields(Context context);

    public abstract Endpoint getEndpoint();

    public abstract boolean isDataEdited();

    protected void updateLocalProfileData(Context context, UserProfile userProfile) {
        // Loads the stored profile or an empty entity and merges the given profile into it. All
        // rows are then deleted before the merged entity is saved, so storage holds one profile
        // row. Merging before the delete keeps the fields already stored.
        UserProfileDao dao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity entity = dao.getUserProfile();

        if (entity == null) {
            entity = new UserProfileEntity();
        }

        entity.merge(userProfile, true);

        // delete old entity
        dao.deleteAll();

        // save merged entity
        dao.save(new UserProfileEntity[]{entity});
    }

    /**
     * Reads storage on every call, so callers see the latest saved profile.
     */
    protected UserProfile getUserProfile() {
        UserProfileMapper mapper = new UserProfileMapper();
        return mapper.mapFromEntity(AppDatabase.getInstance().userProfileDao().getUserProfile());
    }

    /**
     * An empty profile that pages fill with only the fields they send.
     */
    protected UserProfile getSend() {
        return new UserProfile();
    }

    /**
     * Hook for the host after the user accepts changes; it does nothing here.
     */
    public void onChangesAccepted() {

    }

    /**
     * Hook for the host after the user rejects changes; subclasses override it to restore their
     * fields.
     */
    public void onChangesRejected() {

    }

    /**
     * Stores the page name through SharedPrefHelper as the quick wizard's last page.
     */
    protected void storeFragmentToOpenIfAppIsGoingToDie(String fragmentName) {
        SharedPrefHelper.setQuickWizardLastFragment(fragmentName);
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        // Records the class name of the page that becomes visible, so the wizard can reopen
        // there. super is not called, so Fragment's menu visibility stays unchanged.
        if (visible) {
            storeFragmentToOpenIfAppIsGoingToDie(this.getClass().getSimpleName());
        }
    }
}
