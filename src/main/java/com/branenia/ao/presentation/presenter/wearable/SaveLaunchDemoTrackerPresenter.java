package com.branenia.ao.presentation.presenter.wearable;

import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.wearable.SaveLaunchDemoTrackerView;

/**
 * Presenter for the demo tracker save screen.
 */
public class SaveLaunchDemoTrackerPresenter extends BasePresenter<SaveLaunchDemoTrackerView> {

    public void renameDevice(String macId, String deviceName) {
    }
}
