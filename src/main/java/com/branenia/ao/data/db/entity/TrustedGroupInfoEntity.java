/*
 * Stored form of one closed trusted group. The values passed to the constructor have only getters,
 * while the two booleans are local state with setters.
 */
package com.branenia.ao.data.db.entity;

import java.util.List;

/**
 * Local row for a closed trusted group the user belongs to.
 */
public class TrustedGroupInfoEntity extends BaseEntity {

    private String ctgId;

    private String ctgName;

    private String description;

    private String logoUrl;

    private String logoThumbnailUrl;

    private String ctgStatus;

    private boolean userTrackingYN;

    private boolean isChecked;

    /**
     * Stored as passed in; null is accepted and returned as null.
     */
    private List<String> thirdPartInstalledApps;

    /**
     * Neither userTrackingYN nor isChecked is a parameter, so a group built here starts with both
     * false until their setters run.
     */
    public TrustedGroupInfoEntity(String ctgId, String ctgName, String description, String logoUrl,
                                  String logoThumbnailUrl, String ctgStatus, List<String> thirdPartInstalledApps) {
        this.ctgId = ctgId;
        this.ctgName = ctgName;
        this.description = description;
        this.logoUrl = logoUrl;
        this.logoThumbnailUrl = logoThumbnailUrl;
        this.ctgStatus = ctgStatus;
        this.thirdPartInstalledApps = thirdPartInstalledApps;
    }

    public String getCtgId() {
        return ctgId;
    }

    public String getCtgName() {
        return ctgName;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getLogoThumbnailUrl() {
        return logoThumbnailUrl;
    }

    public String getCtgStatus() {
        return ctgStatus;
    }

    public boolean isUserTrackingYN() {
        return userTrackingYN;
    }

    public void setUserTrackingYN(boolean userTrackingYN) {
        this.userTrackingYN = userTrackingYN;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<String> getThirdPartInstalledApps() {
        return thirdPartInstalledApps;
    }
}
