/*
 * Splash callbacks: set an int progress value, and two variants for starting the next activity.
 */
package com.branenia.ao.presentation.view;

public interface SplashView extends BaseView {
    void setProgressBarValue(int value);

    void startNextActivity();

    void startNextActivityIfPossible();
}
