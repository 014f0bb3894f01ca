/*
 * Marker interface that only inherits the BaseView contract.
 */
package com.branenia.ao.presentation.view;

public interface TriggerModeView extends BaseView {
}
