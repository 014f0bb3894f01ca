/*
 * Event carrying a DistressStatus. Unlike the read-only events, it has a setter, so the status can
 * be replaced after construction.
 */
package com.branenia.ao.data.entity.event;

import com.branenia.ao.data.entity.distress.DistressStatus;

public class DistressStatusChangedEvent {
    private DistressStatus status;

    public DistressStatusChangedEvent(DistressStatus status) {
        this.status = status;
    }

    public DistressStatus getStatus() {
        return status;
    }

    public void setStatus(DistressStatus status) {
        this.status = status;
    }
}
