/*
 * Event holding one flag that says whether location needs to start. Other code can change the flag
 * through setNeedToStart or directly, since the field is package-private.
 */
package com.branenia.ao.data.entity.event;

public class EnableLocationEvent {
    boolean isNeedToStart;

    public EnableLocationEvent(boolean isNeedToStart) {
        this.isNeedToStart = isNeedToStart;
    }

    public boolean isNeedToStart() {
        return isNeedToStart;
    }

    public void setNeedToStart(boolean needToStart) {
        isNeedToStart = needToStart;
    }
}
