/*
 * Lazily created singleton that logs alert activation and cancellation events to Firebase
 * Analytics. init must run before either event method, because until then the analytics field is
 * null.
 */
package com.branenia.ao.util.utils.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticUtil {
    private static final String EVENT_ALERT_ACTIVE = "ALERT_ACTIVE";
    private static final String EVENT_ALERT_CANCEL = "ALERT_CANCEL";
    private static final String TAG = "FirebaseAnalyticUtil";
    private static FirebaseAnalyticUtil instance;

    private FirebaseAnalytics firebaseAnalytics;

    public static FirebaseAnalyticUtil get() {
        if (instance == null) {
            instance = new FirebaseAnalyticUtil();
        }

        return instance;
    }

    public void init(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void eventAlertActive(String area) {
        Bundle bundle = new Bundle();
        // The event name is the prefix plus the area; for example, area "SAFETY" gives
        // "ALERT_ACTIVE_SAFETY". The bundle carries no parameters.
        firebaseAnalytics.logEvent(EVENT_ALERT_ACTIVE + "_" + area, bundle);
    }

    public void eventAlertCancel(String area) {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(EVENT_ALERT_CANCEL + "_" + area, bundle);
    }
}
