/*
 * Publishes and subscribes over MQTT by trying each broker URL from UrlUtil in turn. For each URL
 * it builds a fresh MqttAndroidClient, connects, does the work and disconnects. Incoming messages
 * reach messageArrived and are re-posted on the default EventBus. When sending fails or the
 * network is down, the message is handed to IntelligentCachingService. All connect, subscribe and
 * disconnect steps block on token waits, so calls must run off any thread that cannot block.
 */
package com.branenia.ao.data.network.mqtt_server;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.event.MqttMessageEvent;
import com.branenia.ao.data.network.mqtt_server.mqtt.MqttSubscribe;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.util.mqtt.MqttDefaultFilePersistence;
import com.branenia.ao.util.utils.UrlUtil;
import com.branenia.ao.util.utils.Util;

import info.mqtt.android.service.Ack;
import info.mqtt.android.service.MqttAndroidClient;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

public class MqttApiClient implements MqttCallback {

    //Logging
    private static final String TAG = "MqttApiClient";

    /**
     * Milliseconds to wait on each connect, subscribe and disconnect token.
     */
    private final static int TIMEOUT_CONNECTION = 30000;
    /**
     * Milliseconds used for the post-subscribe sleep and as the disconnect quiesce time.
     */
    private final static int TIMEOUT_COMPLETE_WORK = 10000;

    private MqttAndroidClient mClient;
    /**
     * QoS 2, exactly-once delivery; static, so it is shared by every instance.
     */
    private static int QOS_TYPE = 2;  //Quality of Service: Level 2.
    private Context mAppContext;
    private MqttConnectOptions mConnOpts;
    private final String MQTT_DIR_NAME = "MqttDir";
    /**
     * Static, so setClientId on any instance changes the id for all. It must be set before
     * connecting, because initClient passes it to each new client.
     */
    private static String clientId;

    public MqttApiClient(Context c) {
        mAppContext = c.getApplicationContext();

        mConnOpts = new MqttConnectOptions();
        mConnOpts.setCleanSession(true);
        mConnOpts.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        mConnOpts.setUserName(Endpoint.MQTT_USER_NAME.getPath());
        mConnOpts.setPassword(Endpoint.MQTT_PASSWORD.getPath().toCharArray());
        // This overrides the earlier true, so sessions end up not clean and the broker keeps
        // session state for this client id.
        mConnOpts.setCleanSession(false);
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        MqttApiClient.clientId = clientId;
    }

    /**
     * Only logs; nothing reconnects here.
     */
    @Override
    public void connectionLost(Throwable cause) {
        Log.d(TAG, "Connection Lost");
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        Log.d(TAG, "Message Arrived. TOPIC: " + topic + " MES: " + message.toString());
        EventBus.getDefault().post(new MqttMessageEvent(topic, message.toString()));
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        Log.i(TAG, "Delivery Complete");
    }

    /**
     *
     * @param topic - the topic to subscribe to
     * @return true if connection was made and subscription was successful.
     */
    public boolean subscribe(String topic) {

        // A missing network or an empty topic returns false at once, before any MqttSubscribe
        // event is posted.
        if (!Util.isNetworkAvailable()) {
            Log.d(TAG, "Network Unavailable");
            return false;
        }

        if (TextUtils.isEmpty(topic)) {
            Log.d(TAG, "MqttClient received invalid topic: " + topic);
            return false;
        }

        try {
            // URLs are tried in list order, and the first one that connects is used.
            List<String>MQTT_DOMAINS = UrlUtil.getUrlList("MQTT", null);

            for (int i = 0; i < MQTT_DOMAINS.size(); i++) {
                Log.d(TAG, "Request url: " + MQTT_DOMAINS.get(i));
                Log.d(TAG, "Request topic: " + topic);

                if(connect(MQTT_DOMAINS.get(i))){
                    // If the subscribe wait throws, control jumps to the catch below and the
                    // remaining URLs are not tried.
                    mClient.subscribe(topic, QOS_TYPE).waitForCompletion(TIMEOUT_CONNECTION);
                    Log.d(TAG, "Subscribed to: " + topic);

                    try {
                        // Keeps the connection open for 10 s, so retained or queued messages can
                        // arrive through messageArrived before disconnecting.
                        Thread.sleep(TIMEOUT_COMPLETE_WORK);
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage(), e);
                    }

                    disconnect();
                    EventBus.getDefault().post(new MqttSubscribe(true, true));
                    return true;
                }
            }
        } catch (MqttException e) {
            Log.e(TAG, e.getMessage(), e);
        }

        // Reached when the URL list is empty, no URL connects, or an MqttException occurs.
        EventBus.getDefault().post(new MqttSubscribe(false, true));
        return false;
    }

    public boolean sendMessage(String topic, String data) {

        // Rejects null data, or both topic and data empty; otherwise either one empty alone passes through.
        if ((TextUtils.isEmpty(topic) && TextUtils.isEmpty(data)) || data == null) {
            Log.d(TAG, "MqttClient received invalid data: " + topic + " " + data);
            return false;
        }

        // When offline, the message is cached for later rather than dropped.
        if (!Util.isNetworkAvailable()) {
            Log.d(TAG, "Network Unavailable");
            IntelligentCachingService.saveMQTTRequest(mAppContext, topic, data);

            return false;
        }

        Log.d(TAG, "MqttClient sending message to the topic:" + topic + " mes:" + data);
        List<String> MQTT_DOMAINS = UrlUtil.getUrlList("MQTT", null);

        for (int i = 0; i < MQTT_DOMAINS.size(); i++) {
            Log.d(TAG, "Request url: " + MQTT_DOMAINS.get(i));
            Log.d(TAG, "Request topic: " + topic);
            Log.d(TAG, "Request data: " + data);

            if(connect(MQTT_DOMAINS.get(i))){
                if(publish(topic, data)){
                    Log.d(TAG, "Message was sent. TOPIC: " + topic + " MESSAGE: " + data);
                    // publish only queues the message; the disconnect quiesce time lets in-flight
                    // delivery finish before the link closes.
                    disconnect();
                    return true;
                }
            }
        }

        // Every URL failed to connect or publish, so the message is cached, as in the offline
        // case.
        IntelligentCachingService.saveMQTTRequest(mAppContext, topic, data);
        return false;
    }

    private void initClient(String serverUrl){

        Log.d(TAG, mAppContext.getFilesDir().getAbsolutePath() + " size : " +
                Util.folderSize(mAppContext.getFilesDir()) + " bytes");

        // Prefers the external files directory and falls back to the private app directory.
        File myDir = mAppContext.getExternalFilesDir(MQTT_DIR_NAME);
        if (myDir == null) {
            //no external storage available.
            myDir = mAppContext.getDir(MQTT_DIR_NAME, Context.MODE_PRIVATE);
            if (myDir == null) {
                //no internal storage available.
                Log.d(TAG, "Error! No external and internal storage available");
                // Returns without building a client, so mClient keeps whatever value it had
                // before.
                return;
            }
        }
        new MqttDefaultFilePersistence(myDir.getAbsolutePath());
        // Replaces any earlier client with one for this URL, using auto-acknowledge and the static
        // clientId.
        mClient = new MqttAndroidClient(mAppContext, serverUrl, clientId, Ack.AUTO_ACK);
        mClient.setCallback(this);

    }

    private boolean connect( String serverUrl) {
        // A new client is built on every call, so isConnected below checks that new client.
        initClient(serverUrl);
        try {
            if (isConnected()) {
                Log.d(TAG, "MqttClient Already connected");
                return true;
            } else {
                Log.i(TAG, "MqttClient Connecting to broker: " + mClient.getServerURI());
                mClient.unregisterResources();
                // Blocks for up to 30 s; a failure throws MqttException, and the method then
                // returns false.
                mClient
                        .connect(mConnOpts)
                        .waitForCompletion(TIMEOUT_CONNECTION);
                Log.i(TAG, "MqttClient Connected");
                return true;
            }
        } catch (MqttException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return false;
    }

    /**
     * Returns true only when a live connection was actually closed; it returns false if already
     * disconnected or on error.
     */
    private boolean disconnect() {
        try {
            if (!isConnected()) {
                Log.d(TAG, "MqttClient Already disconnected");
            } else {
                mClient
                        .disconnect(TIMEOUT_COMPLETE_WORK)
                        .waitForCompletion(TIMEOUT_CONNECTION);
                Log.d(TAG, "Disconnected MqttClient");
                // Resources are released only after a successful disconnect.
                mClient.unregisterResources();
                return true;
            }
        } catch (MqttException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return false;
    }

    private boolean publish(String topic, String mes) {
        try {
            // The payload is encoded as UTF-8 bytes and sent at the shared QoS.
            MqttMessage message = new MqttMessage(mes.getBytes("UTF-8"));
            message.setQos(QOS_TYPE);
            // Returns true once the message is queued; delivery is not awaited here.
            mClient.publish(topic, message);
            return true;
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return false;
    }

    /**
     * A null client, or an exception from the client's own check, both count as not connected.
     */
    private boolean isConnected() {
        if (mClient == null)
            return false;
        boolean isConnected = false;
        try{
            isConnected = mClient.isConnected();
        }
        catch(IllegalArgumentException | NullPointerException e){
            isConnected = false;
        }
        return isConnected;
    }

}
