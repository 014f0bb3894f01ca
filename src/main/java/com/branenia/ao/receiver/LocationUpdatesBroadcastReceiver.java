/*
 * Acts only on broadcasts whose action equals ACTION_PROCESS_UPDATES and that carry a
 * LocationResult. For each one, it sends an alive signal first and then does the database work for
 * the batch's last fix. That work saves the location, recomputes the often-visited addresses and
 * replaces the stored alive-signal row, in that order.
 */
package com.branenia.ao.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.location.LocationResult;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.AliveSignalEntity;
import com.branenia.ao.data.entity.AliveSignalData;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.util.SmartLocationManager;
import com.branenia.ao.util.utils.AliveSignalUtils;
import com.branenia.ao.util.utils.Util;

/**
 * Each location batch delivered for ACTION_PROCESS_UPDATES triggers an alive signal; its last
 * location is kept for the frequent-places suggestion.
 */
public class LocationUpdatesBroadcastReceiver extends WakefulBroadcastReceiver {

    public static final String ACTION_PROCESS_UPDATES = "com.branenia.ao.loc.action.PROCESS_UPDATES";
    private Context context;
    private AliveSignalData aliveSignalData;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            this.context = context;

            final String action = intent.getAction();
            if (ACTION_PROCESS_UPDATES.equals(action)) {
                LocationResult result = LocationResult.extractResult(intent);
                if (result != null) {
                    // The alive signal is sent before any of the database work in processLocation.
                    AliveSignalUtils.sentAliveSignal();
                    // Only the last fix of the batch is processed; any earlier fixes in the same
                    // result are ignored.
                    processLocation(context, new GeoPoint(result.getLastLocation()));
                }
            }
        }
    }

    /**
     * This keeps at most one stored alive signal: the previous rows are deleted before the new
     * location is inserted.
     */
    private void processLocation(Context context, GeoPoint location) {
        if (location != null) {
            // The location is saved before determineOftenAddresses runs, and both happen before
            // the alive-signal table is rewritten.
            SmartLocationManager.saveLocation(context, location);
            SmartLocationManager.determineOftenAddresses(context);
            AppDatabase.getInstance().aliveSignalDao().deleteAllAliveSignal();
            // The new row stores the current wall-clock time in milliseconds and the location
            // serialized as JSON.
            AppDatabase.getInstance().aliveSignalDao().insertAliveSignal(new AliveSignalEntity(System.currentTimeMillis(), Util.obj2Json(location)));
        }
    }
}
