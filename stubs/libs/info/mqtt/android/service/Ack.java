// Stand-in for the unserved paho.mqtt.android library: how received messages are acknowledged.
package info.mqtt.android.service;

/**
 * The library also has MANUAL_ACK, which this stub lacks.
 */
public enum Ack {
    /** Messages are acknowledged as soon as the callback has handled them. */
    AUTO_ACK
}
