/*
 * Immutable result of a subscribe attempt, with both fields fixed at construction. finished true
 * with subscribed false means the attempt ended without subscribing.
 */
package com.branenia.ao.data.network.mqtt_server.mqtt;

/**
 * Posted when a subscribe attempt ends: whether it subscribed, and that the attempt is over.
 */
public class MqttSubscribe {
    private final boolean subscribed;
    private final boolean finished;

    public MqttSubscribe(boolean subscribed, boolean finished) {
        this.subscribed = subscribed;
        this.finished = finished;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isFinished() {
        return finished;
    }
}
