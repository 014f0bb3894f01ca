/*
 * Request body for adding a trusted contact: the add type, full name, phone numbers and three
 * sharing flags, all filled through setters.
 */
package com.branenia.ao.data.network.api_server.request.omega_team;

import java.util.ArrayList;

/**
 * Adds a trusted contact with what is shared with them (TEAM_ADD).
 */
public class AddMemberRequest {
    private String addOmegaTeamType;
    private String fullName;
    /**
     * Starts as an empty list so addPhoneNumber works without a prior setPhoneNumbers;
     * setPhoneNumbers replaces it wholesale, and after a null replacement addPhoneNumber throws.
     */
    private ArrayList<String> phoneNumbers = new ArrayList<>();
    /**
     * The three flags default to false, so anything not set is not shared.
     */
    private boolean emergencyAlert;
    private boolean checkinInfo;
    private boolean shareLocation;

    public void setAddOmegaTeamType(String addOmegaTeamType) {
        this.addOmegaTeamType = addOmegaTeamType;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Returns the live list, so a caller adding to it changes this request.
     */
    public ArrayList<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(ArrayList<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void addPhoneNumber(String phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }

    public boolean isEmergencyAlert() {
        return emergencyAlert;
    }

    public void setEmergencyAlert(boolean emergencyAlert) {
        this.emergencyAlert = emergencyAlert;
    }

    public boolean isCheckinInfo() {
        return checkinInfo;
    }

    public void setCheckinInfo(boolean checkinInfo) {
        this.checkinInfo = checkinInfo;
    }

    public boolean isShareLocation() {
        return shareLocation;
    }

    public void setShareLocation(boolean shareLocation) {
        this.shareLocation = shareLocation;
    }
}
