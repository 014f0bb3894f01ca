/*
 * Packs everything one check-in sends into a single object. The constructor takes all eight
 * values, and there are no getters or setters. After construction the values are reachable only by
 * reflection, as a serialiser uses.
 */
package com.branenia.ao.data.entity.check_in;

import java.util.ArrayList;

/**
 * A check-in sent to the chosen contacts and trusted groups (CHECK_IN).
 */
public class CheckIn {
    private String referenceObjectId;
    /**
     * Boxed, so either coordinate may be null.
     */
    private Double latitude;
    private Double longitude;
    private String address;
    private String message;
    /**
     * The id lists are stored as passed, not copied, so later changes to the caller's lists show
     * here.
     */
    private ArrayList<String> teamMemberData;
    private ArrayList<String> closedTrustedGroupData;
    private String timeZoneId;

    public CheckIn(String referenceObjectId, Double latitude, Double longitude, String address, String message,
                   ArrayList<String> teamMemberData, ArrayList<String> closedTrustedGroupData, String timeZoneId) {
        this.referenceObjectId = referenceObjectId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.message = message;
        this.teamMemberData = teamMemberData;
        this.closedTrustedGroupData = closedTrustedGroupData;
        this.timeZoneId = timeZoneId;
    }
}
