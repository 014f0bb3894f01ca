/*
 * Runs the live stage of a test alert: an embedded media-share view uploads files against the
 * current distress signal, and each successful image, audio or video upload adds one to a counter
 * in a TestRunResult. The counters and the alert status are shown in four labels. Until a
 * test-mode DistressReceivedEvent arrives, a one-minute timer shows a "not safe" toast on each
 * tick. The sticky event marks the alert as received, consumes the event, enables the host
 * activity's next, cancel and back controls, turns the labels green and stops the timer. The host
 * activity reads the collected result through getTestRunResult.
 */
package com.branenia.ao.ui.fragment.test_mode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.TestModeResult;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.enums.MediaFileType;
import com.branenia.ao.data.entity.event.DistressReceivedEvent;
import com.branenia.ao.databinding.FragmentTestRunScreenBinding;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.activity.TestModeActivity;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.ui.view.MediaShareView;
import com.branenia.ao.util.distress.DistressUtil;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TestRunFragment extends BaseFragment implements MediaShareView.OnMediaShareViewListener {

    private FragmentTestRunScreenBinding binding;
    private Subscription subscription;
    /**
     * TestRunResult is an inner class, so a TestModeResult is built only to construct it. This
     * object holds the alert flag and the upload counts for the whole life of the fragment.
     */
    private TestModeResult.TestRunResult testRunResult = new TestModeResult().new TestRunResult();

    public static TestRunFragment newInstance() {
        return new TestRunFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_run_screen, container, false);
        ((TestModeActivity) getBaseActivity()).setNextBtnText(getString(R.string.test_mode_next_button));
        setHasOptionsMenu(true);
        setClickableTitle(R.string.title_activity_test_mode);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_activity_test_mode, getResources().getStringArray(R.array.test_mode_help_titles),
                getResources().getStringArray(R.array.test_mode_help_contents)));


        binding.mediaShare.setMediaListener(this);

        // The current signal is read twice, so its id is taken from a second call. When there is
        // no signal, the view gets the fixed fallback id.
        if (DistressUtil.getCurrentDistressSignal() != null) {
            binding.mediaShare.setDistressId(DistressUtil.getCurrentDistressSignal().getId());
        } else {
            binding.mediaShare.setDistressId("1140");
        }


        binding.mediaShare.setMode(MediaShareView.OperationMode.INSTANT_SENDING);

        // Observable.interval emits its first tick only after one full period, so the first toast
        // appears a minute after the view is created and then every minute after that.
        startDistressTimer();
        // Draws the starting state before any upload. The alert label keeps its layout text, and
        // all four values use the "no" color.
        updateMediaCounters();
        return binding.getRoot();
    }

    /**
     * Sticky delivery hands over an event that was posted before this subscriber registered.
     * Removing the event afterwards stops it from being delivered again to later registrations.
     */
    @Subscribe(sticky = true)
    public void onEvent(DistressReceivedEvent event) {
        // Events that are not test-mode are ignored and stay sticky.
        if (event.isTestMode()) {
            testRunResult.setTestAlertReceived(true);
            EventBus.getDefault().removeStickyEvent(event);
            ((TestModeActivity) getBaseActivity()).setNextBtnEnabled(true);
            ((TestModeActivity) getBaseActivity()).setCancelBtnEnabled(true);
            ((TestModeActivity) getBaseActivity()).setToolbarBackButton(true);

            updateMediaCounters();

            // Stopping the timer ends the reminder toasts once the alert has been confirmed.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    private void startDistressTimer() {
        subscription = Observable.interval(1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            // The timer can still tick after the fragment is detached, so the
                            // activity may be null. The toast is then skipped.
                            BaseActivity baseActivity = getBaseActivity();
                            if (baseActivity != null) {
                                baseActivity.showToastLong(R.string.you_are_not_safe_message);
                            }
                        },
                        throwable -> showToastLong(throwable.getMessage()));
    }

    @Override
    public FileUploadMessage.FileRecordType getFileRecordType() {
        // Every upload made from this screen is tagged as a DISTRESS record.
        return FileUploadMessage.FileRecordType.DISTRESS;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public String getReferenceObjectId() {
        // Returns the id only when a current signal exists and is in test mode. Otherwise it
        // returns null. getReferenceObjectGeoKey uses the same rule.
        DistressSignalData currentDistressSignal = DistressUtil.getCurrentDistressSignal();
        if (currentDistressSignal != null && currentDistressSignal.isTestMode()) {
            return currentDistressSignal.getId();
        } else {
            return null;
        }
    }

    @Override
    public String getReferenceObjectGeoKey() {
        DistressSignalData currentDistressSignal = DistressUtil.getCurrentDistressSignal();
        if (currentDistressSignal != null && currentDistressSignal.isTestMode()) {
            return currentDistressSignal.getGeoKey();
        } else {
            return null;
        }
    }

    public TestModeResult.TestRunResult getTestRunResult() {
        return testRunResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes activity results to the media-share view before the base class handles them.
        binding.mediaShare.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        binding.mediaShare.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onAddFileToMediaList() {

    }

    @Override
    public void onAudioUploaded(MediaFile mediaFile) {
        // Each successful upload adds exactly one to its counter and redraws the labels. Failed
        // uploads, handled below, leave the counters unchanged.
        testRunResult.setAudioCounter(testRunResult.getAudioCounter() + 1);
        updateMediaCounters();
    }

    @Override
    public void onVideoUploaded(MediaFile mediaFile) {
        testRunResult.setVideoCounter(testRunResult.getVideoCounter() + 1);
        updateMediaCounters();
    }

    @Override
    public void onImageUploaded(MediaFile mediaFile) {
        testRunResult.setImageCounter(testRunResult.getImageCounter() + 1);
        updateMediaCounters();
    }

    @Override
    public void onFileUploadFail(MediaFileType fileType) {
        //do nothing
    }

    /**
     * The color applies to all four labels. For example, with 2 images uploaded and no alert yet,
     * the images label shows "2" in the "no" color. After the test event it shows "2" in green,
     * and the alert label shows the received text. The alert flag is never cleared here, so the
     * labels do not revert.
     */
    private void updateMediaCounters() {
        int successTextColor = R.color.act_event_state_respondents_no;
        if (testRunResult.isTestAlertReceived()) {
            binding.labelValueTestAlert.setValue(getString(R.string.test_alert_received));
            successTextColor = R.color.green;
        }
        binding.labelValueTestAlert.setValueColor(successTextColor);
        binding.labelValueTestImages.setValue(String.valueOf(testRunResult.getImageCounter()));
        binding.labelValueTestImages.setValueColor(successTextColor);
        binding.labelValueTestAudio.setValue(String.valueOf(testRunResult.getAudioCounter()));
        binding.labelValueTestAudio.setValueColor(successTextColor);
        binding.labelValueTestVideo.setValue(String.valueOf(testRunResult.getVideoCounter()));
        binding.labelValueTestVideo.setValueColor(successTextColor);
    }
}
