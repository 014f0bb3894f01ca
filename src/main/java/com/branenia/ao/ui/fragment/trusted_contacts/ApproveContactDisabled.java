/*
 * Builds the screen from a ReceiveNotificationDisabled row. The row's user id, name, photo,
 * subscriber status and three notification flags are copied into a ReceiveNotification.
 */
package com.branenia.ao.ui.fragment.trusted_contacts;

import android.os.Bundle;

import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationDisabled;

/**
 * Details of an accepted contact with every notification switched off; the screen is
 * ApproveContact's, fed with the disabled row.
 */
public class ApproveContactDisabled extends ApproveContact {

    public static ApproveContactDisabled newInstance(ReceiveNotificationDisabled model) {
        ApproveContactDisabled fragment = new ApproveContactDisabled();
        Bundle args = new Bundle();
        // Stored under "Contactvalues" with the same key and type that ApprovedContact uses, so
        // both kinds of row arrive as one shape.
        args.putSerializable("Contactvalues", new ReceiveNotification(model.getUserId(), model.getFullName(),
                model.getPhotoUrl(), model.getSubscriberStatus(), model.isShareLocation(),
                model.isEmergencyAlert(), model.isCheckinInfo()));
        fragment.setArguments(args);
        return fragment;
    }
}
