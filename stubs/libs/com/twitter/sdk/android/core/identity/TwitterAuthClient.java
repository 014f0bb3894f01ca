// Stand-in for the unserved Twitter SDK: sign-in completes at once for a local identity, with no network.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.UUID;

public class TwitterAuthClient {

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The id comes from a hash of the device's ANDROID_ID rather than from a Twitter account,
        // so repeated sign-ins on one device get the same id and user name.
        long userId = Math.abs((long) String.valueOf(deviceId).hashCode());
        TwitterSession session = new TwitterSession(
                new TwitterAuthToken(UUID.randomUUID().toString(), UUID.randomUUID().toString()),
                userId, "twitter_" + userId);
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        new Handler(Looper.getMainLooper()).post(() -> callback.success(new Result<>(session)));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // authorize completes without an activity result
    }

    /**
     * This stub always reports failure, while the Twitter Kit fetches the account's email when the
     * app has that permission.
     */
    public void requestEmail(TwitterSession session, Callback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.failure(new TwitterException("No email for a local identity")));
    }
}
