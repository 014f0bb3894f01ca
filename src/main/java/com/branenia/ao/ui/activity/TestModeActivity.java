package com.branenia.ao.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.databinding.ActivityTestModeBinding;
import com.branenia.ao.presentation.presenter.test_mode.TestModePresenter;
import com.branenia.ao.presentation.view.test_mode.TestModeView;
import com.branenia.ao.ui.fragment.test_mode.TestCancellationCodesFragment;
import com.branenia.ao.ui.fragment.test_mode.TestResultFragment;
import com.branenia.ao.ui.fragment.test_mode.TestRunFragment;
import com.branenia.ao.ui.fragment.test_mode.TestSetupFragment;
import com.branenia.ao.ui.fragment.test_mode.TestStartFragment;
import com.branenia.ao.util.utils.ui.DialogUtil;

/**
 * Test alert wizard, one page per step: start, pick contacts (Next raises the test alert), run
 * until the alert is received, enter the codes (Next cancels the test alert), results.
 */
public class TestModeActivity extends BaseActivity implements TestModeView {

    private static final int STEP_START = 0;
    private static final int STEP_SETUP = 1;
    private static final int STEP_RUN = 2;
    private static final int STEP_CODES = 3;
    private static final int STEP_RESULT = 4;

    private ActivityTestModeBinding binding;
    private final TestModePresenter presenter = new TestModePresenter();
    private DistressArea distressArea;
    private DistressInfo distressInfo;
    private Fragment currentFragment;
    private int step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_mode);
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.title_activity_test_mode);
        distressArea = DistressArea.valueOf(getIntent().getStringExtra("distressArea"));
        presenter.attachView(this);
        binding.btnNext.setOnClickListener(v -> next());
        binding.btnCancel.setOnClickListener(v -> cancel());
        setNextBtnText(getString(R.string.next));
        showStep(STEP_START);
    }

    private void next() {
        switch (step) {
            case STEP_START:
                showStep(STEP_SETUP);
                break;
            case STEP_SETUP:
                if (presenter.sendAlert(distressArea, ((TestSetupFragment) currentFragment).getEmergencyContactIds())) {
                    showStep(STEP_RUN);
                }
                break;
            case STEP_RUN:
                presenter.setTestRunResult(((TestRunFragment) currentFragment).getTestRunResult());
                showStep(STEP_CODES);
                break;
            case STEP_CODES:
                presenter.setTestCodesResult(((TestCancellationCodesFragment) currentFragment).getTestCodesResult());
                presenter.cancelAlert();
                showStep(STEP_RESULT);
                break;
            default:
                finish();
        }
    }

    /**
     * Leaves the test; a test alert already raised is cancelled first.
     */
    private void cancel() {
        if (step == STEP_RUN || step == STEP_CODES) {
            presenter.cancelAlert();
        }
        finish();
    }

    private void showStep(int step) {
        this.step = step;
        switch (step) {
            case STEP_START:
                currentFragment = TestStartFragment.newInstance(distressArea.name());
                break;
            case STEP_SETUP:
                currentFragment = TestSetupFragment.newInstance();
                break;
            case STEP_RUN:
                currentFragment = TestRunFragment.newInstance();
                break;
            case STEP_CODES:
                currentFragment = TestCancellationCodesFragment.newInstance();
                break;
            default:
                currentFragment = distressInfo == null
                        ? TestResultFragment.newInstance(presenter.getTestModeResultModel())
                        : TestResultFragment.newInstance(presenter.getTestModeResultModel(), distressInfo);
        }
        // The run page enables these once the test alert has been received.
        boolean waiting = step == STEP_RUN;
        setNextBtnEnabled(!waiting);
        setCancelBtnEnabled(!waiting);
        setToolbarBackButton(!waiting && step != STEP_RESULT);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, currentFragment).commit();
    }

    public void setNextBtnText(String text) {
        binding.btnNext.setText(text);
    }

    public void setNextBtnEnabled(boolean enabled) {
        binding.btnNext.setEnabled(enabled);
    }

    public void setCancelBtnEnabled(boolean enabled) {
        binding.btnCancel.setEnabled(enabled);
    }

    public void setToolbarBackButton(boolean visible) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(visible);
    }

    public void showFinishBtn() {
        binding.btnCancel.setVisibility(View.GONE);
        setNextBtnText(getString(R.string.done));
        setNextBtnEnabled(true);
    }

    public void hideToolbarShadow() {
        binding.appBarLayout.setElevation(0);
    }

    public void setDistressInfo(DistressInfo distressInfo) {
        this.distressInfo = distressInfo;
    }

    @Override
    public void showNoLocationDialog() {
        DialogUtil.getStandardDialog(this, getString(R.string.no_location_for_distress_message)).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (step == STEP_RESULT) {
            finish();
        } else if (binding.btnCancel.isEnabled()) {
            cancel();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
