/*
 * Flattens either an approved or a disabled notification entry into one item holding a name and
 * three sharing flags, so both kinds can be handled the same way afterwards. Each constructor
 * copies the four values once and keeps no reference to its source, so later changes to the source
 * do not show here. The setters can then adjust the copied values.
 */
package com.branenia.ao.data.entity;

import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationApproved;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotificationDisabled;

public class ProfileApprovedItemModel {
    private String fullName;
    private boolean shareLocation;
    private boolean emergencyAlert;
    private boolean checkinInfo;

    /**
     * Both constructors read the same four getters. The item does not record which of the two
     * kinds it came from.
     */
    public ProfileApprovedItemModel(ReceiveNotificationApproved transform) {
        this.fullName = transform.getFullName();
        this.shareLocation = transform.isShareLocation();
        this.emergencyAlert = transform.isEmergencyAlert();
        this.checkinInfo = transform.isCheckinInfo();
    }

    public ProfileApprovedItemModel(ReceiveNotificationDisabled disabled) {
        this.fullName = disabled.getFullName();
        this.shareLocation = disabled.isShareLocation();
        this.emergencyAlert = disabled.isEmergencyAlert();
        this.checkinInfo = disabled.isCheckinInfo();
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isShareLocation() {
        return shareLocation;
    }

    public void setShareLocation(boolean shareLocation) {
        this.shareLocation = shareLocation;
    }

    public boolean isEmergencyAlert() {
        return emergencyAlert;
    }

    public void setEmergencyAlert(boolean emergencyAlert) {
        this.emergencyAlert = emergencyAlert;
    }

    public boolean isCheckinInfo() {
        return checkinInfo;
    }

    public void setCheckinInfo(boolean checkinInfo) {
        this.checkinInfo = checkinInfo;
    }
}
