/*
 * A subclass of Paho's file persistence that passes the storage directory through unchanged.
 */
package com.branenia.ao.util.mqtt;

/**
 * File-based MQTT message persistence kept under the given directory.
 */
public class MqttDefaultFilePersistence extends org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence {

    public MqttDefaultFilePersistence(String directory) {
        super(directory);
    }
}
