/*
 * Starts sign-in with Google, Facebook or Twitter, showing the view's progress bar before each.
 * Google and Facebook hand off to their SDK screens, whose results come back through the activity.
 * Twitter's result is forwarded to the login callback that the view supplies.
 */
package com.branenia.ao.presentation.presenter.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.branenia.ao.R;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.signin.SocialMediaSignInView;
import com.branenia.ao.util.socialnetwork.FacebookSocialHelper;
import com.branenia.ao.util.utils.Util;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public class SocialMediaSignInPresenter extends BasePresenter<SocialMediaSignInView> {
    /**
     * Created on the first Google sign-in and reused afterwards.
     */
    private GoogleSignInClient mGoogleApiClient;

    public SocialMediaSignInPresenter() {
    }

    public void loginGp() {
        getView().showProgressBar();
        if (mGoogleApiClient == null) {
            // Requests the email and an ID token for the server client id read through
            // Util.getSocialData.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(Util.getSocialData(R.string.google_server_client_id))
                    .build();

            mGoogleApiClient = GoogleSignIn.getClient(getView().getBaseActivity(), gso);
        }
        Intent signInIntent = mGoogleApiClient.getSignInIntent();
        // The result arrives in the activity's onActivityResult under request code 9001, which the
        // receiving code must match.
        getView().getBaseActivity().startActivityForResult(signInIntent, 9001);
    }

    public void signInFB() {
        getView().showProgressBar();
        // Logs out any existing Facebook session before starting a new login.
        FacebookSocialHelper.logout();
        FacebookSocialHelper.login(getView().getBaseActivity());
    }

    public void signInTwitter(Activity activity, TwitterAuthClient mTwitterAuthClient) {
        getView().showProgressBar();
        // Both outcomes go to the view's getLoginCallback, so the view handles the Twitter result.
        mTwitterAuthClient.authorize(activity, new Callback<TwitterSession>() {

            @Override
            public void success(Result<TwitterSession> twitterSessionResult) {
                getView().getLoginCallback().success(twitterSessionResult);
            }

            @Override
            public void failure(TwitterException e) {
                getView().getLoginCallback().failure(e);
            }
        });
    }
}
