/*
 * One callback that reports, as a boolean, whether the device was linked.
 */
package com.branenia.ao.presentation.view.wearable.gps;

import com.branenia.ao.presentation.view.BaseView;

public interface LinkWearableView extends BaseView {
    void deviceLinked(boolean linked);
}
