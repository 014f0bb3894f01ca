/*
 * Names the six hotline categories the code can refer to, including voice and SMS notification.
 */
package com.branenia.ao.data.entity.hotline;

public enum Hotline {
    SUICIDE,
    POLICE,
    MEDICAL,
    VOICE_NOTIFICATION,
    SMS_NOTIFICATION,
    FIRE
}
