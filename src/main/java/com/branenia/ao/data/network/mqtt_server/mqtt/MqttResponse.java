/*
 * Generic incoming envelope: a MqttMessageType that tells which payload T holds, plus that
 * payload, both read-only.
 */
package com.branenia.ao.data.network.mqtt_server.mqtt;

/**
 * A message the server sends to the user's topic: its type and payload.
 */
public class MqttResponse<T> {
    private MqttMessageType type;
    private T data;

    public MqttMessageType getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
