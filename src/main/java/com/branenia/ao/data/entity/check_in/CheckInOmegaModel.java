/*
 * Holds a user id with two link strings, one for a photo and one for a thumbnail. Each is set and
 * read independently with no checks, so any of the three may be null.
 */
package com.branenia.ao.data.entity.check_in;

public class CheckInOmegaModel {

    private String omegaPhotoLink;

    private String userId;

    private String omegaThumbLink;


    public String getOmegaPhotoLink() {
        return omegaPhotoLink;
    }

    public void setOmegaPhotoLink(String omegaPhotoLink) {
        this.omegaPhotoLink = omegaPhotoLink;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOmegaThumbLink() {
        return omegaThumbLink;
    }

    public void setOmegaThumbLink(String omegaThumbLink) {
        this.omegaThumbLink = omegaThumbLink;
    }
}
