package com.branenia.ao.util.socialnetwork;

import com.branenia.ao.data.entity.social_profile.SocialNetworkProfileData;

/**
 * Common base for the per-network helpers that load the signed-in user's profile.
 */
public abstract class SocialNetworkHelper {

    /**
     * Listener that use for get response from Social network login.
     */
    public interface SocialNetworkListener {
        /**
         * Called once per getUserProfile request that completes; fields that could not be read are
         * left unset.
         */
        void onUserDataReceived(SocialNetworkProfileData userProfileData);
    }

    /**
     * Get User information from Social network profile
     *
     * @param socialNetworkListener    Listener that use for get response of user information.
     */
    public abstract void getUserProfile(final SocialNetworkListener socialNetworkListener);

}
