/*
 * Sends an alive signal to the server as a Gson-serialised PUT to the ALIVE_SIGNAL endpoint. If
 * neither location permission is granted, sentAliveSignal sends a payload with no fix at once.
 * Otherwise it registers the shared listener with the best enabled provider, and the listener
 * sends the first fix it gets. On success the listener stores the location and the next send time,
 * then unregisters itself. The listener reads the static locationManager that sentAliveSignal
 * sets, so it must only be registered through that method.
 */
package com.branenia.ao.util.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.constants.NumberConstants;
import com.branenia.ao.data.entity.AliveSignalData;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.util.Calendar;

public class AliveSignalUtils {
    private static AliveSignalData aliveSignalData;
    private static final Criteria highAccuracyCriteria = new Criteria();
    private static LocationManager locationManager;

    private static LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Second AliveSignalData argument: 8 for users in the trusted group, 30 for everyone
            // else.
            int hundredPercent = 8;
            if (!SharedPrefHelper.isInTrustedGroup()) {
                hundredPercent = 30;
            }
            aliveSignalData = new AliveSignalData(new GeoPoint(location), hundredPercent);
            Log.e("AliveSignalUtils", "onLocationChanged");
            RxRestClient.put(AOApp.getContext(), Endpoint.ALIVE_SIGNAL, new Gson().toJson(aliveSignalData)).subscribe(apiResponse -> {
                if (apiResponse.isSuccess()) {
                    Log.e("AliveSignalUtils", aliveSignalData.getLatitude() + " " + aliveSignalData.getLongitude());
                    SharedPrefHelper.saveCurrentLocation(new GeoPoint(location));
                    // The next send time is now plus 300000 ms, five minutes after this successful
                    // send.
                    SharedPrefHelper.setTimeSendAliveSignal(Calendar.getInstance().getTime().getTime() + 300000L);
                }
                // Runs after every response, success or failure, so each registration sends at
                // most one fix.
                locationManager.removeUpdates(listener);
            });
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    public static void sentAliveSignal() {
        if (ActivityCompat.checkSelfPermission(AOApp.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(AOApp.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Neither fine nor coarse location is granted, so the payload is built without a fix
            // and nothing is saved locally.
            aliveSignalData = new AliveSignalData();
            RxRestClient.put(AOApp.getContext(), Endpoint.ALIVE_SIGNAL, new Gson().toJson(aliveSignalData)).subscribe(apiResponse -> {
                if (apiResponse.isSuccess()) {
                    Log.e("AliveSignalUtils", aliveSignalData.getLatitude() + " " + aliveSignalData.getLongitude());
                }
            });
        } else {
            highAccuracyCriteria.setAccuracy(Criteria.ACCURACY_COARSE);
            highAccuracyCriteria.setPowerRequirement(Criteria.POWER_HIGH);
            locationManager = (LocationManager) AOApp.getContext().getSystemService(Context.LOCATION_SERVICE);
            // Removing first means the listener is never registered twice when an earlier request
            // is still pending.
            locationManager.removeUpdates(listener);
            // With enabledOnly true, only enabled providers are considered; null means none fits,
            // and then no signal is sent.
            String bestProvider = locationManager.getBestProvider(highAccuracyCriteria, true);
            if (bestProvider != null) {
                Log.e("AliveSignalUtils", "sendAliveSignal - location requested");
                // Requests updates at most every 15000 ms and after the NumberConstants distance;
                // the listener removes itself after its first send.
                locationManager.requestLocationUpdates(bestProvider, 15000, NumberConstants.DISTANCE_CHANGE_FOR_UPDATES, listener);
            }
        }
    }
}
