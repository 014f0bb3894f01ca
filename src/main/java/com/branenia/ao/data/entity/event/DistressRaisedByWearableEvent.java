/*
 * Event carrying the DistressArea of a distress raised from a wearable. The constructor sets the
 * area, and the class has no setter, so it is only read afterward.
 */
package com.branenia.ao.data.entity.event;

import com.branenia.ao.data.entity.distress.DistressArea;

public class DistressRaisedByWearableEvent {
    private DistressArea distressArea;

    public DistressRaisedByWearableEvent(DistressArea distressArea) {
        this.distressArea = distressArea;
    }

    public DistressArea getDistressArea() {
        return distressArea;
    }
}
