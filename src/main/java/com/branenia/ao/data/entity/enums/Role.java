/*
 * Maps each role to the label shown for it; for example, OMEGA shows as "User" and OFFICIAL_ALPHA
 * as "Official responder".
 */
package com.branenia.ao.data.entity.enums;

public enum Role {
    OMEGA("User"),
    TRUSTED_CONTACT("Trusted contact"),
    VOLUNTEER_ALPHA("Volunteer"),
    OFFICIAL_ALPHA("Official responder");

    private final String displayName;

    Role(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
