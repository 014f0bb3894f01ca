/*
 * Provides Google-side sharing and profile lookup. Sharing and inviting build PlusShare intents
 * and start them with startActivityForResult on the caller's Activity. The profile lookup makes no
 * network call. It reads the last signed-in account cached by GoogleSignIn, using the application
 * context, and calls the listener synchronously when an account exists.
 */
package com.branenia.ao.util.socialnetwork;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.plus.PlusShare;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.social_profile.SocialNetworkProfileData;

public class GoogleSocialHelper extends SocialNetworkHelper {

    /**
     * Shares the recommendation text with a fixed content URL, started with request code 0.
     */
    public static void shareFriends(Activity activity) {
        Intent shareIntent = new PlusShare.Builder(activity)
                .setType("text/plain")
                .setText(activity.getString(R.string.social_recommend_to_join_ao_network))
                .setContentUrl(Uri.parse("https://www.shared-site.example/"))
                .getIntent();
        activity.startActivityForResult(shareIntent, 0);
    }

    /**
     * pResult is the request code for startActivityForResult, so the caller can recognise this
     * share's result in onActivityResult.
     */
    public static void inviteFriends(Activity activity, int pResult) {
        String urlString = activity.getString(R.string.social_recommend_to_join_ao_network);
        String appGooglePlayLinkUrl = activity.getString(R.string.google_invite_app_play);
        String appAppleLinkUrl = activity.getString(R.string.google_invite_app_apple);
        PlusShare.Builder builder = new PlusShare.Builder(activity);

        // The Play Store link is preferred as the call to action and content URL. The Apple link
        // is used only when the Play link resource is empty. When both are empty, no call to
        // action is added.
        if (!TextUtils.isEmpty(appGooglePlayLinkUrl)) {
            Uri appUri = Uri.parse(appGooglePlayLinkUrl);
            builder.addCallToAction("INSTALL_APP", appUri, null);
            builder.setContentUrl(appUri);
        } else if (!TextUtils.isEmpty(appAppleLinkUrl)) {
            Uri appUri = Uri.parse(appAppleLinkUrl);
            builder.addCallToAction("INSTALL_APP", appUri, null);
            builder.setContentUrl(appUri);
        }
        builder.setType("text/plain");
        // Both links are always appended, even when empty. For example, with an empty Apple link
        // the text is "message\nplayUrl\n".
        builder.setText(urlString + "\n" + appGooglePlayLinkUrl + "\n" + appAppleLinkUrl);
        Intent shareIntent = builder.getIntent();
        activity.startActivityForResult(shareIntent, pResult);
    }

    @Override
    public void getUserProfile(final SocialNetworkListener socialNetworkListener) {
        SocialNetworkProfileData socialNetworkProfileData = new SocialNetworkProfileData();
        // Returns null when no Google account has signed in on this device.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(AOApp.getContext());
        if (account != null) {
            Log.d("GData", "latest sign in: \n"
                    + "\tDisplay name:" + account.getDisplayName() + "\n"
                    + "\tFamily(last) name:" + account.getFamilyName() + "\n"
                    + "\tGiven(first) name:" + account.getGivenName() + "\n"
                    + "\tId:" + account.getId() + "\n"
                    + "\tEmail:" + account.getEmail() + "\n"
                    + "\tPhoto url:" + account.getPhotoUrl());

            // Only name and email fields are filled here; gender and birthday stay unset, unlike
            // the Facebook path.
            socialNetworkProfileData.setFullName(account.getDisplayName());
            socialNetworkProfileData.setEmail(account.getEmail());
            socialNetworkProfileData.setFirstName(account.getGivenName());
            socialNetworkProfileData.setLastName(account.getFamilyName());
            socialNetworkListener.onUserDataReceived(socialNetworkProfileData);
        } else
            Log.w("GData", "basic info is null");
    }
}
