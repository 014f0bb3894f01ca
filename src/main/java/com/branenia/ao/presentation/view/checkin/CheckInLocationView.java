/*
 * Map view through BaseMapView that also receives team members and closed trusted groups. It shows
 * an in-place dialog and is told when location sharing has completed.
 */
package com.branenia.ao.presentation.view.checkin;

import com.branenia.ao.data.entity.OmegaTeamMember;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.presentation.view.BaseMapView;

import java.util.List;

public interface CheckInLocationView extends BaseMapView {
    void setTeamList(List<OmegaTeamMember> teamMembers);
    /**
     * This takes a List, while MainView receives the same response type as an ArrayList.
     */
    void setClosedTrustedGroup(List<CloseTrustedGroupApiResponse> closedTrustedGroups);
    void showInPlaceDialog();
    void onLocationShared();
}
