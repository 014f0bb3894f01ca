/*
 * Callbacks a host activity implements so wizard pages move forward or back.
 */
package com.branenia.ao.ui.fragment.wizard;

public interface WizardButtonsListener {
    void startNextFragment();

    void startPreviousFragment();
}
