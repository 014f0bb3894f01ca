/*
 * Turns a captured photo file into a 480x480 center-cropped thumbnail, hands it to the listener,
 * then deletes the file. handlePhoto acts only when the held file exists. It frees the full-size
 * bitmap after the listener returns and clears the file reference, so a repeat call does nothing.
 */
package com.branenia.ao.util.helpers;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.branenia.ao.util.utils.Util;

import java.io.File;

public class PhotoHelper {

    private final static String TAG = "PhotoHelper";

    private Fragment fragment;
    /**
     * Receives each thumbnail; it must be non-null whenever handlePhoto finds a file.
     */
    private PhotoHelperListener listener;
    private File profilePhotoFile;

    public PhotoHelper(Fragment fragment, PhotoHelperListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void takePhoto() {

    }

    public void handlePhoto() {
        if (profilePhotoFile != null && profilePhotoFile.exists()) {
            Bitmap bitmap = Util.getOrientedPhoto(profilePhotoFile.getAbsolutePath());
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 480, 480);

            listener.onBitmapReady(thumbnail);

            bitmap.recycle();

            boolean deleted = profilePhotoFile.delete();
            Log.d(TAG, "profilePhotoDeleted: " + deleted);
            profilePhotoFile = null;
        }
    }

    public interface PhotoHelperListener {
        void onBitmapReady(Bitmap bitmap);
    }
}
