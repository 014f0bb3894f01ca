/*
 * Runs the wizard step where the user verifies a mobile number. The user enters a number, sends it
 * to get an SMS code, types the code and confirms it. The fragment attaches itself as the view of
 * a presenter created in onCreateView, and the presenter's add, confirm, resend and delete calls
 * report back through the SendNumberCallBack and SendOTPCallBack interfaces declared at the end.
 * The UI moves between three states by toggling visibility: number entry, code pending with a
 * countdown shown through setTimer, and confirmed with a Next button. setNumber pre-fills that
 * state from the stored user profile.
 */
package com.branenia.ao.ui.fragment.wizard;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.ContactDetailsViewModel;
import com.branenia.ao.databinding.FragmentQuickWizardMobileEnterNumberBinding;
import com.branenia.ao.presentation.presenter.wizard.QuickWizardMobileEnterNumberPresenter;
import com.branenia.ao.presentation.view.wizard.MobileEnterNumberQuickWizardView;
import com.branenia.ao.util.component.SpanUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.HelpContentUtil;


public class QuickWizardMobileEnterNumberFragment extends WizardFragment implements MobileEnterNumberQuickWizardView {

    /**
     * Set in onCreateView, so every listener and setNumber assume the view has already been
     * created.
     */
    FragmentQuickWizardMobileEnterNumberBinding binding;
    /**
     * Taken from the host activity in onAttach and used for every page change.
     */
    WizardButtonsListener buttonsListener;
    /**
     * A new instance is made on each onCreateView; a null value means the view was never created.
     */
    QuickWizardMobileEnterNumberPresenter presenter;

    public static QuickWizardMobileEnterNumberFragment newInstance() {
        return new QuickWizardMobileEnterNumberFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //  Refills the number when the page becomes visible and the OTP timer is not running.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A non-null presenter means onCreateView has run, so binding is set before setNumber
        // touches it.
        if (isVisibleToUser && isResumed() && presenter != null && !presenter.isTimerOffOn()) {
            setNumber();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Attached before any click listener exists, so no callback can reach a presenter without
        // a view.
        presenter = new QuickWizardMobileEnterNumberPresenter();
        presenter.attachView(this);

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_wizard_mobile_enter_number, container, false);
        SpanUtil.setTextWithImageSpan(R.string.after_you_enter_your_mobile_number_and_tap_the_send_otp_button_within_a_few_minutes_you_will_receive_a_text_message_with_a_verification_code_please_enter_that_code_to_verify_your_phone_number, binding.tvMobileEnterNumberBodyText, true, getContext());

        //  If this is not the first start and the wizard was left on this screen, fill in the saved number.
        if (!SharedPrefHelper.isFirstStart() && SharedPrefHelper.getQuickWizardLastFragment().equals("QuickWizardMobileEnterNumberFragment")) {
            setNumber();
        }

        // Added after the pre-fill above, so the number set there cannot fire this watcher's reset
        // of the OTP controls.
        setTextWatcherPhoneNumber();
        HelpContentUtil.setOnClickDialog(binding.ibCodePhone, HelpContentUtil.HelpContent.MOBILE_PHONE_NUMBERS, this);


        binding.svScreenMobileEnterNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Util.hideKeyboard(getBaseActivity());
                // Returning false lets the scroll view still handle the touch, so scrolling works
                // while every touch hides the keyboard.
                return false;
            }
        });

        //  The action is to send the number so that an SMS code is sent.
        //  On success, the UI is switched to OTP entry and the timer is started.
        binding.buttonSendOtp.setOnClickListener(v -> {
            // Built anew on each click; the error branch is empty, so a failed send leaves the
            // screen in entry state.
            SendNumberCallBack sendNumberCallBack = new SendNumberCallBack() {
                @Override
                public void sendNumberSuccess() {
                    binding.buttonVerify.setVisibility(View.VISIBLE);
                    binding.buttonVerify.setClickable(true);
                    binding.buttonSendOtp.setVisibility(View.INVISIBLE);
                    binding.textViewResendOtp.setVisibility(View.INVISIBLE);
                    binding.textViewEnterOtp.setVisibility(View.VISIBLE);
                    binding.originOtpView.setVisibility(View.VISIBLE);
                    // Locks the number while a code is pending; the only way to edit it again is
                    // the reset control made visible below.
                    binding.phoneInputView.setEnabled(false);
                    binding.originOtpView.setFocusToFirstOtpField();
                    presenter.startTimer();
                    binding.resetNumber.setVisibility(View.VISIBLE);
                }

                @Override
                public void sendNumberError() {
                }
            };
            // Only the national part is checked; if it is empty, a toast is shown and nothing is
            // sent to the presenter.
            if (binding.phoneInputView.getNationalNumber().isEmpty()) {
                showToastShort(getString(R.string.you_have_not_entered_a_phone_number));
            } else {
                // The type label comes from the tab index: tab 0 gives "Personal Phone" and any
                // other index gives "Work Phone".
                presenter.addEntity(binding.phoneInputView.getPhoneNumber(), binding.typePhone.getSelectedTab() == 0 ? "Personal Phone" : "Work Phone", sendNumberCallBack);
            }


        });


        //  Action - edit the previously entered number.
        //  The presenter deletes the contact and stops the timer, then the UI is reset.
        binding.resetNumber.setOnClickListener(v -> {
            // Reads the number while the input is still disabled, so the contact deleted is the
            // one that was sent.
            presenter.deleteContact(binding.phoneInputView.getPhoneNumber(), ContactDetailsViewModel.ContactEntity.PHONE);
            presenter.timerStop();
            binding.phoneInputView.setEnabled(true);
            binding.buttonSendOtp.setVisibility(View.VISIBLE);
            binding.buttonVerify.setVisibility(View.INVISIBLE);
            binding.textViewEnterOtp.setVisibility(View.INVISIBLE);
            binding.originOtpView.setVisibility(View.INVISIBLE);
            binding.textViewResendOtp.setVisibility(View.INVISIBLE);
            binding.resetNumber.setVisibility(View.INVISIBLE);
        });

        //  Confirmation of the contact (giving the code to the server).
        //  On successful confirmation, the SendOTPCallBack makes the necessary settings of the UI and
        //  moves to the next fragment.
        binding.buttonVerify.setOnClickListener(v -> {
            // A failed confirmation leaves the code field visible so the user can retry.
            SendOTPCallBack sendOtpCallBack = new SendOTPCallBack() {
                @Override
                public void sendOTPSuccess() {
                    presenter.timerStop();
                    binding.originOtpView.setVisibility(View.INVISIBLE);
                    binding.resetNumber.setVisibility(View.INVISIBLE);
                    binding.buttonVerify.setVisibility(View.INVISIBLE);
                    binding.textViewResendOtp.setVisibility(View.INVISIBLE);
                    binding.textViewEnterOtp.setVisibility(View.INVISIBLE);
                    binding.buttonPrimaryNext.setVisibility(View.VISIBLE);
                    // Next is made visible before the automatic advance, so coming back to this
                    // page offers it in place of Verify.
                    buttonsListener.startNextFragment();

                }

                @Override
                public void sendOTPError() {
                }
            };
            // An incomplete or invalid code returns silently, without a request or a message.
            if (!binding.originOtpView.isValid()) return;
            String otp = binding.originOtpView.getOtp();
            presenter.confirmCode(binding.phoneInputView.getPhoneNumber(), otp, sendOtpCallBack);
        });


        // Used when the number is already confirmed, which setNumber reports by showing this
        // button.
        binding.buttonPrimaryNext.setOnClickListener(v -> {
            buttonsListener.startNextFragment();
        });

        //  Resends the code for the entered phone number and restarts the timer.
        binding.textViewResendOtp.setOnClickListener(v -> {
            // The link is hidden here and shown again by setTimer when the countdown reaches
            // "0:00".
            presenter.sendCode(binding.phoneInputView.getPhoneNumber());
            presenter.startTimer();
            binding.textViewResendOtp.setVisibility(View.INVISIBLE);
        });

        binding.buttonHoloBack.setOnClickListener(v -> buttonsListener.startPreviousFragment());

        // The keyboard opens only if the number field actually took focus.
        if (binding.phoneInputView.requestFocus()) {
            Util.showKeyboard(getActivity());
        }

        return binding.getRoot();
    }

    //  Method - set the phone number to the corresponding field on the form.
    //  If the profile has a primary phone, the UI reflects whether it is confirmed;
    //  otherwise the last phone of the profile is filled in.
    private void setNumber() {
        // Only the number inside the primary phone is tested for null; the primary phone object
        // itself is used directly.
        if (getUserProfile().getPrimaryPhone().getPhoneNumber() != null) {
            binding.phoneInputView.setPhoneNumber(getUserProfile().getPrimaryPhone().getPhoneNumber());
            if (getUserProfile().getPrimaryPhone().isConfirmed()) {
                binding.originOtpView.setVisibility(View.INVISIBLE);
                binding.resetNumber.setVisibility(View.INVISIBLE);
                binding.buttonVerify.setVisibility(View.INVISIBLE);
                binding.textViewResendOtp.setVisibility(View.INVISIBLE);
                binding.textViewEnterOtp.setVisibility(View.INVISIBLE);
                binding.buttonPrimaryNext.setVisibility(View.VISIBLE);
            } else {
                // An unconfirmed primary number is treated as a code already sent, so the OTP
                // controls open and the countdown restarts.
                binding.phoneInputView.setEnabled(false);
                binding.buttonVerify.setVisibility(View.VISIBLE);
                binding.buttonVerify.setClickable(true);
                binding.buttonSendOtp.setVisibility(View.INVISIBLE);
                binding.textViewEnterOtp.setVisibility(View.VISIBLE);
                binding.originOtpView.setVisibility(View.VISIBLE);
                binding.phoneInputView.setEnabled(false);
                presenter.startTimer();
                binding.resetNumber.setVisibility(View.VISIBLE);
            }
        } else if (getUserProfile().getPhones().size() >= 1) {
            // Falls back to the newest entry, for example index 2 when the profile has 3 phones;
            // with no phones the field is left as it is.
            binding.phoneInputView.setPhoneNumber(getUserProfile().getPhones().get(getUserProfile().getPhones().size() - 1).getPhoneNumber());
        }
    }

    //  The text watcher is used to set the visual components to the initial state when the number changes.
    private void setTextWatcherPhoneNumber() {
        binding.phoneInputView.addNationalNumberWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                // Runs before every edit, so any keystroke returns the screen to Send OTP state;
                // the presenter timer and the reset control are left as they were.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement WizardButtonsListener.
        buttonsListener = (WizardButtonsListener) context;
    }

    //  Timer to control the availability of client-side features (including resending SMS).
    @Override
    public void setTimer(String time) {
        // For example, "1:30" shows "Enter OTP(1:30)". Only the exact string "0:00" reveals the
        // resend link, so a value formatted as "00:00" would not.
        binding.textViewEnterOtp.setText("Enter OTP(" + time + ")");
        if (time.equals("0:00")) {
            binding.textViewResendOtp.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setPhoneAsConfirmed(String phone) {

    }

    /**
     * This step reports no edits, no field errors, no JSON and no endpoint; its data is saved
     * through the presenter calls above.
     */
    @Override
    public boolean isDataEdited() {
        return false;
    }

    @Override
    public int validateFields(Context context) {
        return 0;
    }

    @Override
    public String getDataJson() {
        return null;
    }

    @Override
    public Endpoint getEndpoint() {
        return null;
    }


    /**
     * Passed to presenter.addEntity; success switches the screen into code-entry state.
     */
    public interface SendNumberCallBack {
        void sendNumberSuccess();

        void sendNumberError();
    }

    /**
     * Passed to presenter.confirmCode; success stops the timer and advances the wizard.
     */
    public interface SendOTPCallBack {
        void sendOTPSuccess();

        void sendOTPError();
    }

}
