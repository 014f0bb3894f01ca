/*
 * Describes one notification contact as returned by the server: who they are, three sharing flags
 * and whether their subscription is accepted or pending. It is a plain mutable holder with a
 * getter and setter for each field.
 */
package com.branenia.ao.data.entity.subscribers.get;

public class GetNotificationContactsDataResponse {
    /**
     * The only two states a subscriber can have; the trailing comma after PENDING is allowed by
     * Java and adds no constant.
     */
    public enum SubscriberStatus {
        ACCEPTED,
        PENDING,
    }

    private String userId;
    private String fullName;
    private String photoUrl;
    /**
     * The three flags default to false until set.
     */
    private boolean shareLocation;

    private boolean emergencyAlert;

    private boolean checkinInfo;

    /**
     * Stays null until set, so readers must handle a status that is neither ACCEPTED nor PENDING.
     */
    private SubscriberStatus subscriberStatus;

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

    /**
     * The parameter is named photo but it sets photoUrl.
     */
    public void setPhotoUrl(String photo) {
        this.photoUrl = photo;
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

    public SubscriberStatus getSubscriberStatus() {
        return subscriberStatus;
    }

    public void setSubscriberStatus(SubscriberStatus subscriberStatus) {
        this.subscriberStatus = subscriberStatus;
    }
}
