/*
 * Flat stored form of a critical threat info record from the server. The converting constructor
 * copies each field of the response object one to one, while the empty constructor and setters let
 * a row be rebuilt field by field. The server's id is kept in infoId, apart from the local numeric
 * id inherited from BaseEntity.
 */
package com.branenia.ao.data.db.entity;

import com.branenia.ao.data.entity.critical_threat_info.CriticalThreatInfoResponseObj;

/**
 * Local copy of one critical threat info record, keyed by the server's String id (infoId).
 */
public class CriticalThreatInfoEntity extends BaseEntity {

    private String infoId;

    private String name;

    private String address;

    private String email;

    private String messageText;

    private String messageTextType;

    /**
     * Lets a row be created empty and then filled through the setters.
     */
    public CriticalThreatInfoEntity() {
    }

    /**
     * Reads every field from info without a null check, so info itself must not be null. Null
     * values inside it are stored as null.
     */
    public CriticalThreatInfoEntity(CriticalThreatInfoResponseObj info) {
        this.infoId = info.getId();
        this.name = info.getName();
        this.address = info.getAddress();
        this.email = info.getEmail();
        this.messageText = info.getMessageText();
        this.messageTextType = info.getMessageTextType();
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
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
