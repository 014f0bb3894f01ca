/*
 * Callbacks for a chat room screen: a success message on connect, an error message on failure, and
 * the chat list as ChatRoomData.
 */
package com.branenia.ao.presentation.view;

import com.branenia.ao.data.entity.ChatRoomData;

import java.util.ArrayList;

public interface ChatRoomView extends BaseView {
    void getConnect(String message);

    void getNoConnect(String errorMessage);

    void getChatListData(ArrayList<ChatRoomData> responseBody);
}
