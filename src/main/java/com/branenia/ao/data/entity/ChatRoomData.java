/*
 * Exposes a room's fields through getters only; nothing in the class ever sets them.
 */
package com.branenia.ao.data.entity;

/**
 * A chat room of GET_CHAT_ROOM_LIST; lastMessageDate holds epoch millis as text.
 */
public class ChatRoomData {
    private String chatId;
    private String chatName;
    private String logo;
    private String lastMessage;
    private String lastMessageDate;

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public String getLogo() {
        return logo;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    /**
     * The value is text, not a number, so callers must parse it before comparing or formatting.
     */
    public String getLastMessageDate() {
        return lastMessageDate;
    }
}
