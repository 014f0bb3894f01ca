/*
 * Runs a location listener as an Android service, both started and bindable. Updates begin when a
 * distress is already active at creation or when an intent asks for them. The static helpers send
 * an intent with a method-name extra, and onStartCommand switches on it to subscribe to or remove
 * updates on the LocationManager. Each fix goes through onLocationChanged into updateGeoPoint,
 * which stores the point, posts a LocationEvent, replaces the stored alive-signal row and looks up
 * the country. The fix is then handed on to AliveSignalJobService. onCreate must run first,
 * because it fills the criteria and the manager that subscribing reads.
 */
package com.branenia.ao.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.NumberConstants;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.AliveSignalEntity;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.event.service.location.CountryChangeEvent;
import com.branenia.ao.data.entity.event.service.location.LocationEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.AddressClient;
import com.branenia.ao.util.SmartLocationManager;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.utils.Util;

import org.greenrobot.eventbus.EventBus;

public class LocationService extends Service implements LocationListener {
	/**
	 * Static, so every instance shares it; onCreate configures it before getBestProvider reads it
	 * in subscribeHighAccuracyLocation.
	 */
	private static final Criteria highAccuracyCriteria = new Criteria();

	private static final String TAG = "LocationService";

	private static final String METHOD_NAME = "methodName";

	/**
	 * Evaluates to "methodName.subscribe.highAccuracyLocation"; the static helper and the switch
	 * in onStartCommand must both use this constant for the dispatch to match.
	 */
	private static final String METHOD_SUBSCRIBE_HIGH_ACCURACY = METHOD_NAME + ".subscribe" + ".highAccuracyLocation";

	private static final String METHOD_REMOVE_HIGH_ACCURACY = METHOD_NAME + ".remove" + ".highAccuracyLocation";


	/**
	 * Assigned in onCreate and dereferenced by every subscribe and remove path, which relies on
	 * Android calling onCreate before onStartCommand.
	 */
	private LocationManager locationManager;

	/**
	 * Start Service for event daemon purpose
	 *
	 * @param context should be ApplicationContext
	 */
	public static void startService(Context context) {
		// Starting a service from the background can throw IllegalStateException on newer Android
		// versions; it is only logged, so the caller carries on without updates.
		try {
			context.startService(new Intent(context, LocationService.class));
		} catch (IllegalStateException e) {
			Log.e(TAG, "Location not work");
		}
	}

	/**
	 * Delivers the subscribe extra to onStartCommand, creating the service first if needed;
	 * exceptions from startService reach the caller here.
	 */
	public static void requestHighAccuracyLocationUpdates(Context context) {
		Intent intent = new Intent(context, LocationService.class);
		intent.putExtra(METHOD_NAME, METHOD_SUBSCRIBE_HIGH_ACCURACY);

		context.startService(intent);
	}

	public static void removeUpdatesHighAccuracyLocation(Context context) {
		Intent intent = new Intent(context, LocationService.class);
		intent.putExtra(METHOD_NAME, METHOD_REMOVE_HIGH_ACCURACY);

		context.startService(intent);
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// Each bind gets a new binder whose getService returns this same service instance.
		return new LocationServiceBinder();
	}

	@Override
	public void onCreate() {
		super.onCreate();

		highAccuracyCriteria.setAccuracy(Criteria.ACCURACY_COARSE);
		highAccuracyCriteria.setPowerRequirement(Criteria.POWER_HIGH);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

		// Resumes updates when a distress is already active, for example when the system recreates
		// the sticky service after killing it.
		if (DistressStatus.ACTIVE.equals(DistressUtil.getCurrentDistressStatus())) {
			subscribeHighAccuracyLocation();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d(TAG, "Location Service start");

		// A restarted START_STICKY service receives a null intent, and intents without the extra
		// or with an unknown value do nothing beyond keeping the service running.
		if (intent != null && !TextUtils.isEmpty(intent.getStringExtra(METHOD_NAME))) {
			String methodName = intent.getStringExtra(METHOD_NAME);

			switch (methodName) {
				case METHOD_SUBSCRIBE_HIGH_ACCURACY:
					subscribeHighAccuracyLocation();
					break;

				case METHOD_REMOVE_HIGH_ACCURACY:
					removeHighAccuracy();
					break;

				default:
					break;
			}
		}

		return START_STICKY;
	}

	private void subscribeHighAccuracyLocation() {
		// Returns silently unless the app helper reports permission and, on API 23 and later, the
		// platform confirms at least one of fine or coarse location.
		if (!PermissionHelper.Location.isLocationPermissionGranted()) return;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
					checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
		}
		Log.d(TAG, "Location subscribe");

		// Drops any earlier registration of this listener, so a repeated subscribe leaves only the
		// new request, even when a different provider is now best.
		locationManager.removeUpdates(this);

		// true limits the choice to enabled providers; null means none matches, and then nothing
		// is requested.
		String bestProvider = locationManager.getBestProvider(highAccuracyCriteria, true);

		if (bestProvider != null) {
			Log.d("AliveSignalUtils", "Location service - location requested");
			// Asks for at most one update every 15000 ms, subject to the minimum distance from
			// NumberConstants; callbacks arrive on the calling thread's looper, which is the main
			// thread here.
			locationManager.requestLocationUpdates(bestProvider, 15000L,
					NumberConstants.DISTANCE_CHANGE_FOR_UPDATES, this);
		}
	}

	private void removeHighAccuracy() {
		Log.d(TAG, "Location unsubscribe");
		locationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		// After a cancelled distress, updates stop, but the fix already delivered is still stored
		// and forwarded below.
		if (DistressStatus.CANCELLED.equals(DistressUtil.getCurrentDistressStatus())) {
			locationManager.removeUpdates(this);
		}

		updateGeoPoint(new GeoPoint(location));

		// On Android O and later the work is enqueued; earlier versions start the job service
		// directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			AliveSignalJobService.enqueueWork(LocationService.this, new Intent());
		} else {
			AliveSignalJobService.startService(LocationService.this);
		}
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

	@Override
	public void onDestroy() {
		Log.d(TAG, "Location Service stop");

		super.onDestroy();
	}


	/**
	 * Writes the point to SmartLocationManager, SharedPreferences and the alive-signal table and
	 * notifies EventBus subscribers; the country lookup below runs whenever the network is up.
	 */
	private void updateGeoPoint(GeoPoint geoPoint) {
		if (geoPoint != null) {
			SmartLocationManager.saveLocation(LocationService.this, geoPoint);

			// Save to SharedPreferences
			SharedPrefHelper.saveCurrentLocation(geoPoint);

			Log.d(TAG, "Save location: " + new Gson().toJson(geoPoint));
			Log.d("AliveSignalUtils", "Location service - location event");
			EventBus.getDefault().post(new LocationEvent(geoPoint));

			// Deleting before inserting keeps the table at a single row: the newest fix as JSON,
			// stamped with the current epoch milliseconds.
			AppDatabase.getInstance().aliveSignalDao().deleteAllAliveSignal();
			AppDatabase.getInstance().aliveSignalDao().insertAliveSignal(
					new AliveSignalEntity(System.currentTimeMillis(), Util.obj2Json(geoPoint)));
		}

		// On success the country is saved, and CountryChangeEvent is posted only when Util reports
		// that the user's country changed; a failure is only logged.
		if (Util.isNetworkAvailable()) {
			// Request country
			AddressClient.getCountry(LocationService.this, geoPoint).subscribe(country -> {
				// Save country
				SharedPrefHelper.saveCountry(country);

				if (Util.isUserChangeCountry()) {
					EventBus.getDefault().post(new CountryChangeEvent(country));
				}
			}, throwable -> Log.e(TAG, "Country request failed", throwable));
		} else {
			// Without a network, a short toast appears for each fix instead of the lookup.
			Toast.makeText(this, getString(R.string.app_internet_unavailable),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Local service binder
	 */
	public class LocationServiceBinder extends Binder {
		/**
		 * Package-private, so only classes in this package can fetch the instance through the
		 * binder.
		 */
		LocationService getService() {
			// Return this instance of LocationService so clients can call public methods
			return LocationService.this;
		}
	}
}
