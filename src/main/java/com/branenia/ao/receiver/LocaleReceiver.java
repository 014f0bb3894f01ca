/*
 * On each broadcast, if the profile is complete, posts a profile update to the server and ignores
 * the response.
 */
package com.branenia.ao.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.util.helpers.SharedPrefHelper;

public class LocaleReceiver extends BroadcastReceiver {

    @SuppressLint("CheckResult")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (SharedPrefHelper.isProfileCompleted()) {
            // The body is a newly constructed UserProfile serialized with Gson, not a profile read
            // from storage.
            UserProfile object = new UserProfile();
            RxRestClient.post(context, Endpoint.UPDATE_USER_PROFILE, new Gson().toJson(object))
                    .subscribe(response -> {
                    });
        }
    }
}
