/*
 * Describes an uploaded file by type, URL, thumbnail URL, local path and duration. It is
 * Serializable, so it can go through Java serialisation along with objects that hold it.
 */
package com.branenia.ao.data.entity;

import com.branenia.ao.data.entity.enums.MediaFileType;

import java.io.Serializable;

/**
 * An uploaded file as the server describes it (UPLOAD_FILE answer, distress file links).
 */
public class MediaFile implements Serializable {
    private MediaFileType fileType;
    /**
     * Starts as an empty string rather than null, so callers can read it before a URL is set; the
     * thumbnail URL has no such default and starts null.
     */
    private String fileURL = "";
    private String thumbnailFileURL;
    /**
     * filePath has no setter, so code in this class never changes it after the object is built.
     */
    private String filePath;
    /**
     * Zero until setDuration is called.
     */
    private double duration;

    public MediaFileType getFileType() {
        return fileType;
    }

    public void setFileType(MediaFileType fileType) {
        this.fileType = fileType;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getThumbnailFileURL() {
        return thumbnailFileURL;
    }

    public void setThumbnailFileURL(String thumbnailFileURL) {
        this.thumbnailFileURL = thumbnailFileURL;
    }

    public String getFilePath() {
        return filePath;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }
}
