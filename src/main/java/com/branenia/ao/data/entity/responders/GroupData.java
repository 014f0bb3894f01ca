/*
 * Holds one responder group's state: whether the group as a whole is checked, and the list of
 * individually checkable entries within it.
 */
package com.branenia.ao.data.entity.responders;

import java.util.ArrayList;

public class GroupData {

    private Boolean currentGroupChecked;
    private ArrayList<GroupSettingsData> notificationMatrixListed;

    /**
     * Unboxes the nullable Boolean field, so the flag must have been set before this is read.
     */
    public boolean isCurrentGroupChecked() {
        return currentGroupChecked;
    }

    public void setCurrentGroupChecked(boolean currentGroupChecked) {
        this.currentGroupChecked = currentGroupChecked;
    }

    public ArrayList<GroupSettingsData> getNotificationMatrixListed() {
        return notificationMatrixListed;
    }

    public void setNotificationMatrixListed(ArrayList<GroupSettingsData> notificationMatrixListed) {
        this.notificationMatrixListed = notificationMatrixListed;
    }
}
