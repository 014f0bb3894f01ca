/*
 * Describes one recipient read-only, with no setters or constructor arguments. It is Serializable,
 * so it can travel inside Java-serialised objects.
 */
package com.branenia.ao.data.entity.distress;

import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.geo.GeoPoint;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A person notified of a distress: who, in which role, where, and whether they respond.
 */
public class DistressRecipient implements Serializable {
    private String userId;
    private String fullName;
    private String thumbnail;
    private Role userRole;
    /**
     * Subroles of an official responder; nothing here ties this list to userRole, so it may be
     * null or empty for any role.
     */
    private ArrayList<OfficialAlphaSubRole> officialAlphasTypes;
    /**
     * A primitive boolean, so it reads false unless it was set.
     */
    private boolean respondYN;
    /**
     * May be null, in which case the recipient has no known position.
     */
    private GeoPoint geoPoint;

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Role getUserRole() {
        return userRole;
    }

    public ArrayList<OfficialAlphaSubRole> getOfficialAlphasTypes() {
        return officialAlphasTypes;
    }

    public boolean isRespondYN() {
        return respondYN;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }
}
