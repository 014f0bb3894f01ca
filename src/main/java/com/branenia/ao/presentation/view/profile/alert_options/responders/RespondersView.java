/*
 * Receives the RespondersModel settings to display; this is the only member beyond BaseView.
 */
package com.branenia.ao.presentation.view.profile.alert_options.responders;

import com.branenia.ao.data.entity.responders.RespondersModel;
import com.branenia.ao.presentation.view.BaseView;

public interface RespondersView extends BaseView {
    void respondersSettings(RespondersModel respondersModel);
}
