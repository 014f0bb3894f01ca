/*
 * Local record of one trusted contact and of what the user shares with them. Everything is set
 * through setters after the no-argument constructor. The status is always held as a String, so no
 * enum mapping is needed, and two setters feed that same field.
 */
package com.branenia.ao.data.db.entity;

import com.branenia.ao.data.network.api_server.response.omega_team.GetEmergencyContactsDataResponse;

import java.util.List;

/**
 * Local row for a member of the user's trusted contacts (omega team) and the three sharing flags.
 */
public class OmegaTeamEntity extends BaseEntity {

    private String userId;

    private String fullName;

    private String photo;

    private String photoUrl;

    private String omegaTeamStatus;

    /**
     * This flag, emergencyAlert and checkinInfo are false for a new instance until set.
     */
    private boolean shareLocation;

    private boolean emergencyAlert;

    private boolean checkinInfo;

    /**
     * The setter stores the caller's list by reference, so later changes to that list show up
     * here.
     */
    private List<String> phoneNumbers;

    public OmegaTeamEntity() {
    }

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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getOmegaTeamStatus() {
        return omegaTeamStatus;
    }

    /**
     * Stores the constant's name(), or null when given null. A status set here therefore reads
     * back as its constant name, which Enum.valueOf can map back to the enum.
     */
    public void setOmegaTeamStatus(GetEmergencyContactsDataResponse.OmegaTeamStatus omegaTeamStatus) {
        this.omegaTeamStatus = omegaTeamStatus != null ? omegaTeamStatus.name() : null;
    }

    /**
     * Takes the text as it is, with no check that it names a status constant.
     */
    public void setOmegaTeamStatus(String omegaTeamStatus) {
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

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
}
