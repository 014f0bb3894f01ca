/*
 * Callbacks for a user's outgoing team and close trusted groups. They cover the team list, member
 * deletion and flag updates, group lists, and changes to or removals of group members. They also
 * carry an empty-response flag and dialog messages.
 */
package com.branenia.ao.presentation.view.trusted_contacts;

import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.presentation.view.BaseView;

import java.util.List;

public interface SendNotificationView extends BaseView {

    void setTeamList(List<OmegaTeamMember> team);

    /**
     * The flag tells whether the member was deleted by user id (registered) or by phone number.
     */
    void memberDeletedSuccessful(String omegaId, boolean isRegisteredUser);

    /**
     * Carries all three notification flags together with the registration flag, so one call
     * updates every flag of the member identified by omegaMemberId.
     */
    void updateTeamMemberFlags(String omegaMemberId, boolean isEmergencyAlertSelected,
                               boolean isCheckInSelected, boolean isShareLocationSelected,
                               boolean isRegisteredUser);

    void setGroupList(List<CloseTrustedGroupApiResponse> response);
    public void changeStatusMemberInCloseGroupSuccessful(String groupId , String userId);
    public void deleteMemberFromCloseGroupSuccessful(String userId);
    public void responsedataempty(boolean msg);
    public void showDialog(String msg);
}
