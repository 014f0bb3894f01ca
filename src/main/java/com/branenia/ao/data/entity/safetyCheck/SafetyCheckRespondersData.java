/*
 * Read-only record of one responder: the user's role, the list of official sub-role types they
 * hold, and their coordinates, all fixed by the constructor.
 */
package com.branenia.ao.data.entity.safetyCheck;

import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;

import java.io.Serializable;
import java.util.ArrayList;

public class SafetyCheckRespondersData implements Serializable{


    /**
     * A list, unlike the single type in SafetyCheckCentersData, so one responder can carry several
     * sub-roles; the stored reference is the one passed in.
     */
    private ArrayList<OfficialAlphaSubRole> officialAlphasTypes;
    private Role userRole;
    private Double latitude;
    private Double longitude;

    public SafetyCheckRespondersData() {
    }

    public SafetyCheckRespondersData(ArrayList<OfficialAlphaSubRole> officialAlphasTypes, Role userRole, Double latitude, Double longitude) {
        this.officialAlphasTypes = officialAlphasTypes;
        this.userRole = userRole;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public ArrayList<OfficialAlphaSubRole> getOfficialAlphasTypes() {
        return officialAlphasTypes;
    }


    public Role getUserRole() {
        return userRole;
    }


    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

}
