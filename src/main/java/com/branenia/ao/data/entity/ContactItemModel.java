/*
 * Pairs a contact's fixed name, photo link and member id with one mutable checked flag that a
 * selection list can toggle.
 */
package com.branenia.ao.data.entity;

/**
 * A trusted contact the user can tick to be notified of a test alert.
 */
public class ContactItemModel {
    private final String fullName;
    private final String photoUrl;
    private final String memberId;
    /**
     * This is the only mutable field, and its start value comes from the constructor, so a list
     * can open with some contacts already ticked.
     */
    private boolean checked;

    public ContactItemModel(String fullName, String photoUrl, String memberId, boolean checked) {
        this.fullName = fullName;
        this.photoUrl = photoUrl;
        this.memberId = memberId;
        this.checked = checked;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getMemberId() {
        return memberId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
