/*
 * Carries one Bluetooth LE state change as an immutable triple: the new BleState, the MAC id of
 * the device and a data string, all fixed at construction.
 */
package com.branenia.ao.data.entity.event;

import com.branenia.ao.data.entity.enums.BleState;

public class BleStateEvent {
    private final BleState state;
    private final String macId;
    private final String data;

    public BleStateEvent(BleState state, String macId, String data) {
        this.state = state;
        this.macId = macId;
        this.data = data;
    }

    public BleState getState() {
        return state;
    }

    public String getMacId() {
        return macId;
    }

    public String getData() {
        return data;
    }
}
