/*
 * Runs a two-phase screen in which holding the shield is the first phase and the countdown is the
 * second. A non-null countDown is the one flag that the cancel button, the back key, state saving
 * and onDestroy all check to tell the phases apart. Each tick copies the time left into
 * remainingMillis, so a recreated screen restarts the timer for only the time that was left. A
 * matching code cancels the timer and onFinish raises the distress, and both paths leave through
 * openMainScreen, which finishes this screen.
 */
package com.branenia.ao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressRaiseRequest;
import com.branenia.ao.databinding.ActivityTriggerModeBinding;
import com.branenia.ao.presentation.presenter.TriggerModePresenter;
import com.branenia.ao.presentation.view.TriggerModeView;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.distress.RaiseDistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;

/**
 * The user holds the shield while feeling unsafe. Releasing it starts a countdown that only the
 * true cancel code stops; when it runs out a SAFETY distress is raised in trigger mode. Either way
 * the main screen is started again.
 */
public class TriggerModeActivity extends BaseActivity implements TriggerModeView {

    /**
     * Full countdown of 10000 ms. The first tick shows it as 10 seconds.
     */
    private static final long COUNTDOWN_MILLIS = 10000;
    /**
     * Bundle key for the time left. It is written only while a countdown runs, so its presence
     * alone tells onCreate to resume.
     */
    private static final String KEY_REMAINING_MILLIS = "remaining_millis";

    private ActivityTriggerModeBinding binding;
    private final TriggerModePresenter presenter = new TriggerModePresenter();
    private CountDownTimer countDown;
    /**
     * Starts at the full length and is then overwritten by each tick or by the saved state.
     */
    private long remainingMillis = COUNTDOWN_MILLIS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trigger_mode);
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.trigger_mode);
        presenter.attachView(this);
        binding.tvTitleCancelCode.setText(R.string.trigger_mode_cancel_code);
        // Returning true consumes ACTION_DOWN, which Android needs before it delivers the matching
        // UP or CANCEL to this view. A cancelled gesture counts as a release, just like a lift.
        binding.containerShield.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                binding.tvShieldText.setText(R.string.trigger_mode_protected);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // Every release calls this, but startCountDown returns at once when a timer
                // already exists, so repeated UP or CANCEL events never start a second timer.
                startCountDown();
            }
            return true;
        });
        binding.btnCancel.setOnClickListener(v -> onCancelClicked());
        binding.tvTitleFirst.setText(R.string.trigger_mode_hold);
        binding.tvTitleSecond.setText(R.string.trigger_mode_hold_hint);
        binding.tvShieldText.setText(R.string.trigger_mode_press);
        binding.tvTimer.setVisibility(View.GONE);
        binding.containerTrueCode.setVisibility(View.GONE);
        // The key exists only if a countdown was running before recreation. The screen therefore
        // resumes with the saved time left instead of going back to the hold phase.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_REMAINING_MILLIS)) {
            remainingMillis = savedInstanceState.getLong(KEY_REMAINING_MILLIS);
            startCountDown();
        }
    }

    private void startCountDown() {
        // Guard that keeps a single timer per screen, whether the call comes from a touch or from
        // restored state.
        if (countDown != null) return;
        binding.containerShield.setVisibility(View.GONE);
        binding.tvTimer.setVisibility(View.VISIBLE);
        binding.containerTrueCode.setVisibility(View.VISIBLE);
        binding.tvTitleFirst.setText(R.string.trigger_mode_released);
        binding.tvTitleSecond.setText(R.string.trigger_mode_enter_code);
        // Runs for remainingMillis rather than the constant, so after a restore, say with 6400 ms
        // left, it does not start again at 10 seconds.
        countDown = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept current so onSaveInstanceState can store the time left.
                remainingMillis = millisUntilFinished;
                // Rounds up to whole seconds, so a partial second counts as a full one: 9001 ms
                // gives (9001+999)/1000 = 10, 8995 gives 9 and 400 gives 1.
                binding.tvTimer.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvTimer.setText("0");
                // raiseAlert sends the distress and also leaves this screen.
                raiseAlert();
            }
        }.start();
    }

    /**
     * Before the countdown the button leaves trigger mode; during it, it needs the true code.
     */
    private void onCancelClicked() {
        // No timer means the screen is still in the hold phase, so leaving needs no code.
        if (countDown == null) {
            openMainScreen();
        } else if (binding.etCode.getText().toString().equals(
                AppDatabase.getInstance().userProfileDao().getUserProfile().getTrueCode())) {
            // The typed text matched the stored true code exactly, with no trimming and no case
            // folding. The timer is cancelled before leaving so onFinish cannot raise a distress
            // after the screen is gone.
            countDown.cancel();
            openMainScreen();
        } else {
            // A wrong or empty code leaves the countdown running.
            showToastShort(getString(R.string.need_valid_code_message));
        }
    }

    /**
     * Builds an ACTIVE SAFETY request marked as trigger mode. Latitude and longitude are set only
     * when a last known location is stored, and are otherwise left unset.
     */
    private void raiseAlert() {
        DistressRaiseRequest request = new DistressRaiseRequest();
        request.setDistressArea(DistressArea.SAFETY.getValue());
        request.setDistressStatus(DistressStatus.ACTIVE);
        request.setTriggerModeYN(true);
        GeoPoint location = SharedPrefHelper.getLastKnownLocation();
        if (location != null) {
            request.setLatitude(location.getLatitude());
            request.setLongitude(location.getLongitude());
        }
        // Records SAFETY as the current distress area before the request is handed to
        // RaiseDistressUtil.
        DistressUtil.saveCurrentDistressArea(DistressArea.SAFETY.getValue());
        RaiseDistressUtil.raiseDistress(this, request);
        openMainScreen();
    }

    /**
     * Finishing after the start keeps this screen off the back stack, so back from the main screen
     * cannot return to it.
     */
    private void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Once the countdown runs only the code can stop it.
        if (countDown == null) {
            openMainScreen();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only while counting, so a screen recreated during the hold phase comes back in the
        // hold phase.
        if (countDown != null) {
            outState.putLong(KEY_REMAINING_MILLIS, remainingMillis);
        }
    }

    @Override
    protected void onDestroy() {
        // Only a screen that is recreated stops its countdown; the new one restarts it from the
        // saved state.
        if (countDown != null && !isFinishing()) {
            countDown.cancel();
        }
        // Detached on every destroy, whether or not the screen is finishing.
        presenter.detachView();
        super.onDestroy();
    }
}
