/*
 * Adds one success callback, on top of BaseView, for feedback data that has been sent.
 */
package com.branenia.ao.presentation.view.feedback;

import com.branenia.ao.presentation.view.BaseView;

public interface FeedbackView extends BaseView {
    void onDataSentSuccess();
}
