/*
 * Adds a single save-success callback for cancellation codes.
 */
package com.branenia.ao.presentation.view.profile.alert_options.cancellation_codes;

import com.branenia.ao.presentation.view.BaseView;

public interface AlertCancellationCodesView extends BaseView {

    void onSaveSuccess();
}
