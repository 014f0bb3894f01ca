/*
 * Generic outgoing envelope pairing an auth string with a payload of type T; auth can only be set,
 * while data has both a getter and a setter.
 */
package com.branenia.ao.data.network.mqtt_server.mqtt;

/**
 * A message the app publishes: the auth value and its payload.
 */
public class MqttRequest<T> {
    private String auth;
    private T data;

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
