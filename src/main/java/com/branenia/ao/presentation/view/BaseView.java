/*
 * Root contract that every other view interface here extends: short and long toasts, a message
 * dialog, progress-bar show and hide, and access to the host BaseActivity.
 */
package com.branenia.ao.presentation.view;

import com.branenia.ao.ui.activity.BaseActivity;

public interface BaseView {
    void showToastShort(String message);

    void showToastLong(String message);

    void showDialog(String message);

    void showProgressBar();

    void hideProgressBar();

    BaseActivity getBaseActivity();
}
