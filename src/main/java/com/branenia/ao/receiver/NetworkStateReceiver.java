/*
 * Each broadcast re-reads Util.isNetworkAvailable, ignoring the intent's contents, and calls the
 * listeners only when the result differs from connected.
 */
package com.branenia.ao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered for connectivity changes; tells its listeners when the network comes and goes.
 * Listeners hear only changes, starting from an assumed connected state.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    private final List<NetworkStateReceiverListener> listeners = new ArrayList<>();
    /**
     * Starts as true: a first broadcast while online tells no one, and one while offline calls
     * networkUnavailable.
     */
    private boolean connected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean available = Util.isNetworkAvailable();
        if (available == connected) {
            return;
        }
        connected = available;
        // A copy is walked, so a listener may remove itself or add others from its callback
        // without breaking the loop.
        for (NetworkStateReceiverListener listener : new ArrayList<>(listeners)) {
            if (available) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }

    public void addListener(NetworkStateReceiverListener listener) {
        // A listener added twice is kept once and hears each change once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NetworkStateReceiverListener listener) {
        listeners.remove(listener);
    }

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }
}
