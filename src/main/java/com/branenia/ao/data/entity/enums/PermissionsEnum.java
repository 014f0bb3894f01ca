/*
 * Kinds of device permission, one constant each, with no data attached.
 */
package com.branenia.ao.data.entity.enums;

public enum PermissionsEnum {
    LOCATION,
    MICROPHONE,
    CAMERA,
    CONTACTS,
    NOTIFICATIONS,
    BACKGROUND_APP_REFRESH,
    CELLULAR_DATA,
    PHOTOS,
    BLUETOOTH,
    PHONE,
    STORAGE;
}
