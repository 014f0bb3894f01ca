/*
 * Extends DistressChatView, so implementers also handle chat messages, connection and
 * cancellation, plus a request timeout and DistressInfo updates.
 */
package com.branenia.ao.presentation.view.alert;

import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.presentation.view.distress.DistressChatView;

public interface AlertRaisedView extends DistressChatView {
    void timeOutRequestRaisedDistress();

    void setDistressInfo(DistressInfo distressInfo);
}
