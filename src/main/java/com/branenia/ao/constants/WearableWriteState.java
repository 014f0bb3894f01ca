/*
 * Single-byte state codes for the wearable. Each array is public and shared by every caller, so
 * changing its byte would change it for all of them.
 */
package com.branenia.ao.constants;

/**
 * States written to the wearable's write characteristic (BLEService.WRITE_CHARACTERISTIC_UUID);
 * the device sets its LEDs/vibration from them.
 */
public class WearableWriteState {
    // connected, idle
    public static final byte[] CONNECTED = {0x00};
    // alert raised
    public static final byte[] ALERT = {0x01};
    // alert raised and recording
    public static final byte[] ALERT_AUDIO = {0x02};
    public static final byte[] ALERT_VIDEO = {0x03};
    // recording without an alert
    public static final byte[] AUDIO = {0x04};
    public static final byte[] VIDEO = {0x05};
}
