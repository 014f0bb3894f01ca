/*
 * Describes one friend for a map or list. Identity, phone number and last coordinates arrive with
 * the object and have getters only. inviteSent and distance are the only fields with setters, so
 * the device can mark an invitation and store its own distance. The three safety lists stay null
 * unless they were filled in.
 */
package com.branenia.ao.data.entity;

import com.branenia.ao.data.entity.safetyCheck.SafetyCheckAlertsData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckCentersData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckRespondersData;

import java.util.ArrayList;

/**
 * A friend's last known position (LOCATE_FRIENDS*), with the safety data around it when asked
 * for. distance is worked out on the device.
 */
public class LocateFriendsItemModel {
    private String userId;
    private String userGeoKey;
    private String firstName;
    private String lastName;
    private String photoUrl;
    private String phoneNumber;
    /**
     * The coordinates are boxed Doubles, so a friend with no known position can hold null; callers
     * must check before building a point from them.
     */
    private Double latitude;
    private Double longitude;
    /**
     * This field holds how long ago the friend last synced, not when; the class does not convert
     * it.
     */
    private long lastTimeSynchronizedAgo;
    private boolean inviteSent;
    /**
     * A plain int, so it reads 0 until setDistance is called, and that 0 cannot be told apart from
     * a friend at the same spot.
     */
    private int distance;
    private ArrayList<SafetyCheckAlertsData> alerts;
    private ArrayList<SafetyCheckCentersData> centers;
    private ArrayList<SafetyCheckRespondersData> responders;

    public String getUserId() {
        return userId;
    }

    public String getUserGeoKey() {
        return userGeoKey;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public long getLastTimeSynchronizedAgo() {
        return lastTimeSynchronizedAgo;
    }

    public boolean getInviteSent() {
        return inviteSent;
    }

    public void setInviteSent(boolean inviteSent) {
        this.inviteSent = inviteSent;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Returns the stored list itself, so a caller's changes change this object; the result is null
     * when no alerts were included.
     */
    public ArrayList<SafetyCheckAlertsData> getAlerts() {
        return alerts;
    }

    public ArrayList<SafetyCheckCentersData> getCenters() {
        return centers;
    }

    public ArrayList<SafetyCheckRespondersData> getResponders() {
        return responders;
    }
}
