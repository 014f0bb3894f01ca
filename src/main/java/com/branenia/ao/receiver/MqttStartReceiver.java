/*
 * Acts only on broadcasts whose action equals ACTION_START, passing the context to Util.startMQTT.
 * Any other action, or none, is ignored, because the constant is the side that calls equals.
 */
package com.branenia.ao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.branenia.ao.util.utils.Util;

/**
 * Starts the MQTT subscription when asked by an explicit broadcast.
 */
public class MqttStartReceiver extends BroadcastReceiver {

    public static final String ACTION_START = "com.branenia.ao.receiver.action.START_MQTT";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_START.equals(intent.getAction())) {
            Util.startMQTT(context);
        }
    }
}
