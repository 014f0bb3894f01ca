package com.branenia.ao.presentation.view.trusted_contacts;

import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.presentation.view.BaseView;

import java.util.List;

public interface SendNotificationView extends BaseView {

    void setTeamList(List<OmegaTeamMember> team);

    /**
     * The pending flag tells the view which list the deleted member came from.
     */
    void memberDeletedSuccessful(String omegaId, boolean isPendingMember);

    /**
     * Sends every flag at once, so the view replaces the member's whole state rather than merging
     * changes.
     */
    void updateTeamMemberFlags(String omegaMemberId, boolean isCheckInSelected,
                               boolean isEmergencyAlertSelected, boolean isShareLocationSelected,
                               boolean isTeamMemberEnabled);

    void setGroupList(List<CloseTrustedGroupApiResponse> response);
    public void changeStatusMemberInCloseGroupSuccessful(String groupId , String userId);
    public void deleteMemberFromCloseGroupSuccessful(String userId);
    /**
     * The flag says whether the response came back with no data.
     */
    public void responsedataempty(boolean msg);
    public void showDialog(String msg);
}
