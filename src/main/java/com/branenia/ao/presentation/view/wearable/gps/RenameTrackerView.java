/*
 * The same single deviceRenamed callback as SaveLaunchDemoTrackerView, used here for renaming GPS
 * trackers.
 */
package com.branenia.ao.presentation.view.wearable.gps;

import com.branenia.ao.presentation.view.BaseView;

public interface RenameTrackerView extends BaseView {
    void deviceRenamed(String deviceName);
}
