/*
 * Carries the same subscriber fields as ReceiveNotificationApproved: an id, a name, a photo link,
 * a status and three flags. The implicit no-argument constructor creates instances, and setters
 * fill them one field at a time.
 */
package com.branenia.ao.data.network.api_server.response.receive_notification;

import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;

import java.io.Serializable;

/**
 * As a Serializable class, it needs every stored value to be serializable for Java serialization
 * to succeed. Before any setter runs, the flags are false and the references are null.
 */
public class ReceiveNotificationDisabled implements Serializable {

    private String userId;
    private String fullName;
    private String photoUrl;
    /**
     * Uses the nested SubscriberStatus type of GetNotificationContactsDataResponse. It stays null
     * until setSubscriberStatus is called.
     */
    private GetNotificationContactsDataResponse.SubscriberStatus subscriberStatus;
    private boolean shareLocation;
    private boolean emergencyAlert;
    private boolean checkinInfo;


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

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public GetNotificationContactsDataResponse.SubscriberStatus getSubscriberStatus() {
        return subscriberStatus;
    }

    /**
     * Stores the given status as is, null included. The flags and the status are set
     * independently, with no check between them.
     */
    public void setSubscriberStatus(GetNotificationContactsDataResponse.SubscriberStatus subscriberStatus) {
        this.subscriberStatus = subscriberStatus;
    }
}
