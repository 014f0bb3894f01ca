/*
 * Reacts to two broadcast actions. On a location-provider change, it posts a
 * LocationProvidersStatus that is true when either the network or the GPS provider is enabled. On
 * the location-updates action, it only logs the extracted result.
 */
package com.branenia.ao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.branenia.ao.data.entity.event.LocationProvidersStatus;

import org.greenrobot.eventbus.EventBus;

public class LocationStatusReceiver extends BroadcastReceiver {

    public static final String TAG = "LocationStatusReceiver";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // matches treats the action constant as a regular expression, and the two checks are
        // separate ifs rather than else-if.
        if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean isNetworkOrGPSEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            LocationProvidersStatus locationStatusEvent = new LocationProvidersStatus(isNetworkOrGPSEnabled);
            Log.i(TAG, "LocationStatusReceiver=" + locationStatusEvent.getStatus());
            EventBus.getDefault().post(locationStatusEvent);
        }

        if (intent.getAction().matches("android.location.PROCESS_UPDATES")) {
            // extractResult gives null when the intent carries no location result, and in that
            // case nothing is logged.
            LocationResult result = LocationResult.extractResult(intent);
            if (result != null) {
                Log.d(TAG, result.toString());
            }
        }
    }
}
