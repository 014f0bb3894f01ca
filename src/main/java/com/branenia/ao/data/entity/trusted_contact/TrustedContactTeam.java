/*
 * Holds one trusted contact's identity, photo, phone numbers and three sharing switches: check-in
 * info, emergency alerts and location. Which kind of contact it is comes only from the subclass
 * instance, because the fields carry no state value. The fields are public and also have setters,
 * so both paths change the same state, and Serializable lets Java serialization write a whole
 * instance.
 */
package com.branenia.ao.data.entity.trusted_contact;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A member of the user's trusted contacts and what is shared with them.
 */
public abstract class TrustedContactTeam implements Serializable {
    public String userId;
    public String fullName;
    public String photoUrl;
    public boolean checkInInfo;
    public boolean emergencyAlert;
    public boolean shareLocation;
    public ArrayList<String> phoneNumbers;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setCheckInInfo(boolean checkInInfo) {
        this.checkInInfo = checkInInfo;
    }

    public void setEmergencyAlert(boolean emergencyAlert) {
        this.emergencyAlert = emergencyAlert;
    }

    public void setShareLocation(boolean shareLocation) {
        this.shareLocation = shareLocation;
    }

    /**
     * Returns the stored list itself, so changes made through it change this contact; it stays
     * null until setPhoneNumbers or a field write fills it.
     */
    public ArrayList<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(ArrayList<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
}
