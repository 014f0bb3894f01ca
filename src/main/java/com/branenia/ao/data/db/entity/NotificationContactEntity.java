/*
 * Stored row for one notification contact: who the contact is (user id, name, photo link), three
 * boolean flags, and a subscriber status. The status is handled unlike the other fields: it is a
 * public String field, filled as text by the full constructor but through an enum by its setter,
 * while its getter hands the text back.
 */
package com.branenia.ao.data.db.entity;

import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;

public class NotificationContactEntity extends BaseEntity {
    private String userId;

    private String fullName;

    private String photoUrl;

    private boolean shareLocation;

    private boolean emergencyAlert;

    private boolean checkInInfo;

    public String subscriberStatus;

    public NotificationContactEntity() {
    }

    public NotificationContactEntity(String userId, String fullName, String photoUrl, boolean shareLocation, boolean emergencyAlert, boolean checkInInfo, String subscriberStatus) {
        this.userId = userId;
        this.fullName = fullName;
        this.photoUrl = photoUrl;
        this.shareLocation = shareLocation;
        this.emergencyAlert = emergencyAlert;
        this.checkInInfo = checkInInfo;
        this.subscriberStatus = subscriberStatus;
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

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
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

    public boolean isCheckInInfo() {
        return checkInInfo;
    }

    public void setCheckInInfo(boolean checkInInfo) {
        this.checkInInfo = checkInInfo;
    }

    public String getSubscriberStatus() {
        return subscriberStatus;
    }

    /**
     * Converts the enum with String.valueOf, so the stored text is the constant's toString form,
     * and a null argument is stored as the text "null" rather than as a null field.
     */
    public void setSubscriberStatus(GetNotificationContactsDataResponse.SubscriberStatus subscriberStatus) {
        this.subscriberStatus = String.valueOf(subscriberStatus);
    }
}
