/*
 * Posts NetworkChangeEvent(true) on the event bus when a broadcast arrives while a network is
 * available; when no network is available, nothing is posted.
 */
package com.branenia.ao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.branenia.ao.data.entity.event.receiver.NetworkChangeEvent;
import com.branenia.ao.util.utils.Util;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(Util.isNetworkAvailable()){
            EventBus.getDefault().post(new NetworkChangeEvent(true));
        }
    }
}
