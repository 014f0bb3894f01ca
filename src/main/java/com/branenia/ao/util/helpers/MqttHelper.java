/*
 * Publishes alive and distress messages and subscribes for incoming ones over one MQTT client,
 * which all instances and static calls share and which is created by the first call that finds it
 * null. Each send or subscribe first calls updateClientId, which can copy the stored profile's
 * user id into the client id. The network call then runs on a new background thread. The subscribe
 * topic is the profile's user id, set once by getMessages. Outgoing messages are Gson JSON that
 * carry an auth header from Util.
 */
package com.branenia.ao.util.helpers;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.AliveSignalData;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.mqtt_server.MqttApiClient;
import com.branenia.ao.data.network.mqtt_server.mqtt.MqttRequest;
import com.branenia.ao.data.network.mqtt_server.request.AliveSignal;
import com.branenia.ao.util.utils.Util;

public class MqttHelper {
    public static final String TAG = "MqttHelper";

    /**
     * Static, so every MqttHelper and every static method share one connection; each entry point
     * null-checks it before creating it.
     */
    private static MqttApiClient client;

    /**
     * Cached on the first distressSignalFull call and never reset.
     */
    private static String sendDistressTopic;
    /**
     * Null until getMessages finds a profile id; once set, it is never replaced, even if the
     * stored profile changes.
     */
    private static String subscribeTopic;

    private Context context;

    /**
     * Reused by every sendAliveSignal call on this instance; its auth and data are overwritten
     * before each send.
     */
    AliveSignal as = new AliveSignal();

    public MqttHelper(Context context) {
        this.context =  context;
        if (client == null) {
            client = new MqttApiClient(context);
        }
    }

    public void sendAliveSignal(GeoPoint location) {
        // The alive topic is only published to; the shared subscribeTopic stays the user id.
        final String newTopic = Endpoint.MQTT_TOPIC_ALIVE.getPath();

        updateClientId();
        as.setAuth(Util.generateAuthHeader(false, null));
        as.setData(new AliveSignalData(location, 30L));

        // Publishing happens off the caller's thread, so this method returns before the message
        // goes out and no result is reported back.
        new Thread(new Runnable() {
            public void run() {
                client.sendMessage(newTopic, new Gson().toJson(as));
                Log.d(TAG, "messageSend");
            }
        }).start();
    }

    public static void getMessages(Context context) {
        if (client == null) client = new MqttApiClient(context);

        UserProfileEntity userProfile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        if (userProfile !=null && userProfile.getAoUserId() != null) {
            // The user id becomes the topic only if no topic was set before.
            if (subscribeTopic == null) subscribeTopic = "" + userProfile.getAoUserId();
            updateClientId();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "run: " + client);
                    if(client != null && subscribeTopic != null){
                        if(client.subscribe(subscribeTopic)){
                            Log.d(TAG, "Subscribe");
                        }
                    } else {
                        Log.d(TAG, "Subscribe error subscribeTopic - " + subscribeTopic + " client - " + client);
                    }

                }
            }).start();
        }

    }

    public static void distressSignalFull(final Context context, final DistressSignalData data) {
        // Distress messages are sent only while the main activity is visible; otherwise the call
        // does nothing.
        if (AOApp.isMainActivityVisible()) {

            if (client == null) client = new MqttApiClient(context);

            if (sendDistressTopic == null)
                sendDistressTopic = Endpoint.MQTT_TOPIC_DISTRESS.getPath();
            updateClientId();

            // The no-argument Handler binds to the calling thread's Looper, so this method must be
            // called on a thread that has one.
            final Handler handler = new Handler();

            new Thread(new Runnable() {
                public void run() {
                    boolean sent = client.sendMessage(sendDistressTopic, distressSignal2JSONmessage(data));
                    if (sent) {
                        handler.removeCallbacks(this);
                    }

                    Log.d(TAG, "messageSend");
                }
            }).start();
        }

    }

    private static String distressSignal2JSONmessage(DistressSignalData data) {
        long dateTime = System.currentTimeMillis();

        MqttRequest mqttRequest = new MqttRequest();
        // Unlike the alive signal, this auth header is built with the current time in
        // milliseconds.
        mqttRequest.setAuth(Util.generateAuthHeader(false, dateTime));
        mqttRequest.setData(data);
        return new Gson().toJson(mqttRequest);
    }

    /**
     * Without a stored profile the client id is left as it is.
     */
    private static void updateClientId() {
        // The id is refreshed only while no subscribe topic is set or the client has no id; once
        // both are present, later profile changes are not applied.
        if (TextUtils.isEmpty(subscribeTopic) || TextUtils.isEmpty(client.getClientId())) {
            Log.d(TAG, "messageSend" + client.getClientId());
            UserProfileEntity userProfile = AppDatabase.getInstance().userProfileDao().getUserProfile();
            String profile_id = userProfile != null ? userProfile.getAoUserId() : null;
            if (!TextUtils.isEmpty(profile_id)) {
                client.setClientId(profile_id);
            }
        }
    }
}
