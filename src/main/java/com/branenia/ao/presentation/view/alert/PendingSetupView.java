/*
 * Adds a single callback on top of BaseView that hands SetupData progress to the view.
 */
package com.branenia.ao.presentation.view.alert;

import com.branenia.ao.data.entity.setup.SetupData;
import com.branenia.ao.presentation.view.BaseView;

public interface PendingSetupView extends BaseView {

    void progressData(SetupData setupData);
}
