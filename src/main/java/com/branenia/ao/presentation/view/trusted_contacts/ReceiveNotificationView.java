/*
 * Callbacks for managing incoming notification requests: the pending and approved lists, the
 * results of accepting a request, and removals by member id from either list.
 */
package com.branenia.ao.presentation.view.trusted_contacts;

import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationApproved;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationDisabled;
import com.branenia.ao.presentation.view.BaseView;

import java.util.List;

public interface ReceiveNotificationView extends BaseView {

    /**
     * Pending and approved members arrive as separate lists, so each can be shown in its own
     * section.
     */
    void setTeamList(List<ReceiveNotification> pendingList, List<ReceiveNotification> approvedList);

    /**
     * Overloaded by parameter type: this variant receives an approved response and the next
     * receives a disabled one, so the response class picks the handler.
     */
    void onSuccessfulAccept(ReceiveNotificationApproved receiveNotificationApproved);

    void onSuccessfulAccept(ReceiveNotificationDisabled receiveNotificationDisabled);

    void onSuccessfulDeletePending(String memberId);

    void onSuccessfulDeleteApproved(String memberId);

}
