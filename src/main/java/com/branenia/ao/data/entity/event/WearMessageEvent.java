/*
 * Event wrapping one WearableMessage, set in the constructor and exposed only through getMessage.
 */
package com.branenia.ao.data.entity.event;

import com.branenia.shared.WearableMessage;

public class WearMessageEvent {
    private WearableMessage message;

    public WearMessageEvent(WearableMessage message) {
        this.message = message;
    }

    public WearableMessage getMessage() {
        return message;
    }
}
