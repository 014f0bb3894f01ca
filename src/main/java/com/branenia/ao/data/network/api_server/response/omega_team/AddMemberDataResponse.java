/*
 * Read-only answer for an added contact: user id, name, photo URL and a status typed as
 * GetEmergencyContactsDataResponse.OmegaTeamStatus, so both answers share one status type.
 */
package com.branenia.ao.data.network.api_server.response.omega_team;

/**
 * A trusted contact as TEAM_ADD answers it.
 */
public class AddMemberDataResponse {
    private String userId;
    private String fullName;
    private String photoUrl;
    private GetEmergencyContactsDataResponse.OmegaTeamStatus omegaTeamStatus;

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public GetEmergencyContactsDataResponse.OmegaTeamStatus getOmegaTeamStatus() {
        return omegaTeamStatus;
    }
}
