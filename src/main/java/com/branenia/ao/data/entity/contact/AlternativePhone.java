/*
 * Pairs a number with its type for sending; with no getters, the values are readable only through
 * reflection, as by a serialiser.
 */
package com.branenia.ao.data.entity.contact;

/**
 * A further phone number added to the profile (ALTERNATIVE_PHONE_ADD).
 */
public class AlternativePhone {
    private String phoneNumber;
    private String phoneType;

    public AlternativePhone(String phoneNumber, String phoneType) {
        this.phoneNumber = phoneNumber;
        this.phoneType = phoneType;
    }
}
