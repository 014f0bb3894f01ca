/*
 * Adds one callback with no arguments that asks the view to refresh its UI.
 */
package com.branenia.ao.presentation.view.distress;

import com.branenia.ao.presentation.view.BaseView;

public interface DistressDetailsView extends BaseView {

    void updateUiRequest();
}
