/*
 * Holds one team member entry as public fields: ids and photo references, the team status from the
 * emergency-contacts response, three sharing flags and phone numbers. The full constructor copies
 * every argument straight into its field.
 */
package com.branenia.ao.data.entity;

import com.branenia.ao.data.network.api_server.response.omega_team.GetEmergencyContactsDataResponse;

import java.util.ArrayList;

public class OmegaTeamMember {

    public String userId;
    public String fullName;
    public String photo;
    public String photoUrl;
    public GetEmergencyContactsDataResponse.OmegaTeamStatus omegaTeamStatus;
    public boolean shareLocation;
    public boolean emergencyAlert;
    public boolean checkInInfo;
    /**
     * Starts false, and neither constructor sets it.
     */
    public boolean isDeletedNow = false;
    /**
     * Starts as an empty list, but the full constructor replaces it with the passed reference,
     * which may be null.
     */
    public ArrayList<String> phoneNumbers = new ArrayList<>();

    public OmegaTeamMember() {
    }

    public OmegaTeamMember(String userId, String fullName, String photo, String photoUrl,
                           GetEmergencyContactsDataResponse.OmegaTeamStatus omegaTeamStatus, boolean shareLocationYN,
                           boolean emergencyAlert, boolean checkInInfo, ArrayList<String> phoneNumbers) {
        this.userId = userId;
        this.fullName = fullName;
        this.photo = photo;
        this.photoUrl = photoUrl;
        this.omegaTeamStatus = omegaTeamStatus;
        this.shareLocation = shareLocationYN;
        this.emergencyAlert = emergencyAlert;
        this.checkInInfo = checkInInfo;
        this.phoneNumbers = phoneNumbers;
    }
}
