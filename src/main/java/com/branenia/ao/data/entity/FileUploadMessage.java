/*
 * Describes one file to upload and the record it belongs to: the owning record's id, geo key and
 * kind, plus the file's creation date, type, remote URL and local path. Every field except the
 * record kind is a plain string. Nothing has a default, so any field the caller does not set stays
 * null.
 */
package com.branenia.ao.data.entity;

public class FileUploadMessage {
    private String referenceObjectId;
    //determines which kind of record the file belongs to
    private FileRecordType fileRecordType;
    private String referenceObjectGeoKey;
    private String fileCreatedDate;
    private String fileType;
    private String fileURL;
    private String filePath;

    public String getFileCreatedDate() {
        return fileCreatedDate;
    }

    public void setFileCreatedDate(String fileCreatedDate) {
        this.fileCreatedDate = fileCreatedDate;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getReferenceObjectId() {
        return referenceObjectId;
    }

    public void setReferenceObjectId(String referenceObjectId) {
        this.referenceObjectId = referenceObjectId;
    }

    public FileRecordType getFileRecordType() {
        return fileRecordType;
    }

    public void setFileRecordType(FileRecordType fileRecordType) {
        this.fileRecordType = fileRecordType;
    }

    public String getReferenceObjectGeoKey() {
        return referenceObjectGeoKey;
    }

    public void setReferenceObjectGeoKey(String referenceObjectGeoKey) {
        this.referenceObjectGeoKey = referenceObjectGeoKey;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Kinds of record a file can belong to. The constant names act as the values for name() and
     * valueOf, so renaming one changes what those return.
     */
    public enum FileRecordType {
        DISTRESS,
        CHECK_IN,
        CRITICAL_THREAD,
        FEEDBACK,
        CHAT
    }
}
