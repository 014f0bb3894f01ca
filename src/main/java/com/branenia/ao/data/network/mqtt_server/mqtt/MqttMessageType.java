/*
 * Enum of incoming message kinds: distress lifecycle events, the active distress count,
 * code-change requests, email confirmation and updated distress info.
 */
package com.branenia.ao.data.network.mqtt_server.mqtt;

/**
 * The "type" of a message the server sends to the user's topic.
 */
public enum MqttMessageType {
    DISTRESS_RAISED,
    DISTRESS_UPDATED_TYPE,
    YOUR_DISTRESS_CANCELLED,
    DISTRESS_CANCELLED,
    DISTRESS_DEACTIVATED,
    DISTRESS_CLOSED,
    ACTIVE_DISTRESS_COUNT,
    CHANGE_CODES_REQUEST,
    EMAIL_CONFIRMED,
    UPDATED_DISTRESS_INFO
}
