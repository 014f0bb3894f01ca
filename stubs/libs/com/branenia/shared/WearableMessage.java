// Stand-in for the maker's shared phone/watch module: the message set exchanged with the Wear OS app.
package com.branenia.shared;

public enum WearableMessage {
    // watch -> phone
    ALERT_SAFETY_RAISE,
    ALERT_MEDICAL_RAISE,
    REQUEST_CURRENT_STATUS,
    // phone -> watch
    ALERT_SAFETY_RAISED,
    ALERT_MEDICAL_RAISED,
    ALERT_SAFETY_CANCELED,
    ALERT_MEDICAL_CANCELED,
    DEFAULT_STATE,
    USER_SIGNED_OUT,
    NOT_COMPLETED_PROFILE
}
