/*
 * Event carrying one boolean status, set in the constructor and read through getStatus.
 */
package com.branenia.ao.data.entity.event;

public class IsVersionTooOldEvent {
    private boolean status;

    public IsVersionTooOldEvent(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }
}
