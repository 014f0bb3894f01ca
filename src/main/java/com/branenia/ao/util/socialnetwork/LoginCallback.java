/*
 * Acts as one callback object that forwards Twitter, Facebook and Google sign-in outcomes to
 * SocialMediaSignInFragment. Each success passes a provider tag ("TWITTER", "FB" or "GP"), the
 * user id and a credential string. Each failure passes the tag and a message. The SDKs deliver
 * Twitter and Facebook results directly, but the Google result must be forwarded by calling
 * handleGPlusResult from onActivityResult.
 */
package com.branenia.ao.util.socialnetwork;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.ui.fragment.signin.SocialMediaSignInFragment;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class LoginCallback extends Callback<TwitterSession> implements FacebookCallback<LoginResult>,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code expected for the Google sign-in activity; handleGPlusResult ignores any other
     * code.
     */
    public static final int RC_SIGN_IN_GP = 9001;
    private SocialMediaSignInFragment fragment;

    public LoginCallback(SocialMediaSignInFragment socialMediaSignInFragment) {
        this.fragment = socialMediaSignInFragment;
    }

    @Override
    public void success(Result<TwitterSession> result) {
        // The credential is the token and secret joined by a colon, e.g. token "abc" and secret
        // "xyz" give "abc:xyz".
        fragment.onSuccess("TWITTER",
                String.valueOf(result.data.getUserId()),
                result.data.getAuthToken().token + ":" + result.data.getAuthToken().secret);
    }

    @Override
    public void failure(TwitterException exception) {
        fragment.onFailed("TWITTER", exception.getMessage());
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // For Facebook, the credential is the access token string alone.
        fragment.onSuccess("FB", loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
    }

    @Override
    public void onCancel() {
        // A cancelled login is reported through the same failure path, with a localized message.
        fragment.onFailed("FB", AOApp.getInstance().getString(R.string.facebook_sign_in_was_cancelled));
    }

    @Override
    public void onError(FacebookException e) {
        fragment.onFailed("FB", e.getMessage());
    }

    public void handleGPlusResult(int pRequestCode, Intent pData) {
        // Other request codes are ignored, so this can be called for every activity result.
        if (pRequestCode == RC_SIGN_IN_GP) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(pData);
            if (result.isSuccess()) {
                // Signed in successfully, pass the account to the fragment.
                GoogleSignInAccount acct = result.getSignInAccount();
                fragment.onSuccess("GP", acct.getId(), acct.getIdToken());
            } else {
                fragment.onFailed("GP", AOApp.getInstance().getString(R.string.error_sign_in_google));
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Connection failures are reported under the Google tag, with the message from the
        // ConnectionResult.
        fragment.onFailed("GP", connectionResult.getErrorMessage());
    }
}
