/*
 * Displays a single media file full-screen on a black theme. Images are loaded with Picasso,
 * either from a local file when the string is an absolute path or from the URL otherwise, and a
 * tap on the image closes the dialog. Any other type is played in a VideoView with a
 * MediaController. Playback stops when the dialog is dismissed.
 */
package com.branenia.ao.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.branenia.ao.data.entity.enums.MediaFileType;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Full-screen viewer for one media file, local path or URL: images are shown, audio and video are
 * played with the platform's controls.
 */
public class PlaybackDialog extends Dialog {

    private final String url;
    private final MediaFileType type;
    /**
     * Set only for non-image types; it stays null for images, which is why the dismiss handler
     * checks it.
     */
    private VideoView videoView;

    public PlaybackDialog(Context context, String url, MediaFileType type) {
        // The fullscreen black theme has no title bar, so the image tap and the back key are the
        // ways to close the dialog.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.url = url;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext());
        // Shared layout for both branches: full width, height wrapping the content, centred
        // vertically and horizontally in the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        if (type == MediaFileType.IMAGE) {
            ImageView image = new ImageView(getContext());
            image.setAdjustViewBounds(true);
            // Files not uploaded yet are given as a plain path.
            if (url.startsWith("/")) {
                Picasso.with(getContext()).load(new File(url)).into(image);
            } else {
                Picasso.with(getContext()).load(url).into(image);
            }
            image.setOnClickListener(v -> dismiss());
            root.addView(image, params);
        } else {
            videoView = new VideoView(getContext());
            MediaController controller = new MediaController(getContext());
            controller.setAnchorView(videoView);
            videoView.setMediaController(controller);
            // A timeout of 0 keeps the controls on screen until they are hidden, and they appear
            // as soon as the media is ready.
            videoView.setOnPreparedListener(player -> controller.show(0));
            videoView.setVideoPath(url);
            // Playback is requested right after the path is set; VideoView begins once the source
            // has been prepared.
            videoView.start();
            root.addView(videoView, params);
        }
        setContentView(root);
        // Stopping playback on dismiss halts the audio or video once the dialog is gone.
        setOnDismissListener(dialog -> {
            if (videoView != null) videoView.stopPlayback();
        });
    }
}
