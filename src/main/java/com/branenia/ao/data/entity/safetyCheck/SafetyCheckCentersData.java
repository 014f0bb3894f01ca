/*
 * Read-only record of one safety center: its official sub-role type and its latitude and
 * longitude, fixed by the constructor.
 */
package com.branenia.ao.data.entity.safetyCheck;

import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;

import java.io.Serializable;

public class SafetyCheckCentersData implements Serializable{


    private OfficialAlphaSubRole officialAlphasTypes;
    private Double latitude;
    private Double longitude;

    /**
     * Leaves all three fields null; there are no setters to change them later.
     */
    public SafetyCheckCentersData() {
    }

    public SafetyCheckCentersData(OfficialAlphaSubRole officialAlphasTypes, Double latitude, Double longitude) {
        this.officialAlphasTypes = officialAlphasTypes;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public OfficialAlphaSubRole getOfficialAlphasTypes() {
        return officialAlphasTypes;
    }


    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

}
