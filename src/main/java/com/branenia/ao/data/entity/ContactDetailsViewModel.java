/*
 * Wraps one phone or email value for display; the kind and value are fixed at construction, while
 * the primary and confirmed flags can change as the user acts on the entry.
 */
package com.branenia.ao.data.entity;

/**
 * One phone number or email address as a contact-details list shows it.
 */
public class ContactDetailsViewModel {

    /**
     * Tells which kind of data value holds, so one list can mix phones and emails.
     */
    public enum ContactEntity {
        PHONE,
        EMAIL
    }

    private final ContactEntity contactEntity;
    private final String value;
    /**
     * Unlike the kind and value, this flag is mutable, so a row can be updated in place after a
     * change.
     */
    private boolean primary;
    private boolean confirmed;

    public ContactDetailsViewModel(ContactEntity contactEntity, String value, boolean primary, boolean confirmed) {
        this.contactEntity = contactEntity;
        this.value = value;
        this.primary = primary;
        this.confirmed = confirmed;
    }

    public ContactEntity getContactEntity() {
        return contactEntity;
    }

    public String getValue() {
        return value;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
