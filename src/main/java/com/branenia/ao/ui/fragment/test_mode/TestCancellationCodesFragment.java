/*
 * Lets the user type their true code and duress code and checks both in test mode. The presenter
 * does the checking and reports each outcome through setTrueCodeCorrect and setDuressCodeCorrect,
 * which mark the matching field with a tick or a red cross. The presenter is attached when the
 * view is created and detached when it is destroyed. It keeps the combined outcome, which the host
 * reads through getTestCodesResult.
 */
package com.branenia.ao.ui.fragment.test_mode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.TestModeResult;
import com.branenia.ao.databinding.FragmentTestCancellationCodesBinding;
import com.branenia.ao.presentation.presenter.test_mode.TestCancellationCodesPresenter;
import com.branenia.ao.presentation.view.test_mode.TestCancellationCodesView;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.util.utils.Util;

public class TestCancellationCodesFragment extends BaseFragment implements View.OnClickListener,
        TestCancellationCodesView {

    private FragmentTestCancellationCodesBinding binding;
    /**
     * Created with the fragment rather than the view, so one presenter and its stored results
     * survive view recreation, and getTestCodesResult works even when no view exists.
     */
    private TestCancellationCodesPresenter presenter = new TestCancellationCodesPresenter();

    public static TestCancellationCodesFragment newInstance() {
        return new TestCancellationCodesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_cancellation_codes,
                container, false);
        presenter.attachView(this);
        // Turns on the options menu, which together with the InfoTextDialog below shows the
        // test-mode help titles and contents.
        setHasOptionsMenu(true);
        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_activity_test_mode, getResources().getStringArray(R.array.test_mode_help_titles), getResources().getStringArray(R.array.test_mode_help_contents)));
        Util.setOnClickListener(this, binding.btnSendDuressCode);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Each press checks the true code before the duress code, passing the raw text of each
        // field, which may be empty.
        if (v.getId() == R.id.btn_send_duress_code) {
            presenter.checkTrueCode(binding.etTrueCode.getText().toString());
            presenter.checkDuressCode(binding.etDuressCode.getText().toString());
        }
    }

    public TestModeResult.TestCodesResult getTestCodesResult() {
        return presenter.getTestCodesResult();
    }

    /**
     * The four drawable arguments are start, top, end and bottom. The zeros leave those sides
     * empty, so only the trailing icon changes, and a new result replaces the previous one.
     */
    @Override
    public void setTrueCodeCorrect(boolean isCorrect) {
        if (isCorrect) {
            binding.etTrueCode.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_check_circle, 0);
        } else {
            binding.etTrueCode.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_close_red, 0);
        }
    }

    @Override
    public void setDuressCodeCorrect(boolean isCorrect) {
        if (isCorrect) {
            binding.etDuressCode.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_check_circle, 0);
        } else {
            binding.etDuressCode.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_close_red, 0);
        }
    }
}
