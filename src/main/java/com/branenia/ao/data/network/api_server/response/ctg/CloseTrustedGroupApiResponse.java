/*
 * Describes one group entry: id, name, description, logo links, status, a list of app names and
 * two flags. It is Serializable, so instances can travel through Java serialization.
 */
package com.branenia.ao.data.network.api_server.response.ctg;

import java.io.Serializable;
import java.util.List;

public class CloseTrustedGroupApiResponse implements Serializable {

    private String ctgId;
    private String ctgName;
    private String description;
    private String logoUrl;
    private String logoThumbnailUrl;
    private String ctgStatus;
    /**
     * The field initializer sets this to true and runs before either constructor body. Every new
     * instance therefore starts checked until setChecked(false) is called.
     */
    private boolean isChecked = true;
    /**
     * For Java serialization to succeed, the List implementation stored here must itself be
     * serializable.
     */
    private List<String> thirdPartInstalledApps;
    /**
     * Defaults to false, and neither constructor sets it.
     */
    private boolean userTrackingYN;

    public CloseTrustedGroupApiResponse() {

    }

    /**
     * Sets seven fields. isChecked keeps its initial true and userTrackingYN its default false.
     */
    public CloseTrustedGroupApiResponse(String ctgId, String ctgName, String descripton, String logoUrl, String logoThumbnailUrl, String ctgStatus,
                                        List<String> thirdPartInstalledApps) {
        this.ctgId = ctgId;
        this.ctgName = ctgName;
        this.description = descripton;
        this.logoUrl = logoUrl;
        this.logoThumbnailUrl = logoThumbnailUrl;
        this.ctgStatus = ctgStatus;
        this.thirdPartInstalledApps = thirdPartInstalledApps;
    }

    public List<String> getThirdPartInstalledApps() {
        return thirdPartInstalledApps;
    }

    public void setThirdPartInstalledApps(List<String> thirdPartInstalledApps) {
        this.thirdPartInstalledApps = thirdPartInstalledApps;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCtgId() {
        return ctgId;
    }

    public void setCtgId(String ctgId) {
        this.ctgId = ctgId;
    }

    public String getCtgName() {
        return ctgName;
    }

    /**
     * Reads the description field. This accessor pair and the seven-argument constructor are the
     * only ways to reach it.
     */
    public String getDescripton() {
        return description;
    }

    public void setDescripton(String descripton) {
        this.description = descripton;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getLogoThumbnailUrl() {
        return logoThumbnailUrl;
    }

    public void setLogoThumbnailUrl(String logoThumbnailUrl) {
        this.logoThumbnailUrl = logoThumbnailUrl;
    }

    public void setCtgName(String ctgName) {
        this.ctgName = ctgName;
    }

    public String getCtgStatus() {
        return ctgStatus;
    }

    public void setCtgStatus(String ctgStatus) {
        this.ctgStatus = ctgStatus;
    }

    public boolean isUserTrackingYN() {
        return userTrackingYN;
    }

    public void setUserTrackingYN(boolean userTrackingYN) {
        this.userTrackingYN = userTrackingYN;
    }
}
