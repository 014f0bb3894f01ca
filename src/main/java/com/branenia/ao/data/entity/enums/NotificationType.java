package com.branenia.ao.data.entity.enums;

/**
 * Constants carry no explicit code, so any mapping by name breaks if one is renamed.
 */
public enum NotificationType {
    MANUAL_REACTIVATION_NOTIFICATION,//if we have any problem with periodical activation distress state, we will notify user to activate distress manually
    CHECK_IN_NOTIFICATION,
    DISTRESS_NEED_TO_BE_CANCELLED,
    DISTRESS_RAISED,
    YOUR_DISTRESS_CANCELLED,
    DISTRESS_STATE_CHANGED, // distress state changed from NORMAl to ELEVATED or from ELEVATED to CRITICAL
    NEW_SUBSCRIBER_REQUEST,
    CHANGE_CODES_REQUEST,
    ADVERTISING_NOTICE,
    APP_NEEDED_TO_UPDATE,
    NEW_CTG_ADDED,
    CTG_REMOVED,
    CHECK_ACTIVE_DISTRESS,
    ACTIVE_DISTRESS_STATISTIC,
    TEXT_NOTIFICATION,
    DISTRESS_ERROR, // needs to know if there was any problems with distress
    DISTRESS_RECEIVED,
    DISTRESS_UPDATED_TYPE,
    DISTRESS_TYPE_RECEIVED,
    DISTRESS_CANCELLED,
    DISTRESS_DEACTIVATED,
    DISTRESS_CLOSED,
    /**
     * The two confirmation types differ in direction: this one goes to the releaser,
     * DISTRESS_RECIPIENT_CONFIRMATION comes from the receiver.
     */
    DISTRESS_RECIPIENT_CONFIRMATION_RECEIVED, //Sent to distress RELEASER to notify distress releaser about confirmation of distress receiving
    ACTIVE_DISTRESS_COUNT,
    EMAIL_CONFIRMED,
    UPDATED_DISTRESS_INFO,
    DISTRESS_RECIPIENT_CONFIRMATION,//Sent from distress RECEIVER to notify distress releaser about acceptance of the distress
    CLIENT_ROLE_CHANGED,
    OMEGA_PHOTO_CHANGED,
    YOU_DISTRESS_RAISE_BY_WEARABLE
}
