/*
 * Collects one phone-book contact: an id, a name and a single number, each set separately, plus a
 * list of numbers tagged mobile or other. addPhoneNumber wraps each number in a PhoneNumber and
 * appends it. The list therefore keeps the order in which numbers were added, and it keeps
 * duplicates.
 */
package com.branenia.ao.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact read from the phone book, with its numbers and their kind.
 */
public class TrustedPhoneContacts {

    public enum NumberType {
        MOBILE,
        OTHER
    }

    private String id;
    private String name;
    private String number;
    /**
     * Final and created with the object, so getPhoneNumbers never returns null; it returns the
     * live list, not a copy.
     */
    private final List<PhoneNumber> phoneNumbers = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void addPhoneNumber(String phoneNumber, NumberType type) {
        phoneNumbers.add(new PhoneNumber(phoneNumber, type));
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public static class PhoneNumber {
        private final String phoneNumber;
        private final NumberType type;

        /**
         * The constructor is package-private, so code outside this package adds numbers only
         * through addPhoneNumber.
         */
        PhoneNumber(String phoneNumber, NumberType type) {
            this.phoneNumber = phoneNumber;
            this.type = type;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
