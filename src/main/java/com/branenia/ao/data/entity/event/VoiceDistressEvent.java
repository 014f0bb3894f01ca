/*
 * Event carrying a DistressArea. Other code can replace the area after construction through
 * setArea, or directly, since the field is package-private.
 */
package com.branenia.ao.data.entity.event;

import com.branenia.ao.data.entity.distress.DistressArea;

public class VoiceDistressEvent {
    DistressArea area;

    public VoiceDistressEvent(DistressArea area) {
        this.area = area;
    }

    public DistressArea getArea() {
        return area;
    }

    public void setArea(DistressArea area) {
        this.area = area;
    }
}
