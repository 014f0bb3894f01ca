/*
 * A single callback that carries a message string when a tracker device is removed.
 */
package com.branenia.ao.presentation.view.wearable.gps;

import com.branenia.ao.presentation.view.BaseView;

public interface RemoveTrackerView extends BaseView {
    void deviceRemoved(String message);
}
