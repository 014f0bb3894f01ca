/*
 * Event carrying one call Status, set in the constructor: IDLE, RINGING, OFFHOOK or UNKNOWN.
 */
package com.branenia.ao.data.entity.event;

public class CallEvent {
    private Status status;

    public CallEvent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        IDLE,
        RINGING,
        OFFHOOK,
        UNKNOWN
    }
}
