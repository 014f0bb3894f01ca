/*
 * Chat callbacks for a distress session: an incoming ChatMessage, confirmation of a sent message,
 * connection established, and distress cancellation; AlertRaisedView builds on this interface.
 */
package com.branenia.ao.presentation.view.distress;

import com.branenia.ao.presentation.view.BaseView;
import com.branenia.chat.ChatMessage;

public interface DistressChatView extends BaseView {

    void onMessageReceived(ChatMessage chatMessage);

    void onMessageSent();

    void onConnected();

    void onDistressCanceled();
}
