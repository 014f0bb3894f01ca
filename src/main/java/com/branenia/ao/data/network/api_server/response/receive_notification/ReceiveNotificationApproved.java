/*
 * Holds the same subscriber fields as ReceiveNotification. Instances start from the implicit
 * no-argument constructor, and each field is changed on its own through a setter.
 */
package com.branenia.ao.data.network.api_server.response.receive_notification;

import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;

import java.io.Serializable;

/**
 * Until set, the three flags read false and the strings and status read null. Because the class is
 * Serializable, each stored value must be serializable too for Java serialization to succeed.
 */
public class ReceiveNotificationApproved implements Serializable {

    private String userId;
    private String fullName;
    private String photoUrl;
    /**
     * Typed by the nested SubscriberStatus of GetNotificationContactsDataResponse. Null here means
     * no status has been set yet.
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
     * Replaces the status with whatever value is passed, null included. Nothing here checks how it
     * relates to the three flags.
     */
    public void setSubscriberStatus(GetNotificationContactsDataResponse.SubscriberStatus subscriberStatus) {
        this.subscriberStatus = subscriberStatus;
    }
}
