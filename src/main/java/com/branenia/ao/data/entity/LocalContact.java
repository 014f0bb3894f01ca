/*
 * Holds a person's id, name and photo link immutably, plus a shared comparator for alphabetical
 * lists.
 */
package com.branenia.ao.data.entity;

import java.util.Comparator;

/**
 * A person whose check-ins the user can see: a contact or the user.
 */
public class LocalContact {

    /**
     * Compares fullName ignoring case, so "anna" sorts beside "Anna"; a null fullName on the left
     * side throws NullPointerException.
     */
    public static final Comparator<LocalContact> COMPARE_BY_NAME = (a, b) -> a.fullName.compareToIgnoreCase(b.fullName);

    private final String userId;
    private final String fullName;
    private final String photoUrl;

    public LocalContact(String userId, String fullName, String photoUrl) {
        this.userId = userId;
        this.fullName = fullName;
        this.photoUrl = photoUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
