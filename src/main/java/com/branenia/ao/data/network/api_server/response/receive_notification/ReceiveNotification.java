/*
 * Holds one subscriber's id, name, photo link, a status of the nested SubscriberStatus type from
 * GetNotificationContactsDataResponse, and three flags. All of these are supplied at construction.
 */
package com.branenia.ao.data.network.api_server.response.receive_notification;

import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;

import java.io.Serializable;

/**
 * The class is Serializable, so every field value, the status included, must itself be
 * serializable for Java serialization to succeed.
 */
public class ReceiveNotification implements Serializable {

    private String userId;
    private String fullName;
    private String photoUrl;
    private GetNotificationContactsDataResponse.SubscriberStatus subscriberStatus;
    private boolean shareLocation;
    private boolean emergencyAlert;
    private boolean checkinInfo;

    /**
     * This is the only constructor, and it requires all seven values. Afterwards only the photo
     * link can change, through setPhotoUrl; the other six fields stay as given.
     */
    public ReceiveNotification(String userId, String fullName, String photoUrl, GetNotificationContactsDataResponse.SubscriberStatus subscriberStatus, boolean shareLocation, boolean emergencyAlert, boolean checkinInfo) {
        this.userId = userId;
        this.fullName = fullName;
        this.photoUrl = photoUrl;
        this.subscriberStatus = subscriberStatus;
        this.shareLocation = shareLocation;
        this.emergencyAlert = emergencyAlert;
        this.checkinInfo = checkinInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isShareLocation() {
        return shareLocation;
    }

    public boolean isEmergencyAlert() {
        return emergencyAlert;
    }

    public boolean isCheckinInfo() {
        return checkinInfo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photo) { this.photoUrl = photo; }

    public GetNotificationContactsDataResponse.SubscriberStatus getSubscriberStatus() {
        return subscriberStatus;
    }
}
