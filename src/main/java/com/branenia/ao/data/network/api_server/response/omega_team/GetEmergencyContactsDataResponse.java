/*
 * Describes one contact: id, name, photo link, a three-state status, three boolean permissions and
 * a list of phone numbers.
 */
package com.branenia.ao.data.network.api_server.response.omega_team;

import java.util.ArrayList;

public class GetEmergencyContactsDataResponse {

    private String userId;
    private String fullName;
    private String photoUrl;
    /**
     * Null until set; otherwise one of ACCEPTED, REQUEST_SENT or DECLINED from the nested enum.
     */
    private OmegaTeamStatus omegaTeamStatus;
    private boolean shareLocation;
    private boolean emergencyAlert;
    private boolean checkinInfo;
    /**
     * Starts as an empty list rather than null and has no setter. Callers add numbers through the
     * list that getPhoneNumbers returns.
     */
    private ArrayList<String> phoneNumbers = new ArrayList<>();


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public OmegaTeamStatus getOmegaTeamStatus() {
        return omegaTeamStatus;
    }

    public void setOmegaTeamStatus(OmegaTeamStatus omegaTeamStatus) {
        this.omegaTeamStatus = omegaTeamStatus;
    }

    public boolean isShareLocation() {
        return shareLocation;
    }

    public void setShareLocation(boolean shareLocation) {
        this.shareLocation = shareLocation;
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

    /**
     * Returns the live list, so any change the caller makes shows up in this object.
     */
    public ArrayList<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public enum OmegaTeamStatus {
        ACCEPTED, REQUEST_SENT, DECLINED
    }
}
