/*
 * Lists stored videos as tappable sections and plays them in an embedded YouTube player.
 * onCreateView inflates one section per entry from SharedPrefHelper.getVideoUrls and fills in its
 * title, formatted duration and thumbnail. Tapping a thumbnail hides it, releases any earlier
 * player and initializes the player view in that section. Once the player is initialized, the
 * previous section gets its thumbnail back, the video is cued and listeners are set, so playback
 * and fullscreen start on load only while the fragment is visible. The fields player,
 * lastActivePlayerId, isFragmentVisible and videoFullScreen carry this state between lifecycle
 * callbacks and player listeners.
 */
package com.branenia.ao.ui.fragment.about_us;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.locate_pack.LocalePackData;
import com.branenia.ao.databinding.FragmentYoutubeBinding;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class YoutubeFragment extends Fragment {

    private final String TAG = "YoutubeFragment";

    /**
     * The %s slot takes the stored video id, the same value later passed to cueVideo; an id "abc"
     * gives the image at .../vi/abc/0.jpg.
     */
    private final String YOUTUBE_THUMBNAIL_IMAGE_URL = "https://img.youtube.com/vi/%s/0.jpg";

    private FragmentYoutubeBinding binding;

    private YouTubePlayer player;

    /**
     * Set from setMenuVisibility; onLoaded starts playback and fullscreen only while this is true.
     */
    private boolean isFragmentVisible;

    /**
     * Updated by the player's fullscreen listener and read by onBackPressed through
     * isVideoInFullScreen.
     */
    private boolean videoFullScreen;

    /**
     * Index of the section whose player last finished initializing; -1 means none yet, so no
     * thumbnail needs restoring.
     */
    private int lastActivePlayerId = -1;

    private List<LocalePackData.Video> videoUrls;

    /**
     * Holds the inflated sections in the same order as videoUrls, so one index finds both the view
     * and its video.
     */
    private ArrayList<View> youTubeContainers = new ArrayList<>();

    private Dialog dialogProgressBar;

    public YoutubeFragment() {
    }

    public static YoutubeFragment newInstance() {
        YoutubeFragment fragment = new YoutubeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setMenuVisibility(boolean isVisible) {
        super.setMenuVisibility(isVisible);
        // Any visibility change pauses a playing video, whether the fragment is being shown or
        // hidden.
        isFragmentVisible = isVisible;
        if (this.player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_youtube, container, false);

        videoUrls = SharedPrefHelper.getVideoUrls();
        // Cleared because onCreateView can run again on the same instance; without it get(id)
        // would return views from the earlier layout.
        youTubeContainers.clear();

        // inflate one section per video into the container
        for (int i = 0; i < videoUrls.size(); i++) {
            View ytSection = getActivity().getLayoutInflater().inflate(R.layout.youtube, null);
            TextView ytTitle = ytSection.findViewById(R.id.tv_you_tube_title);
            ytTitle.setText(videoUrls.get(i).getTitle());

            TextView ytDuration = ytSection.findViewById(R.id.tv_you_tube_duration);
            ytDuration.setText(Util.convertYouTubeVideoDuration(videoUrls.get(i).getDuration()));

            binding.videoContainer.addView(ytSection);
            youTubeContainers.add(ytSection);
            int id = i;
            initializeThumbnail(id);
            initializeContainerClickListener(ytSection, id);

        }

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach()");
    }

    @Override
    public void onDestroy() {
        // Nulling the field after release makes the null checks in setMenuVisibility and
        // initializePlayer skip it afterwards.
        if (player != null) {
            player.release();
            player = null;
            Log.d(TAG, "player released");
        }
        Log.d(TAG, "onDestroy()");
        super.onDestroy();
    }

    /**
     * Only leaves fullscreen and reports nothing, so a caller learns whether the back press was
     * consumed only by checking isVideoInFullScreen first.
     */
    public void onBackPressed() {
        if (isVideoInFullScreen()) {
            player.setFullscreen(false);
        }
    }

    public boolean isVideoInFullScreen() {
        return videoFullScreen;
    }

    //helper methods==================================
    private void initializeThumbnail(int id) {
        // Picasso needs the activity, and this also runs from the player's asynchronous init
        // callback, which may arrive after the fragment is detached.
        if (!isAdded()) {
            Log.d(TAG, "fragment not attached");
            return;
        }
        View container = youTubeContainers.get(id);
        String imageUrl = String.format(YOUTUBE_THUMBNAIL_IMAGE_URL, videoUrls.get(id).getUrl());
        ImageView thumbnail = container.findViewById(R.id.you_tube_thumbnail_view);
        // Showing the thumbnail container again is how a section switches from player mode back to
        // thumbnail mode.
        container.findViewById(R.id.you_tube_thumbnail_container).setVisibility(View.VISIBLE);

        Picasso.with(getActivity()).load(imageUrl).into(thumbnail);
    }

    private void initializePlayer(int id, View view) {
        // Only the latest player reference is kept, so the previous one is released before another
        // view is initialized.
        if (this.player != null) {
            player.release();
            this.player = null;
        }

        view.findViewById(R.id.you_tube_thumbnail_container).setVisibility(View.GONE);
        YouTubePlayerView youTubeView = view.findViewById(R.id.you_tube_player_view);
        youTubeView.setVisibility(View.VISIBLE);
        youTubeView.initialize(getString(R.string.google_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                if (lastActivePlayerId >= 0) {
                    initializeThumbnail(lastActivePlayerId);
                }

                // The callback is asynchronous, so the list is checked again before it is indexed
                // with id.
                if (videoUrls == null || videoUrls.size() <= id) {
                    return;
                }

                // cueVideo loads without playing; playback starts in onLoaded of the state
                // listener set just below.
                youTubePlayer.cueVideo(videoUrls.get(id).getUrl());
                YoutubeFragment.this.player = youTubePlayer;
                lastActivePlayerId = id;
                setPlayerListener(youTubePlayer);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                // Failure is only logged; the section keeps its thumbnail hidden and the empty
                // player view shown.
                Log.e(TAG, youTubeInitializationResult.toString());
            }
        });
    }

    private void initializeContainerClickListener(View view, int id) {
        view.findViewById(R.id.you_tube_thumbnail_container).setOnClickListener(view1 -> {
                initializePlayer(id, view);
        });
    }

    private void setPlayerListener(YouTubePlayer player) {
        // Mirrors each fullscreen change the player reports into videoFullScreen.
        player.setOnFullscreenListener(i -> videoFullScreen = i);
        player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded(String s) {
                Log.d(TAG, "youTubePlayer.onLoaded()");

                // A cued video auto-starts and goes fullscreen only if the fragment is still
                // visible when loading completes.
                if (isFragmentVisible) {
                    player.play();
                    player.setFullscreen(true);
                }
            }

            @Override
            public void onAdStarted() {
            }

            @Override
            public void onVideoStarted() {

            }

            @Override
            public void onVideoEnded() {
                // Drops fullscreen at the end of a video so the list is visible again.
                player.setFullscreen(false);
            }

            @Override
            public void onError(YouTubePlayer.ErrorReason errorReason) {
            }
        });
    }

    public void showProgressBar() {
        // Only one dialog exists at a time; repeat calls while it is shown do nothing.
        if (dialogProgressBar == null) {
            dialogProgressBar = DialogUtil.getDialogProgressBar(getActivity());
            dialogProgressBar.show();
        }
    }

    public void hideProgressBar() {
        if (dialogProgressBar != null) {
            dialogProgressBar.dismiss();
        }
        // Reset to null so the next showProgressBar builds and shows a fresh dialog.
        dialogProgressBar = null;
    }

    private void delayedPlay() {
        if (player != null && !player.isPlaying()) {
            if (isFragmentVisible) {
                showProgressBar();
            }
            new Handler().postDelayed(() -> {
                hideProgressBar();
                if (isFragmentVisible && this.player != null) {
                    this.player.setFullscreen(true);
                    this.player.play();
                }
            }, 3000);
        }
    }
}
