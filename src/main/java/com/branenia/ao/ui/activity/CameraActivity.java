/*
 * Captures one photo or one video into the shared media store, returns its content URI to the
 * caller and finishes. The camera is opened in onResume and released in onPause, while the preview
 * starts once both the camera and a valid surface exist, whichever of onResume or surfaceCreated
 * comes second. The capture button either takes a picture or toggles recording; while recording, a
 * MediaRecorder borrows the unlocked camera and stopVideo hands it back, so stopVideo must run
 * before releaseCamera. If the camera cannot be opened or the photo cannot be written, the screen
 * ends with RESULT_CANCELED; a failed recording start leaves it open and idle.
 */
package com.branenia.ao.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.io.OutputStream;

/**
 * In-app camera. Extras "CAMERA" (FRONT/BACK) and "TYPE" (PHOTO/VIDEO) choose the camera and the
 * mode; the result carries "fileUri", the media store content URI of the new picture or video.
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    public static final String EXTRA_FILE_URI = "fileUri";

    // Set when the wearable's video code opens the camera: it records as soon as its preview runs
    public static boolean recordOnOpen;

    private Camera camera;
    private int cameraId;
    private SurfaceView preview;
    private ImageButton btnCapture;
    private MediaRecorder recorder;
    private Uri videoUri;
    private ParcelFileDescriptor videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in code: a full-screen preview surface with the capture button
        // centered 48 pixels above the bottom edge.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        preview = new SurfaceView(this);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        btnCapture = new ImageButton(this);
        btnCapture.setImageResource(android.R.drawable.ic_menu_camera);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = 48;
        btnCapture.setId(R.id.btn_capture);
        root.addView(btnCapture, params);
        setContentView(root);
        preview.getHolder().addCallback(this);
        btnCapture.setOnClickListener(v -> {
            // The TYPE extra is read on each click; anything other than "VIDEO", including a
            // missing extra, takes a photo.
            if ("VIDEO".equals(getIntent().getStringExtra("TYPE"))) {
                toggleVideo();
            } else {
                takePhoto();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FRONT is honoured only if a front camera exists; otherwise the back camera is used.
        int facing = "FRONT".equals(getIntent().getStringExtra("CAMERA")) && Util.isCameraExist(Camera.CameraInfo.CAMERA_FACING_FRONT)
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // If no camera matches the facing, cameraId keeps its earlier value, which is 0 on first
        // open.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        camera = Util.getCameraInstance(cameraId);
        if (camera == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        camera.setDisplayOrientation(90);
        // When returning from pause the surface often still exists and surfaceCreated does not
        // fire again, so the preview must be started here.
        if (preview.getHolder().getSurface() != null && preview.getHolder().getSurface().isValid()) {
            startPreview(preview.getHolder());
        }
    }

    @Override
    protected void onPause() {
        stopVideo();
        // The recorder is stopped first because it holds the unlocked camera; stopVideo relocks it
        // so releaseCamera can stop the preview and release it.
        releaseCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                if (recordOnOpen && "VIDEO".equals(getIntent().getStringExtra("TYPE"))) {
                    // Cleared before recording starts, so the static flag triggers only one
                    // automatic recording and not one on every later resume.
                    recordOnOpen = false;
                    toggleVideo();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "startPreview: ", e);
        }
    }

    private void takePhoto() {
        // The button stays disabled; the callback finishes the screen whether the write succeeds
        // or fails.
        btnCapture.setEnabled(false);
        camera.takePicture(null, null, (data, cam) -> {
            Uri uri = createMediaUri(false);
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                out.write(data);
                finishWith(uri);
            } catch (Exception e) {
                Log.e(TAG, "takePhoto: ", e);
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void toggleVideo() {
        if (recorder != null) {
            stopVideo();
            // A second click stops first, so the file is finalized before its URI is returned.
            finishWith(videoUri);
            return;
        }
        try {
            videoUri = createMediaUri(true);
            videoFile = getContentResolver().openFileDescriptor(videoUri, "w");
            // The camera must be unlocked before MediaRecorder.setCamera, and the setters follow
            // the order MediaRecorder requires: sources, then profile, output file and preview,
            // then prepare and start.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // QUALITY_HIGH picks the highest profile this camera supports.
            recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH));
            recorder.setOutputFile(videoFile.getFileDescriptor());
            recorder.setPreviewDisplay(preview.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            // The red background is the only recording indicator; the next click stops and returns
            // the video.
            btnCapture.setBackgroundColor(Color.RED);
        } catch (Exception e) {
            Log.e(TAG, "toggleVideo: ", e);
            // This cleans up only if the recorder was already created; the screen stays open
            // without recording.
            stopVideo();
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    private void stopVideo() {
        if (recorder == null) {
            return;
        }
        try {
            // stop throws when no valid data was recorded, for example when it is called right
            // after start; the exception is logged so that release, closing the file and relocking
            // still run.
            recorder.stop();
        } catch (Exception e) {
            Log.e(TAG, "stopVideo: ", e);
        }
        recorder.release();
        recorder = null;
        try {
            videoFile.close();
        } catch (Exception e) {
            Log.e(TAG, "stopVideo: ", e);
        }
        // Relocks the camera for this process so the preview and releaseCamera can use it again.
        camera.lock();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * A new media store entry in the app's folder of Pictures or Movies.
     */
    private Uri createMediaUri(boolean video) {
        // A video started at millisecond 1234, for example, is named VID_1234.mp4.
        String name = (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg");
        String directory = video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        // From Android 10 the entry is placed with RELATIVE_PATH under Movies or Pictures; earlier
        // versions need an absolute DATA path, so the folder is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + File.separator
                    + (video ? Constants.GUARD_ON_VIDEO_FOLDER : Constants.GUARD_ON_IMAGE_FOLDER));
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(directory),
                    video ? Constants.GUARD_ON_VIDEO_FOLDER : Constants.GUARD_ON_IMAGE_FOLDER);
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, name).getAbsolutePath());
        }
        return getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void finishWith(Uri uri) {
        // The URI is returned as a string extra, not as a Uri, so the receiver must parse it back.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILE_URI, uri.toString()));
        finish();
    }
}
