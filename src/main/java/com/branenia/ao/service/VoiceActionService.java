/*
 * Turns a voice search query into a new distress. A start intent with the Google Play services
 * search action has its query matched against localized safety and medical keywords. On a match, a
 * distress signal is raised, its area saved, the status set to active and a VoiceDistressEvent
 * posted. Nothing happens when the user isn't logged in, still needs a profile, already has a
 * distress area set, or sends an empty query.
 */
package com.branenia.ao.service;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.event.VoiceDistressEvent;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import org.greenrobot.eventbus.EventBus;

public class VoiceActionService extends JobIntentService {
    private static final String TAG = "VoiceActionService";

    /**
     * JobIntentService requires a job id that stays the same for every enqueueWork call on this
     * class.
     */
    private static final int JOB_ID = 3;

    public static void startService(Context context) {
        context.startService(new Intent(context, VoiceActionService.class));
    }

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, VoiceActionService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only starts through startService with the search action reach the query handling; other
        // intents just keep the service sticky.
        if (intent != null && "com.google.android.gms.actions.SEARCH_ACTION".equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            handlerRiseDistress(query);
        }
        return START_STICKY;
    }

    private void handlerRiseDistress(String query) {
        Log.i(TAG, "handlerRiseDistress");
        Log.i(TAG, "isUserLogged=" + Util.isUserLogged(this));
        Log.i(TAG, "isUserProfileRequired=" + SharedPrefHelper.isUserProfileRequired());
        Log.i(TAG, "getCurrentDistressArea=" + DistressUtil.getCurrentDistressArea());
        Log.i(TAG, "query=" + query);
        if (!Util.isUserLogged(this)) {
            return;
        }
        if (SharedPrefHelper.isUserProfileRequired()) {
            return;
        }
        if (!TextUtils.isEmpty(DistressUtil.getCurrentDistressArea())) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            return;
        }

        // Lowercased with the default locale before substring matching, so the keyword strings
        // must be lowercase to match.
        query = query.toLowerCase();

        String distressArea = "";

        String safety = getString(R.string.action_voice_safety);
        String medical = getString(R.string.action_voice_medical);

        // Safety is checked first, so a query containing both keywords raises a safety distress.
        if (query.contains(safety)) {

            distressArea = DistressArea.SAFETY.getValue();
        } else if (query.contains(medical)) {
            // A medical distress needs a saved last known location; without one the query is
            // ignored.
            if (SharedPrefHelper.getLastKnownLocation() == null) {
                return;
            }
            distressArea = DistressArea.MEDICAL.getValue();
        } else {
            return;
        }

        // The signal is sent with an ACTIVE status, and only then are the area saved and the
        // status change announced.
        DistressSignalService.distressSignal(this, distressArea, null, DistressStatus.ACTIVE, false, null);
        DistressUtil.saveCurrentDistressArea(distressArea);
        DistressSignalService.onDistressStatusChanged(DistressStatus.ACTIVE, this);

        // valueOf maps the stored value back to its enum constant, which succeeds only when
        // getValue returns the constant's name.
        EventBus.getDefault().post(new VoiceDistressEvent(DistressArea.valueOf(distressArea)));
    }
}
