/*
 * Outgoing alive message with an auth string and an AliveSignalData payload, both set-only; it has
 * the same shape as MqttRequest but a fixed payload type.
 */
package com.branenia.ao.data.network.mqtt_server.request;

import com.branenia.ao.data.entity.AliveSignalData;

/**
 * The alive-signal message published to the alive topic.
 */
public class AliveSignal {
    private String auth;
    private AliveSignalData data;

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setData(AliveSignalData data) {
        this.data = data;
    }
}
