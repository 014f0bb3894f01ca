/*
 * A six-box entry for a one-time code that makes the user fill the boxes from left to right. Each
 * box's text watcher enables the next box and moves focus to it once the box holds exactly one
 * character. Each box's focus listener clears the box when it gains focus and, if it is then
 * empty, disables every box after it. getOtp joins the six texts in order, and isValid checks that
 * none is empty, showing a toast otherwise. setFocusToFirstOtpField restarts entry at the first
 * box and opens the keyboard.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.branenia.ao.R;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.util.utils.Util;

public class EnterOtpView extends LinearLayout {

    private EditText otpValue1, otpValue2, otpValue3, otpValue4, otpValue5, otpValue6;
    /**
     * Kept for isValid, which casts it to BaseActivity to show a toast, so the view must be
     * created with such an activity as its context.
     */
    private Context context;
    /**
     * Only a copy of the last getOtp result; nothing else in this class reads it.
     */
    private String otp;

    public EnterOtpView(Context context) {
        super(context);
        initView(context);
    }

    public EnterOtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EnterOtpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private View initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_enter_otp, this, true);

        this.context = context;
        otpValue1 = view.findViewById(R.id.et_otp_value_1);
        otpValue2 = view.findViewById(R.id.et_otp_value_2);
        otpValue3 = view.findViewById(R.id.et_otp_value_3);
        otpValue4 = view.findViewById(R.id.et_otp_value_4);
        otpValue5 = view.findViewById(R.id.et_otp_value_5);
        otpValue6 = view.findViewById(R.id.et_otp_value_6);

        // Runs on both gaining and losing focus. Worked example: with "123456" entered, tapping
        // box 3 clears it and disables boxes 4 to 6, whose digits stay in place. Typing "7" then
        // enables box 4 and focuses it, which clears its old "4". Changing a middle digit
        // therefore forces the user to re-enter every digit after it.
        otpValue1.setOnFocusChangeListener((viewItem, hasFocus) -> {
            if (hasFocus) {
                if (!otpValue1.getText().toString().isEmpty()) {
                    otpValue1.setText("");
                }
            }
            // On gaining focus this is always true after the clear, so the later boxes are locked.
            // On losing focus with a digit present, only box 2 is re-enabled; the others wait for
            // their own turn.
            if (otpValue1.getText().toString().isEmpty()) {
                otpValue2.setEnabled(false);
                otpValue3.setEnabled(false);
                otpValue4.setEnabled(false);
                otpValue5.setEnabled(false);
                otpValue6.setEnabled(false);
            } else {
                otpValue2.setEnabled(true);
            }
        });

        // Same rule shifted one box to the right: box 2 clears on focus, and when empty it locks
        // boxes 3 to 6.
        otpValue2.setOnFocusChangeListener((viewItem, hasFocus) -> {
            if (hasFocus) {
                if (!otpValue2.getText().toString().isEmpty()) {
                    otpValue2.setText("");
                }
            }
            if (otpValue2.getText().toString().isEmpty()) {
                otpValue3.setEnabled(false);
                otpValue4.setEnabled(false);
                otpValue5.setEnabled(false);
                otpValue6.setEnabled(false);
            } else {
                otpValue3.setEnabled(true);
            }
        });

        otpValue3.setOnFocusChangeListener((viewItem, hasFocus) -> {
            if (hasFocus) {
                if (!otpValue3.getText().toString().isEmpty()) {
                    otpValue3.setText("");
                }
            }
            if (otpValue3.getText().toString().isEmpty()) {
                otpValue4.setEnabled(false);
                otpValue5.setEnabled(false);
                otpValue6.setEnabled(false);
            } else {
                otpValue4.setEnabled(true);
            }
        });

        otpValue4.setOnFocusChangeListener((viewItem, hasFocus) -> {
            if (hasFocus) {
                if (!otpValue4.getText().toString().isEmpty()) {
                    otpValue4.setText("");
                }
            }
            if (otpValue4.getText().toString().isEmpty()) {
                otpValue5.setEnabled(false);
                otpValue6.setEnabled(false);
            } else {
                otpValue5.setEnabled(true);
            }
        });

        // Box 5 has only box 6 after it, so it either disables or enables that single box.
        otpValue5.setOnFocusChangeListener((viewItem, hasFocus) -> {
            if (hasFocus) {
                if (!otpValue5.getText().toString().isEmpty()) {
                    otpValue5.setText("");
                }
            }
            if (otpValue5.getText().toString().isEmpty()) {
                otpValue6.setEnabled(false);
            } else {
                otpValue6.setEnabled(true);
            }
        });

        // The last box only clears itself on focus, since there is no later box to lock.
        otpValue6.setOnFocusChangeListener((viewItem, hasFocus) -> {
            if (hasFocus) {
                if (!otpValue6.getText().toString().isEmpty()) {
                    otpValue6.setText("");
                }
            }
        });

        // afterTextChanged sees the final text, and only a length of exactly one advances. A
        // length of zero, as after a clear or a delete, leaves focus where it is and never moves
        // back to the previous box.
        otpValue1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    otpValue2.setEnabled(true);
                    // requestFocus fires box 2's focus listener, which clears any old digit there,
                    // so moving forward always lands on an empty box.
                    otpValue2.requestFocus();
                }
            }
        });

        otpValue2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    otpValue3.setEnabled(true);
                    otpValue3.requestFocus();
                }
            }
        });

        otpValue3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    otpValue4.setEnabled(true);
                    otpValue4.requestFocus();
                }
            }
        });

        otpValue4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    otpValue5.setEnabled(true);
                    otpValue5.requestFocus();
                }
            }
        });

        otpValue5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    otpValue6.setEnabled(true);
                    otpValue6.requestFocus();
                }
            }
        });

        // Box 6's watcher does nothing, so the view never signals that the code is complete; the
        // owner finds out by calling isValid or getOtp.
        otpValue6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return view;
    }

    /**
     * Joins the boxes in order with no length check. Boxes "1", "2" and four empty ones give "12",
     * so callers rely on isValid to reject a partial code.
     */
    public String getOtp() {

        otp = otpValue1.getText().toString()
                + otpValue2.getText().toString()
                + otpValue3.getText().toString()
                + otpValue4.getText().toString()
                + otpValue5.getText().toString()
                + otpValue6.getText().toString();
        return otp;
    }

    /**
     * One empty box is enough to fail and show the enter_otp_code toast. The content of the boxes
     * is not checked, so a non-digit passes.
     */
    public boolean isValid() {
        if (otpValue1.getText().toString().isEmpty() ||
                otpValue2.getText().toString().isEmpty() ||
                otpValue3.getText().toString().isEmpty() ||
                otpValue4.getText().toString().isEmpty() ||
                otpValue5.getText().toString().isEmpty() ||
                otpValue6.getText().toString().isEmpty()) {
            ((BaseActivity) context).showToastShort(R.string.enter_otp_code);
            return false;
        }
        return true;
    }

    /**
     * Box 1 must be enabled first because a disabled view cannot take focus. Gaining focus then
     * clears box 1 and locks the rest, and the keyboard opens only when requestFocus reports
     * success.
     */
    public void setFocusToFirstOtpField() {

        otpValue1.setEnabled(true);
        if (otpValue1.requestFocus()) {
            Util.showKeyboard(BLEService.getActivity());
        }
    }
}
