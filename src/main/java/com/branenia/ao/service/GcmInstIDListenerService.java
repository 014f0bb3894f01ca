/*
 * Obtains the Firebase messaging registration token, stores it locally and registers it with the
 * backend notification endpoint once the user profile is complete. Two entry points feed the same
 * path. createTokenSaveToServer asks Firebase for the current token asynchronously, and onNewToken
 * receives rotated tokens from the messaging service. Both save the token through SharedPrefHelper
 * before the profile check, so a token that arrives before the profile is complete stays stored
 * locally and is not sent.
 */
package com.branenia.ao.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.request.fcm_token.TokenField;
import com.branenia.ao.util.helpers.SharedPrefHelper;

public class GcmInstIDListenerService extends FirebaseMessagingService {

    public static final String TAG = "GcmInstIDListenerServ";

    /**
     * Create token and save on server
     * */
    public static void createTokenSaveToServer(final Context context) {
        // The token arrives later on this listener; a failed fetch is only logged, and nothing is
        // saved or sent.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        Log.d(TAG, "Refreshed token created: " + token);
                        // Save token to local storage
                        SharedPrefHelper.saveGcmToken(token);
                        // The token is sent only once the profile is complete; otherwise it stays
                        // in local storage.
                        if (SharedPrefHelper.isProfileCompleted()) {
                            sendTokenToServer(context, token);
                        }
                    }
                });
    }

    /**
     * Send token to server
     *
     * @param context application context.
     * @param gtoken  gcm token.
     */
    public static void sendTokenToServer(Context context, String gtoken) {
        Log.d(TAG, "Sending GCM token from context: " + context + " token: " + gtoken);
        // A null context or a null or empty token ends the call without a request.
        if (context == null || TextUtils.isEmpty(gtoken)) {
            return;
        }
        // The token is wrapped in a TokenField and posted as JSON. The callback is empty, so
        // nothing is done with the outcome of the post.
        String jsonRequest = new Gson().toJson(new TokenField(gtoken));
        RestClient.post(context, Endpoint.NOTIFICATION_REGISTER, jsonRequest, (successful, response, error, responseCategoryCode) -> {
        });
    }

    /**
     * Called if the FCM registration token is updated.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.d(TAG, "onNewToken Refreshed token: " + token);

        // Save new FCM registration token
        SharedPrefHelper.saveGcmToken(token);
        if (SharedPrefHelper.isProfileCompleted()) {
            // The service itself serves as the context for the post.
            sendTokenToServer(this, token);
        }
    }


}
