/*
 * Builds the screen from a ReceiveNotificationApproved row. The row's user id, name, photo,
 * subscriber status and three notification flags are copied into a ReceiveNotification.
 */
package com.branenia.ao.ui.fragment.trusted_contacts;

import android.os.Bundle;

import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationApproved;

/**
 * Details of an accepted contact who sends me at least one kind of notification; the screen is
 * ApproveContact's, fed with the approved row.
 */
public class ApprovedContact extends ApproveContact {

    public static ApprovedContact newInstance(ReceiveNotificationApproved model) {
        ApprovedContact fragment = new ApprovedContact();
        Bundle args = new Bundle();
        // Same key and type as ApproveContactDisabled, so the screen gets one shape whichever list
        // the row came from.
        args.putSerializable("Contactvalues", new ReceiveNotification(model.getUserId(), model.getFullName(),
                model.getPhotoUrl(), model.getSubscriberStatus(), model.isShareLocation(),
                model.isEmergencyAlert(), model.isCheckinInfo()));
        fragment.setArguments(args);
        return fragment;
    }
}
