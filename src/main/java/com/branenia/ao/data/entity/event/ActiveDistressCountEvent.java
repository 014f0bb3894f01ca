/*
 * Event carrying an active distress count. The constructor sets the count, and no setter can
 * change it afterward.
 */
package com.branenia.ao.data.entity.event;

public class ActiveDistressCountEvent {
    private int activeDistressCount;

    public ActiveDistressCountEvent(int activeDistressCount) {
        this.activeDistressCount = activeDistressCount;
    }

    public int getActiveDistressCount() {
        return activeDistressCount;
    }
}
