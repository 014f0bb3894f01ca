/*
 * Extends BaseView and redeclares its getBaseActivity signature, adding nothing new.
 */
package com.branenia.ao.presentation.view;

import com.branenia.ao.ui.activity.BaseActivity;

public interface AlertOptionsView extends BaseView {
    BaseActivity getBaseActivity();
}
