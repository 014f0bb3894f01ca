/*
 * Replaces the stored notification contacts with the responses passed to execute, on a background
 * thread, and can return display models for them. doInBackground clears the table, then saves one
 * entity per response with its fields copied, and when the display flag is set also builds a
 * ReceiveNotification from that saved entity. Once every row is saved it has the DAO update the
 * profile's accepted contacts. The one-argument constructor sets the flag to true.
 */
package com.branenia.ao.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.NotificationContactDao;
import com.branenia.ao.data.db.entity.NotificationContactEntity;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationContactsAsync extends AsyncTask<GetNotificationContactsDataResponse, Void, List<ReceiveNotification>> {

    private Context context;

    /**
     * When false, rows are still saved but the returned list stays empty.
     */
    boolean isNeedDataForDisplay;

    public NotificationContactsAsync(Context context) {
        this(context, true);
    }

    public NotificationContactsAsync(Context context, boolean isNeedDataForDisplay) {
        this.context = context;
        this.isNeedDataForDisplay = isNeedDataForDisplay;
    }

    @Override
    protected List<ReceiveNotification> doInBackground(GetNotificationContactsDataResponse... params) {
        NotificationContactDao notificationContactDao = AppDatabase.getInstance().notificationContactDao();

        NotificationContactEntity entity;
        List<ReceiveNotification> receiveNotifications = new ArrayList<>();
        // Clearing first means contacts missing from this call do not survive; with no params the
        // table ends empty and the returned list is empty.
        notificationContactDao.deleteAll();
        for (int i = 0; i < params.length; i++) {
            GetNotificationContactsDataResponse contact = params[i];
            entity = new NotificationContactEntity();
            entity.setFullName(contact.getFullName());
            entity.setUserId(contact.getUserId());
            entity.setSubscriberStatus(contact.getSubscriberStatus());
            entity.setShareLocation(contact.isShareLocation());
            entity.setCheckInInfo(contact.isCheckinInfo());
            entity.setEmergencyAlert(contact.isEmergencyAlert());
            entity.setPhotoUrl(contact.getPhotoUrl());
            notificationContactDao.save(entity);

            if (isNeedDataForDisplay) {
                // Enum valueOf throws if the stored status string matches no SubscriberStatus
                // constant exactly, which stops the task partway through the loop.
                receiveNotifications.add(new ReceiveNotification(entity.getUserId(),
                        entity.getFullName(), entity.getPhotoUrl(),
                        GetNotificationContactsDataResponse.SubscriberStatus.valueOf(entity.getSubscriberStatus()),
                        entity.isShareLocation(),
                        entity.isEmergencyAlert(), entity.isCheckInInfo()));
            }
        }
        // Runs after the saves, so the profile's acceptedContacts follows the new rows.
        notificationContactDao.updateUserProfileAcceptedContacts();
        return receiveNotifications;
    }
}
