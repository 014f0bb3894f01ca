/*
 * Queues MQTT work for IntentService's single worker thread. Static helpers build intents carrying
 * an action, a topic and sometimes a JSON message, and onHandleIntent handles them one at a time.
 * A static subscribeTopic holds the user id, which also serves as the MQTT client id.
 * updateClientId fills it from the stored user profile before subscribing or publishing, so those
 * work even if setSubscribeTopic was never called. Distress, donut and alive signals are
 * serialized with Gson into request objects that carry an auth header. On Android O and later the
 * service runs in the foreground with a minimal notification.
 */
package com.branenia.ao.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.AliveSignalData;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressSignalDonut;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.mqtt_server.MqttApiClient;
import com.branenia.ao.data.network.mqtt_server.mqtt.MqttRequest;
import com.branenia.ao.data.network.mqtt_server.request.AliveSignal;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.AOStatusUtil;
import com.branenia.ao.util.utils.ui.NotificationUtils;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 *
 * @see IntentService
 */
public class MqttService extends IntentService {
	private static final String TAG = "MqttService";

	private static final int NOTIF_ID = 0;

	private static final int SLEEP_TIME = 60 * 1000;

	/**
	 * IntentService stops itself once its queue drains, so each new instance builds a fresh client
	 * in onCreate.
	 */
	private MqttApiClient client;

	private static final String ACTION_PUBLISH = "MqttService.action.publish";
	private static final String ACTION_TOPIC = "MqttService.action.set.topic";
	private static final String ACTION_SUBSCRIBE = "MqttService.action.subscribe";

	private static final String ACTION_START_SUBSCRIBING = "MqttService.action.start_subscribing";

	private static final String EXTRA_MES = "MqttService.extra.message";
	private static final String EXTRA_TOPIC = "MqttService.extra.topic";

	private static Handler mHandler;

	/**
	 * Static, so the value outlives a stopped instance while the process lives; a fresh client's
	 * id is still empty, which makes updateClientId reapply it.
	 */
	private static String subscribeTopic;

	private static ComponentName componentName;

	public MqttService() {
		super("MqttService");
	}

	/**
	 * An empty or null topic is dropped before any intent is sent.
	 */
	public static void setSubscribeTopic(Context context, String topic) {
		if (TextUtils.isEmpty(topic)) return;

		context.startService(new Intent(context, MqttService.class)
				.setAction(ACTION_TOPIC)
				.putExtra(EXTRA_TOPIC, topic));
	}

	/**
	 * Reads the profile synchronously on the calling thread and sends only while the main activity
	 * is visible; the subscribe branch ignores this extra and uses subscribeTopic instead.
	 */
	public static void startSubscribe(Context context) {
		String aoUserId = null;
		UserProfileEntity userProfileEntity = AppDatabase.getInstance().userProfileDao().getUserProfile();
		if (userProfileEntity!=null) aoUserId = userProfileEntity.getAoUserId();

			mHandler = null;
        if (AOApp.isMainActivityVisible()) {
            context.startService(new Intent(context, MqttService.class)
                    .setAction(ACTION_SUBSCRIBE)
                    .putExtra(EXTRA_TOPIC, aoUserId));
        }
	}

	public static void donutSignal(Context context, String distressId, boolean cancelProcessYN) {
		// The auth header is generated with a null second argument, while
		// distressSignal2JSONmessage passes the current time.
		String auth = Util.generateAuthHeader(false, null);
		context.startService(new Intent(context, MqttService.class)
				.setAction(ACTION_PUBLISH)
				.putExtra(EXTRA_MES, new Gson().toJson(new DistressSignalDonut(auth, distressId, cancelProcessYN)))
				.putExtra(EXTRA_TOPIC, Endpoint.MQTT_TOPIC_DISTRESS.getPath()));
	}

	//just to sned dynamic status in MQTT
	public static void distressSignalDynamic(Context context, DistressSignalData signalData) {
		// The message is built twice, so the logged JSON and the sent JSON each get their own auth
		// header and timestamp.
		Log.d("MQTT distress dynamic ", distressSignal2JSONmessage(signalData));

		context.startService(new Intent(context, MqttService.class)
				.setAction(ACTION_PUBLISH)
				.putExtra(EXTRA_MES, distressSignal2JSONmessage(signalData))
				.putExtra(EXTRA_TOPIC, Endpoint.MQTT_TOPIC_DISTRESS.getPath()));
	}

	public static void aliveSignal(Context context, GeoPoint geoPoint) throws IllegalStateException {
		// Sends only for a logged-in user with a point and location permission; the point and the
		// value 30L go into AliveSignalData.
		if (Util.isUserLogged(context) && context != null && geoPoint != null
				&& PermissionHelper.Location.isLocationPermissionGranted()) {
			Log.d(TAG, "aliveSignalMqtt");
			AliveSignal signal = new AliveSignal();
			signal.setAuth(Util.generateAuthHeader(false, null));
			signal.setData(new AliveSignalData(geoPoint, 30L));

			// A background start can throw IllegalStateException; it is logged and this alive
			// signal is dropped.
			try {
				context.startService(new Intent(context, MqttService.class)
						.setAction(ACTION_PUBLISH)
						.putExtra(EXTRA_MES, new Gson().toJson(signal))
						.putExtra(EXTRA_TOPIC, Endpoint.MQTT_TOPIC_ALIVE.getPath()));
			} catch (IllegalStateException e) {
				Log.e(TAG, "Mqtt not work");
			}
		}
	}

	public static void distressSignal(Context context,
									  DistressSignalData signalData) {
		if (signalData == null) return;

			distressSignalFull(context, signalData);

	}


	public static void distressSignalFull(Context context, DistressSignalData signalData) {
		if(signalData==null) return;


		// The data is serialized for publishing before setTimestamp runs, so only the saved copy
		// is certain to carry this timestamp.
		long timeStamp = System.currentTimeMillis();

		// Publishing needs the main activity to be visible, but the signal is timestamped and
		// saved either way.
		if (AOApp.isMainActivityVisible()) {
			context.startService(new Intent(context, MqttService.class)
					.setAction(ACTION_PUBLISH)
					.putExtra(EXTRA_MES, distressSignal2JSONmessage(signalData))
					.putExtra(EXTRA_TOPIC, Endpoint.MQTT_TOPIC_DISTRESS.getPath()));
		}

		Log.d("distressSignalFull: ", distressSignal2JSONmessage(signalData));
		Log.d("distressSignalFull: ", "TimeStamp " + timeStamp);


		signalData.setTimestamp(timeStamp);

		// Save current distress signal
		DistressUtil.saveDistressSignal(signalData, true);
	}


	/**
	 * Generate JSON message from DistressSignal object
	 */
	public static String distressSignal2JSONmessage(DistressSignalData signalData) {
		// The auth header is generated from the current epoch milliseconds, and the data is
		// wrapped unchanged as the request's payload.
		MqttRequest signal = new MqttRequest<>();
		long timeStamp = System.currentTimeMillis();

		signal.setAuth(Util.generateAuthHeader(false, timeStamp));
		signal.setData(signalData);

		return new Gson().toJson(signal);
	}


	@Override
	public void onCreate() {
		super.onCreate();

		if (client == null) {
			client = new MqttApiClient(this);
		}

		// IMPORTANCE_NONE and PRIORITY_MIN keep the required foreground notification unobtrusive;
		// the notification id is the app_name resource id, which is nonzero as startForeground
		// requires.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(
					AOApp.getStr(R.string.default_notification_channel_id),
					AOApp.getStr(R.string.default_notification_channel_name),
					NotificationManager.IMPORTANCE_NONE
			);

			NotificationUtils.create().getManager().createNotificationChannel(channel);

			Notification notification = new NotificationCompat.Builder(getBaseContext(),
					AOApp.getStr(R.string.default_notification_channel_id)).build();
			notification.priority = Notification.PRIORITY_MIN;
			startForeground(R.string.app_name, notification);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Once the worker finishes and the service ends, AOStatusUtil is asked to refresh its
		// status notification.
		AOStatusUtil.get().updateStatusNotification();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Log.d("MyTeg", "onHandleIntent: ");
		if (intent != null) {
			final String action = intent.getAction();
			final String topic = intent.getStringExtra(EXTRA_TOPIC);
			// ACTION_TOPIC only caches the id, subscribe uses the cached topic, publish uses the
			// intent's topic, and other actions are ignored.
			if (ACTION_TOPIC.equals(action)) {
				handleChangeTopic(topic);
			} else if (ACTION_SUBSCRIBE.equals(action)) {
				// If no profile id can be found, subscribeTopic stays empty and the subscribe is
				// skipped.
				updateClientId();
				if (!TextUtils.isEmpty(subscribeTopic)) {
					handleActionSubscribe(subscribeTopic);
				}
			} else if (ACTION_PUBLISH.equals(action)) {
				final String msg = intent.getStringExtra(EXTRA_MES);
				// Publishing proceeds even when no client id could be set.
				updateClientId();
				handlePublish(topic, msg);
			}
		}
	}

	/**
	 * Set ClientID for MQTT connection
	 */
	private void updateClientId() {
		// Runs only when the cached topic or the client's id is empty; a missing profile or an
		// empty user id leaves both unchanged.
		if (TextUtils.isEmpty(subscribeTopic) ||
				TextUtils.isEmpty(client.getClientId())) {

			UserProfileEntity userProfileEntity = AppDatabase.getInstance().userProfileDao().getUserProfile();
			if (userProfileEntity == null) return;
			String currentAoUserId = userProfileEntity.getAoUserId();
			if (!TextUtils.isEmpty(currentAoUserId)) {
				handleChangeTopic(currentAoUserId);
			}
		}
	}

	/**
	 * Handle action with set clientID
	 *
	 * @param topic - client id. Usually it's id of user
	 */
	private void handleChangeTopic(final String topic) {
		// Both values stay equal: the user id is the subscribe topic and also the MQTT client id.
		subscribeTopic = topic;
		client.setClientId(topic);
	}

	/**
	 * Handle action with subscribe MQTT topic
	 *
	 * @param topic - MQTT topic
	 */
	private void handleActionSubscribe(final String topic) {
		client.subscribe(topic);
	}

	/**
	 * Handle action with push message to MQTT topic
	 *
	 * @param topic - MQTT topic
	 * @param msg   - JSON message
	 */
	private void handlePublish(final String topic, final String msg) {
		client.sendMessage(topic, msg);
	}
}
