/*
 * Queued work runs on JobIntentService's background thread. It checks that a user is signed in and
 * that the stored due time has passed, then posts sentAliveSignal to the main looper. All work for
 * this class is queued under JOB_ID.
 */
package com.branenia.ao.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.AliveSignalUtils;
import com.branenia.ao.util.utils.Util;

/**
 * Sends the alive signal when a signed-in user's next one is due.
 */
public class AliveSignalJobService extends JobIntentService {

    private static final int JOB_ID = 2;

    public static void startService(Context context) {
        context.startService(new Intent(context, AliveSignalJobService.class));
    }

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, AliveSignalJobService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Before the due time nothing is sent; for example, with a due time one minute ahead this
        // run does nothing.
        if (Util.isUserLogged(this) && System.currentTimeMillis() >= SharedPrefHelper.getTimeSendAliveSignal()) {
            // The location request needs a looper thread.
            new Handler(Looper.getMainLooper()).post(AliveSignalUtils::sentAliveSignal);
        }
    }
}
