/*
 * Drives a two-step phone sign-in screen: the user enters a number and asks the presenter to send
 * a one-time code, then enters that code, which is handed to the hosting SignInActivity for
 * verification. The presenter is created and attached in onCreate and calls back through
 * sendNumberSuccess, setTimerValue and sendOTPSuccess, and each of these swaps which widgets are
 * visible. A countdown timer starts after a successful send. It updates the OTP label and shows
 * the resend link at zero, and it is stopped by resetting the number or by a successful
 * verification. Editing the number puts the screen back in its pre-send state.
 */
package com.branenia.ao.ui.fragment.signin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentQuickWizardMobileEnterNumberBinding;
import com.branenia.ao.presentation.presenter.signin.MobileNumberSignInPresenter;
import com.branenia.ao.presentation.view.signin.MobileNumberSignInView;
import com.branenia.ao.ui.activity.SignInActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.component.SpanUtil;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.HelpContentUtil;

public class MobileNumberSignInFragment extends BaseMainFragment implements MobileNumberSignInView {
    private MobileNumberSignInPresenter presenter;

    private FragmentQuickWizardMobileEnterNumberBinding binding;

    public static MobileNumberSignInFragment newInstance() {
        return new MobileNumberSignInFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating and attaching the presenter here, before onCreateView, means it already exists
        // when the click listeners and presenter callbacks touch it.
        presenter = new MobileNumberSignInPresenter();
        presenter.attachView(this);
        // This changes the soft-input mode of the whole activity window, not just this fragment,
        // so the layout pans instead of resizing when the keyboard opens.
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_quick_wizard_mobile_enter_number, container, false);
        SpanUtil.setTextWithImageSpan(R.string.after_you_enter_your_mobile_number_and_tap_the_send_otp_button_within_a_few_minutes_you_will_receive_a_text_message_with_a_verification_code_please_enter_that_code_to_verify_your_phone_number,
                binding.tvMobileEnterNumberBodyText, true, this.getContext());
        HelpContentUtil.setOnClickDialog(binding.ibCodePhone, HelpContentUtil.HelpContent.MOBILE_PHONE_NUMBERS,
                this);
        // Both the watcher and initView dereference binding, so they must run after the inflate
        // above.
        setTextWatcherPhoneNumber();
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.buttonPrimaryNext.setText("SIGN IN");

        // Returning false leaves the touch to the scroll view, so scrolling still works while any
        // touch on it also dismisses the keyboard.
        binding.svScreenMobileEnterNumber.setOnTouchListener((v, event) -> {
            Util.hideKeyboard(getBaseActivity());
            return false;
        });

        binding.buttonSendOtp.setOnClickListener(view -> {
            // Only the national part is checked for emptiness, but the full number from
            // getPhoneNumber is what gets sent.
            if (binding.phoneInputView.getNationalNumber().isEmpty()) {
                showToastShort(getString(R.string.you_have_not_entered_a_phone_number));
            } else {
                // Disabled until the presenter reports back; sendNumberSuccess re-enables it.
                binding.buttonSendOtp.setEnabled(false);
                presenter.sendPhone(binding.phoneInputView.getPhoneNumber());
            }
        });
        binding.buttonVerify.setOnClickListener(view -> {
            // An invalid code is ignored without any message to the user.
            if (!binding.originOtpView.isValid())
                return;
            String otp = binding.originOtpView.getOtp();
            // Disabled to block repeated submits; onLoginFiled is the only place in this class
            // that enables it again.
            binding.buttonVerify.setEnabled(false);
            ((SignInActivity) getBaseActivity())
                    .onOTPCodeSend(binding.phoneInputView.getPhoneNumber(), otp);
        });

        binding.resetNumber.setOnClickListener(view -> {
            // Stopping the timer first keeps setTimerValue from reaching 0:00 and showing the
            // resend link while the number is being re-entered.
            presenter.timerStop();
            binding.phoneInputView.setEnabled(true);
            binding.buttonSendOtp.setVisibility(View.VISIBLE);
            binding.buttonVerify.setVisibility(View.INVISIBLE);
            binding.textViewEnterOtp.setVisibility(View.INVISIBLE);
            binding.editTextOtp.setVisibility(View.INVISIBLE);
            binding.textViewResendOtp.setVisibility(View.INVISIBLE);
            binding.resetNumber.setVisibility(View.INVISIBLE);
        });

        binding.textViewResendOtp.setOnClickListener(view -> {
            // The number field is disabled after a successful send, so this resends to the same
            // number; the link stays hidden until the timer counts down to zero again.
            presenter.sendPhone(binding.phoneInputView.getPhoneNumber());
            presenter.startTimer();
            binding.textViewResendOtp.setVisibility(View.INVISIBLE);
        });

        binding.buttonPrimaryNext.setOnClickListener(view -> {

        });

        binding.buttonHoloBack.setOnClickListener(view -> {
            getFragmentManager().popBackStack();
        });
    }

    private void setTextWatcherPhoneNumber() {

        binding.phoneInputView.addNationalNumberWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // This runs before every edit of the national number, so any change discards the
                // code-entry state and brings back the send button.
                binding.buttonSendOtp.setVisibility(View.VISIBLE);
                binding.buttonSendOtp.setClickable(true);
                binding.buttonVerify.setVisibility(View.INVISIBLE);
                binding.buttonVerify.setClickable(false);
                binding.textViewResendOtp.setVisibility(View.INVISIBLE);
                binding.textViewEnterOtp.setVisibility(View.INVISIBLE);
                binding.originOtpView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void onLoginFiled() {
        binding.buttonVerify.setEnabled(true);
    }

    @Override
    public void sendNumberSuccess(boolean isSuccess) {
        // On failure only the send button is re-enabled, which leaves the screen in number-entry
        // state so the user can retry.
        if (isSuccess) {
            binding.buttonVerify.setVisibility(View.VISIBLE);
            binding.buttonVerify.setClickable(true);
            binding.buttonSendOtp.setVisibility(View.INVISIBLE);
            binding.buttonSendOtp.setEnabled(true);
            binding.textViewResendOtp.setVisibility(View.INVISIBLE);
            binding.textViewEnterOtp.setVisibility(View.VISIBLE);
            binding.originOtpView.setVisibility(View.VISIBLE);
            // Locking the number keeps the code and number paired until resetNumber is tapped.
            binding.phoneInputView.setEnabled(false);
            presenter.startTimer();
            binding.resetNumber.setVisibility(View.VISIBLE);
        } else {
            binding.buttonSendOtp.setEnabled(true);
        }
    }

    @Override
    public void sendOTPSuccess() {
        // After verification the timer is stopped and every OTP control is hidden, leaving only
        // the primary button.
        presenter.timerStop();
        binding.originOtpView.setVisibility(View.INVISIBLE);
        binding.resetNumber.setVisibility(View.INVISIBLE);
        binding.buttonVerify.setVisibility(View.INVISIBLE);
        binding.textViewResendOtp.setVisibility(View.INVISIBLE);
        binding.textViewEnterOtp.setVisibility(View.INVISIBLE);
        binding.buttonPrimaryNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTimerValue(String value) {
        binding.textViewEnterOtp.setText("Enter OTP(" + value + ")");
        // This is an exact string match. For example, "0:05" only updates the label to "Enter
        // OTP(0:05)", and the resend link appears only when the value is exactly "0:00".
        if (value.equals("0:00"))
            binding.textViewResendOtp.setVisibility(View.VISIBLE);
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Both navigation hooks return null for this screen.
        return null;
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return null;
    }

}
