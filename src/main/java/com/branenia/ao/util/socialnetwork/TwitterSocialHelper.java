/*
 * Wraps the Twitter SDK for session checks, tweet sharing and profile lookup. The static helpers
 * read the active session from TwitterCore's session manager. getUserProfile verifies the active
 * session's credentials, stores the user's name and then chains into requestEmail. requestEmail
 * calls the listener in both its success and failure branches, setting the email only on success.
 * As a result, the listener receives a profile even when credential verification fails.
 */
package com.branenia.ao.util.socialnetwork;

import android.content.Context;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.social_profile.SocialNetworkProfileData;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

public class TwitterSocialHelper extends SocialNetworkHelper {

    /**
     * Takes a partly filled profile and completes it. On failure the profile is passed on
     * unchanged, so its email stays unset.
     */
    public static void requestEmail(final SocialNetworkProfileData profileData, final SocialNetworkListener socialNetworkListener) {
        TwitterSession session = TwitterCore
                .getInstance()
                .getSessionManager()
                .getActiveSession();
        // A new TwitterAuthClient is created for each call, and the active session is passed as
        // returned.
        TwitterAuthClient authClient = new TwitterAuthClient();
        authClient.requestEmail(session, new Callback<String>() {
            @Override
            public void success(Result<String> result) {
                profileData.setEmail(result.data);
                socialNetworkListener.onUserDataReceived(profileData);
            }

            @Override
            public void failure(TwitterException exception) {
                socialNetworkListener.onUserDataReceived(profileData);
            }
        });
    }

    /**
     * True whenever the session manager has an active session; no other check is made.
     */
    public static boolean isLoggedIn() {
        TwitterSession session = TwitterCore
                .getInstance()
                .getSessionManager()
                .getActiveSession();
        return session != null;
    }

    /**
     * Opens the tweet composer with the recommendation text prefilled. The user still has to post
     * the tweet.
     */
    public static void shareContent(Context context) {
        TweetComposer.Builder builder = new TweetComposer.Builder(context)
                .text(context.getString(R.string.social_recommend_to_join_ao_network));
        builder.show();
    }

    @Override
    public void getUserProfile(final SocialNetworkListener socialNetworkListener) {
        final SocialNetworkProfileData socialNetworkProfileData = new SocialNetworkProfileData();
        final TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        // The account service call runs asynchronously. The email is not taken from this response;
        // it is fetched separately by requestEmail.
        TwitterCore.getInstance().getApiClient(session).getAccountService()
                .verifyCredentials(false, true, false)
                .enqueue(new Callback<User>() {
                    @Override
                    public void success(Result<User> userResult) {
                        // If anything before requestEmail throws, the stack trace is only printed
                        // and the listener is never called.
                        try {
                            User user = userResult.data;
                            socialNetworkProfileData.setFullName(user.name);

                            // Request email
                            TwitterSocialHelper.requestEmail(socialNetworkProfileData, socialNetworkListener);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    @Override
                    public void failure(TwitterException e) {
                        // Failure still chains into requestEmail, so the listener receives a
                        // profile without a name.
                        TwitterSocialHelper.requestEmail(socialNetworkProfileData, socialNetworkListener);
                    }
                });
    }

}
