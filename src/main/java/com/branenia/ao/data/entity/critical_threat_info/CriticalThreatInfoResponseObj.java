/*
 * Holds one contact entry: id, name, address, email and a message, all plain strings with getters
 * and setters and no checks, so any field may be null or empty.
 */
package com.branenia.ao.data.entity.critical_threat_info;

/**
 * A critical-threat contact as the server sends it.
 */
public class CriticalThreatInfoResponseObj {
    private String id;
    private String name;
    private String address;
    private String email;
    /**
     * messageText holds the message and messageTextType a separate label for it; the class does
     * not restrict which labels are allowed.
     */
    private String messageText;
    private String messageTextType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageTextType() {
        return messageTextType;
    }

    public void setMessageTextType(String messageTextType) {
        this.messageTextType = messageTextType;
    }
}
