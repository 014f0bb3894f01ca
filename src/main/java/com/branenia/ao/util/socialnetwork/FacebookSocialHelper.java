/*
 * Wraps the Facebook SDK for login, logout, link sharing, app invites and profile lookup. The
 * static methods drive LoginManager and the SDK dialogs against the caller's Activity, and the
 * dialogs report back through the CallbackManager the caller passes in. getUserProfile is the
 * instance path. It takes the current access token and sends an asynchronous Graph "me" request
 * for id, name, email, gender and birthday. It copies whichever of those fields are present into a
 * SocialNetworkProfileData and hands that to the listener. isLoggedIn only checks whether the SDK
 * holds a current access token.
 */
package com.branenia.ao.util.socialnetwork;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.share.Sharer;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.enums.Gender;
import com.branenia.ao.data.entity.social_profile.SocialNetworkProfileData;

import java.util.Arrays;

import org.json.JSONException;

public class FacebookSocialHelper extends SocialNetworkHelper {

    /**
     * Log tag used when reading a field from the Graph response throws a JSONException.
     */
    private final String TAG = FacebookSocialHelper.class.getSimpleName();
    /**
     * MALE and FEMALE are the exact strings getGender matches. NAME, EMAIL, GENDER and BIRTHDAY
     * are the JSON keys read from the response and must match names listed in the "fields"
     * parameter.
     */
    private final String MALE = "male";
    private final String FEMALE = "female";
    private final String NAME = "name";
    private final String EMAIL = "email";
    private final String GENDER = "gender";
    private final String BIRTHDAY = "birthday";

    /**
     * Starts the SDK login flow with public profile, email and birthday read permissions. The
     * LoginResult is delivered to a FacebookCallback<LoginResult>, such as LoginCallback, rather
     * than returned here.
     */
    public static void login(Activity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email", "user_birthday"));
    }

    public static void logout() {
        LoginManager.getInstance().logOut();
    }

    /**
     * The link title and URL both come from string resources. Any share result reaches the
     * registered callback only through the CallbackManager the caller passes in.
     */
    public static void shareContent(Activity activity, CallbackManager callbackManager) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(activity.getString(R.string.social_recommend_to_join_ao_network))
                .setContentUrl(Uri.parse(activity.getString(R.string.facebook_app_link)))
                .build();
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
        shareDialog.show(content);
    }

    /**
     * When AppInviteDialog.canShow() is false, the method returns without showing anything and
     * without notifying the caller.
     */
    public static void inviteFriends(final Activity activity, CallbackManager callbackManager) {
        String appLinkUrl = activity.getString(R.string.facebook_app_link);
        String previewImageUrl = activity.getString(R.string.facebook_invite_preview_image);

        if (AppInviteDialog.canShow()) {
            AppInviteContent content = new AppInviteContent.Builder()
                    .setApplinkUrl(appLinkUrl)
                    .setPreviewImageUrl(previewImageUrl)
                    .build();
            AppInviteDialog appInviteDialog = new AppInviteDialog(activity);
            appInviteDialog.registerCallback(callbackManager, new FacebookCallback<AppInviteDialog.Result>() {
                @Override
                public void onSuccess(AppInviteDialog.Result result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException e) {

                }
            });
            appInviteDialog.show(content);
        }
    }

    /**
     * Only checks that a token object exists; the token's expiry is not examined here.
     */
    public boolean isLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    @Override
    public void getUserProfile(final SocialNetworkListener socialNetworkListener) {
        // The token is passed to the request as returned, without a check for null.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // This callback runs when the asynchronous request completes, so getUserProfile returns
        // before the listener is called.
        final GraphRequest request = GraphRequest.newMeRequest(
                accessToken, (jSONObject, graphResponse) -> {
                    SocialNetworkProfileData socialNetworkProfileData = new SocialNetworkProfileData();
                    try {
                        // A null JSON object still leads to a listener call, with a profile that
                        // has no fields set.
                        if (jSONObject != null) {
                            if (jSONObject.has(NAME)) {
                                socialNetworkProfileData.setFullName(jSONObject.getString(NAME));
                            }
                            if (jSONObject.has(EMAIL)) {
                                socialNetworkProfileData.setEmail(jSONObject.getString(EMAIL));
                            }
                            if (jSONObject.has(GENDER)) {
                                socialNetworkProfileData.setGender(getGender(jSONObject.getString(GENDER)));
                            }
                            if (jSONObject.has(BIRTHDAY)) {
                                socialNetworkProfileData.setBirthday(jSONObject.getString(BIRTHDAY));
                            }
                        }
                        // Reached only if no getString call threw. On a JSONException the error is
                        // only logged and the listener is never called.
                        socialNetworkListener.onUserDataReceived(socialNetworkProfileData);
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage(), e);
                    }
                });
        Bundle parameters = new Bundle();
        // Graph returns only the fields named here. id is requested but never read into the
        // profile.
        parameters.putString("fields", "id,name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Matching is exact and case-sensitive, so "male" maps to MALE, while "Male" or any other
     * value maps to UNKNOWN.
     */
    private Gender getGender(String pGender) {
        switch (pGender) {
            case MALE:
                return Gender.MALE;
            case FEMALE:
                return Gender.FEMALE;
            default:
                return Gender.UNKNOWN;
        }
    }

}
