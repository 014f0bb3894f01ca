/*
 * Holds a critical-threat report form as bindable strings and converts it to and from the
 * web-layer response object. The constructor that takes a response copies each of its fields in.
 * toWebModel builds a fresh response from the current bound values plus the stored id, so a round
 * trip keeps the same record id.
 */
package com.branenia.ao.data.entity;

import com.branenia.ao.data.entity.critical_threat_info.CriticalThreatInfoResponseObj;
import com.branenia.ao.util.component.BindableString;

public class AddCriticalThreatInfoModel {

    public BindableString name = new BindableString();
    public BindableString address = new BindableString();
    public BindableString email = new BindableString();
    public BindableString messageText = new BindableString();
    public BindableString messageTextType = new BindableString();
    /**
     * Plain field, not bound like the others. Only the second constructor or setId fills it, and
     * toWebModel copies it out; after the no-argument constructor it stays null.
     */
    private String id;

    public AddCriticalThreatInfoModel() {

    }

    public AddCriticalThreatInfoModel(CriticalThreatInfoResponseObj webModel) {
        name.set(webModel.getName());
        address.set(webModel.getAddress());
        email.set(webModel.getEmail());
        messageText.set(webModel.getMessageText());
        messageTextType.set(webModel.getMessageTextType());
        id = webModel.getId();
    }

    public CriticalThreatInfoResponseObj toWebModel() {
        CriticalThreatInfoResponseObj obj = new CriticalThreatInfoResponseObj();
        obj.setId(id);
        obj.setName(name.get());
        obj.setAddress(address.get());
        obj.setEmail(email.get());
        obj.setMessageText(messageText.get());
        obj.setMessageTextType(messageTextType.get());
        return obj;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
