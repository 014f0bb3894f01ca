/*
 * A single callback that passes a device's new name once it is renamed.
 */
package com.branenia.ao.presentation.view.wearable;

import com.branenia.ao.presentation.view.BaseView;

public interface SaveLaunchDemoTrackerView extends BaseView {
    void deviceRenamed(String deviceName);
}
