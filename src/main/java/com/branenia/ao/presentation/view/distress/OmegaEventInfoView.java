/*
 * Event detail view that displays an OmegaEventInfoModel and accepts DistressInfo and
 * DistressEvent updates. It can also open the distress alerts and refresh its UI.
 */
package com.branenia.ao.presentation.view.distress;

import com.branenia.ao.data.entity.OmegaEventInfoModel;
import com.branenia.ao.data.entity.distress.DistressEvent;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.presentation.view.BaseView;

public interface OmegaEventInfoView extends BaseView {
    void openDistressAlerts();
    void displayContent(OmegaEventInfoModel eventInfoModel);
    void setDistressInfo(DistressInfo distressInfo);
    /**
     * Takes no arguments, unlike the setters around it, so the view must redraw from state it
     * already holds.
     */
    void updateUi();
    void updateDistressEvent(DistressEvent distressEvent);
}
