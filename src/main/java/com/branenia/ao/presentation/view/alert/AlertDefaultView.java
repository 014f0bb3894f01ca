/*
 * Adds a no-location dialog callback and access to the backing androidx Fragment on top of
 * BaseView.
 */
package com.branenia.ao.presentation.view.alert;

import androidx.fragment.app.Fragment;

import com.branenia.ao.presentation.view.BaseView;

public interface AlertDefaultView extends BaseView {
    void showNoLocationDialog();

    Fragment getFragment();
}
