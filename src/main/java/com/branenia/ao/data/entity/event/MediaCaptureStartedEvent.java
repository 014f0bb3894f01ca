/*
 * Event naming the MediaFileType whose capture started. The constructor sets the type, and nothing
 * changes it afterward.
 */
package com.branenia.ao.data.entity.event;

import com.branenia.ao.data.entity.enums.MediaFileType;

public class MediaCaptureStartedEvent {
    private MediaFileType mediaType;

    public MediaCaptureStartedEvent(MediaFileType mediaType) {
        this.mediaType = mediaType;
    }

    public MediaFileType getMediaType() {
        return mediaType;
    }
}
