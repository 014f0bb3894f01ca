/*
 * Holds the display state for four safety-check categories: an active flag, a count, a border
 * drawable and an icon color for each. A category's drawable and color are recomputed only when
 * its count is set, using that category's active flag as it stands at that moment. The active
 * setters should therefore run before the count setters. Getters then hand the view ready-made
 * resource IDs and the count as text.
 */
package com.branenia.ao.ui.fragment.locate_friends.details;

import com.branenia.ao.R;

public class LocateFriendsSafetyCheckUiData {
    /**
     * Defaults to active. Changing it later has no visible effect until the matching count setter
     * runs again.
     */
    private boolean isSafetyAlertsActive = true;
    private boolean isSafetyCentersActive = true;
    private boolean isRespondersActive = true;
    private boolean isTrustedContactsActive = true;

    private int safetyAlertsCont = 0;
    private int safetyCentersCont = 0;
    private int respondersCont = 0;
    private int trustedContactsCont = 0;

    /**
     * These are the borders used before any count is set: alerts start on the "yes" border and the
     * rest on "no". All icon colors start black.
     */
    private int safetyAlertsBackground = R.drawable.feedback_border_yes;
    private int safetyCentersBackground = R.drawable.feedback_border_no;
    private int respondersBackground = R.drawable.feedback_border_no;
    private int trustedContactsBackground = R.drawable.feedback_border_no;

    private int safetyAlertsIconColor = R.color.md_black_1000;
    private int safetyCentersIconColor = R.color.md_black_1000;
    private int respondersIconColor = R.color.md_black_1000;
    private int trustedContactsIconColor = R.color.md_black_1000;

    public boolean isSafetyAlertsActive() {
        return isSafetyAlertsActive;
    }

    public void setSafetyAlertsActive(boolean safetyAlertsActive) {
        isSafetyAlertsActive = safetyAlertsActive;
    }

    public boolean isSafetyCentersActive() {
        return isSafetyCentersActive;
    }

    public void setSafetyCentersActive(boolean safetyCentersActive) {
        isSafetyCentersActive = safetyCentersActive;
    }

    public boolean isRespondersActive() {
        return isRespondersActive;
    }

    public void setRespondersActive(boolean respondersActive) {
        isRespondersActive = respondersActive;
    }

    public boolean isTrustedContactsActive() {
        return isTrustedContactsActive;
    }

    public void setTrustedContactsActive(boolean trustedContactsActive) {
        isTrustedContactsActive = trustedContactsActive;
    }

    public String getSafetyAlertsString() {
        return Integer.toString(safetyAlertsCont);
    }

    /**
     * Alerts use the inverted scale from getBackgroundAlerts, so a low count shows as good. The
     * icon color is then derived from the new border, so the two always agree after this call.
     */
    public void setSafetyAlertsCont(int safetyAlertsCont) {
        this.safetyAlertsCont = safetyAlertsCont;

        this.safetyAlertsBackground = getBackgroundAlerts(this.safetyAlertsCont, isSafetyAlertsActive);
        this.safetyAlertsIconColor = iconColor(safetyAlertsBackground);
    }

    public String getSafetyCentersContString() {
        return Integer.toString(safetyCentersCont);
    }

    public void setSafetyCentersCont(int safetyCentersCont) {
        this.safetyCentersCont = safetyCentersCont;

        // Uses the regular scale, where a higher count shows as better.
        this.safetyCentersBackground = getBackground(this.safetyCentersCont, isSafetyCentersActive);
        this.safetyCentersIconColor = iconColor(safetyCentersBackground);
    }

    public String getRespondersContString() {
        return Integer.toString(respondersCont);
    }

    public void setRespondersCont(int respondersCont) {
        this.respondersCont = respondersCont;

        this.respondersBackground = getBackground(this.respondersCont, isRespondersActive);
        this.respondersIconColor = iconColor(respondersBackground);
    }

    public String getTrustedContactsContString() {
        return Integer.toString(trustedContactsCont);
    }

    public void setTrustedContactsCont(int trustedContactsCont) {
        this.trustedContactsCont = trustedContactsCont;

        this.trustedContactsBackground = getBackground(this.trustedContactsCont, isTrustedContactsActive);
        this.trustedContactsIconColor = iconColor(trustedContactsBackground);
    }

    public int getSafetyAlertsBackground() {
        return safetyAlertsBackground;
    }

    public int getSafetyCentersBackground() {
        return safetyCentersBackground;
    }

    public int getRespondersBackground() {
        return respondersBackground;
    }

    public int getTrustedContactsBackground() {
        return trustedContactsBackground;
    }

    public int getSafetyAlertsIconColor() {
        return safetyAlertsIconColor;
    }

    public int getSafetyCentersIconColor() {
        return safetyCentersIconColor;
    }

    public int getRespondersIconColor() {
        return respondersIconColor;
    }

    public int getTrustedContactsIconColor() {
        return trustedContactsIconColor;
    }

    /**
     * For an active category, 0 to 5 gives "no", 6 to 10 gives "mostly", and 11 or more gives
     * "yes". An inactive category always gets the grey border. For example, a count of 7 gives
     * "mostly" and 12 gives "yes". Negative counts fall into the first band.
     */
    private int getBackground(int cont, boolean isActive) {
        return isActive ? (cont <= 5 ? R.drawable.feedback_border_no :
                cont <= 10 ? R.drawable.feedback_border_mostly : R.drawable.feedback_border_yes) :
                R.drawable.border_grey;
    }

    /**
     * Uses the same bands as getBackground with the ends swapped: 0 to 5 gives "yes", 6 to 10
     * gives "mostly", and above 10 gives "no". For example, 3 alerts gives "yes". An inactive
     * category is still grey.
     */
    private int getBackgroundAlerts(int cont, boolean isActive) {
        return isActive ? (cont <= 5 ? R.drawable.feedback_border_yes :
                cont <= 10 ? R.drawable.feedback_border_mostly : R.drawable.feedback_border_no) :
                R.drawable.border_grey;
    }

    /**
     * Returns the icon color that matches each feedback border. The grey border and any other
     * value fall to black. Switching on R values requires them to be compile-time constants.
     */
    private int iconColor(int background) {
        switch (background) {
            case R.drawable.feedback_border_no: return R.color.fr_feedback_btn_no_active;
            case R.drawable.feedback_border_mostly: return R.color.fr_feedback_btn_not_tried_active;
            case R.drawable.feedback_border_yes: return R.color.fr_feedback_btn_yes_active;

            default: return R.color.md_black_1000;
        }
    }
}
