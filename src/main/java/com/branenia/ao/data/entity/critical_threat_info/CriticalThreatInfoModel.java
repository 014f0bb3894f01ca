/*
 * Editable form of a CriticalThreatInfoResponseObj. The constructor copies the web object's text
 * fields and id into this model, with the text going into public BindableString fields. toWebModel
 * copies them back into a new response object.
 */
package com.branenia.ao.data.entity.critical_threat_info;

import com.branenia.ao.util.component.BindableString;

public class CriticalThreatInfoModel {

    private String id;
    public BindableString name = new BindableString();
    public BindableString address = new BindableString();
    public BindableString email = new BindableString();
    public BindableString messageText = new BindableString();
    public BindableString messageTextType = new BindableString();

    private String photo;

    /**
     * Reads webModel without a null check, so a null argument throws NullPointerException. photo
     * is not copied and stays null.
     */
    public CriticalThreatInfoModel(CriticalThreatInfoResponseObj webModel) {
        this.name.set(webModel.getName());
        this.address.set(webModel.getAddress());
        this.email.set(webModel.getEmail());
        this.messageText.set(webModel.getMessageText());
        this.messageTextType.set(webModel.getMessageTextType());
        this.id = webModel.getId();
    }

    public CriticalThreatInfoModel() {

    }

    /**
     * Builds a fresh object on each call. photo is left out, so a value set through setPhoto does
     * not reach the returned object.
     */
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
