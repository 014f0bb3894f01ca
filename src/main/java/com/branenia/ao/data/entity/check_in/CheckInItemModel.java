/*
 * Holds one check-in item. Of the fields that arrive loaded, only userId can be changed; address,
 * note, coordinates, creation time, omega data and files are read-only after loading. Name, photo,
 * photo link, contact list and the checked flag have setters and can change at any time.
 */
package com.branenia.ao.data.entity.check_in;

import com.branenia.ao.data.entity.MediaFile;

import java.util.List;

/**
 * A check-in of the history (or a contact row when checking in). The name, photo, contact
 * thumbnails and the checked flag are filled in on the device.
 */
public class CheckInItemModel {
    private String userId;
    private String address;
    private String note;
    private Double latitude;
    private Double longitude;
    /**
     * A primitive long, so a missing value reads 0; the class fixes neither its unit nor its
     * epoch.
     */
    private long createdDate;
    /**
     * omegaIds and omegas are separate lists; nothing here keeps them in step or the same length.
     */
    private List<String> omegaIds;
    private List<CheckInOmegaModel> omegas;
    /**
     * The attached files; the stored list is returned itself, not copied, and may be null.
     */
    private List<MediaFile> fileRecordDatas;
    private String fullName;
    /**
     * photo and photoUrl are set independently, and neither falls back to the other.
     */
    private String photo;
    private String photoUrl;
    private List<String> contacts;
    /**
     * Defaults to false, so every item starts unticked until setChecked is called.
     */
    private boolean checked;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public String getNote() {
        return note;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public List<String> getOmegaIds() {
        return omegaIds;
    }

    public List<CheckInOmegaModel> getOmegas() {
        return omegas;
    }

    public List<MediaFile> getFileRecordDatas() {
        return fileRecordDatas;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public List<String> getContacts() {
        return contacts;
    }

    public void setContacts(List<String> contacts) {
        this.contacts = contacts;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
