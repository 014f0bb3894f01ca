/*
 * Presenter for the trigger-mode view, adding nothing to BasePresenter.
 */
package com.branenia.ao.presentation.presenter;

import com.branenia.ao.presentation.view.TriggerModeView;

public class TriggerModePresenter extends BasePresenter<TriggerModeView> {
}
