/*
 * Lists media kinds, each holding a MIME-style pattern that getPreviewType returns.
 */
package com.branenia.ao.data.entity.enums;

public enum MediaFileType {
    AUDIO("audio/*"),
    VIDEO("video/*"),
    IMAGE("image/*"),
    TEXT("text/plain/*");


    private String previewType;

    MediaFileType(String previewType) {
        this.previewType = previewType;
    }

    public static boolean contains(String test) {
        MediaFileType[] types = MediaFileType.values();
        for (MediaFileType type : types) {
            if (type.name().equals(test)) {
                return true;
            }
        }
        return false;
    }

    public String getPreviewType() {
        return previewType;
    }
}
