package com.branenia.ao.data.entity.event;

import com.branenia.ao.data.entity.MediaFile;

/**
 * Wraps one MediaFile; the reference is stored as given, so changes to that file object show
 * through the event.
 */
public class MediaUploadEvent {
    private final MediaFile mediaFile;

    public MediaUploadEvent(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }
}
