/*
 * A compound phone field: a country row with a flag and dial code, next to an edit text for the
 * national number. Construction inflates the layout, finds the hosting FragmentActivity from the
 * context and preselects the country from countryPicker.getUserCountryInfo, or shows the United
 * States in layout preview. Tapping the country row opens the picker dialog, and its listener
 * calls setCountry, which swaps the NationalNumberWatcher for the new dial code and updates the
 * flag and code text. getPhoneNumber joins the shown dial code with the typed national number, and
 * setPhoneNumber uses libphonenumber to split a full number back into those two parts.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.branenia.ao.R;
import com.branenia.ao.ui.dialog.AOCountryPickerDialog;
import com.branenia.ao.util.component.watcher.NationalNumberWatcher;
import com.branenia.ao.util.utils.Util;
import com.mukesh.countrypicker.models.Country;

public class PhoneInputView extends LinearLayout implements View.OnClickListener {

    private final String TAG = "PhoneInput";
    /**
     * Flag drawable id from the last setCountry call; it stays 0 in layout preview, where the flag
     * is set directly.
     */
    private int flagDrawResId;

    private TextView textViewCountryCode;
    private ImageView imageViewCountryFlag;
    private LinearLayout containerCountryPicker;
    private EditText editTextNationalPhoneNumber;
    private TextView errorView;

    /**
     * One dialog instance for the life of the view, reused on every tap; it is built during field
     * initialisation, so initView can already query it.
     */
    private final AOCountryPickerDialog countryPicker = AOCountryPickerDialog.newInstance();
    private Context context;
    private FragmentActivity fragmentActivity;
    private FragmentManager fragmentManager;
    /**
     * Kept so setCountry can detach the previous watcher before attaching one for the new dial
     * code.
     */
    private NationalNumberWatcher nationalNumberWatcher;

    public PhoneInputView(Context context) {
        super(context);
        initView(context);
    }

    public PhoneInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhoneInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Because the layout is inflated with attachToRoot true, the returned view is this layout
     * itself, so the findViewById calls search its own children.
     */
    private View initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_phone, this, true);
        if (!view.isInEditMode()) {
            if (context instanceof FragmentActivity) {
                fragmentActivity = (FragmentActivity) context;
            } else {
                // The view must be created with a FragmentActivity or with a ContextThemeWrapper
                // whose base context is one, otherwise this cast throws.
                fragmentActivity = (FragmentActivity) ((ContextThemeWrapper) context).getBaseContext();
            }
            fragmentManager = fragmentActivity.getSupportFragmentManager();
        }

        errorView = view.findViewById(R.id.textview_error);
        imageViewCountryFlag = view.findViewById(R.id.imageview_country_flag);
        textViewCountryCode = view.findViewById(R.id.textview_phone_code);
        containerCountryPicker = view.findViewById(R.id.container_country_picker);
        editTextNationalPhoneNumber = view.findViewById(R.id.et_number);
        containerCountryPicker.setOnClickListener(this);
        // Preview skips setCountry, which needs fragmentActivity (left null in edit mode), so no
        // number watcher is attached there.
        if (view.isInEditMode()) {
            Country country = AOCountryPickerDialog.getUnitedStates();
            imageViewCountryFlag.setImageResource(country.getFlag());
            textViewCountryCode.setText("+" + country.getDialCode());
        } else {
            Country country = countryPicker.getUserCountryInfo(context);
            setCountry(country.getCode(), country.getDialCode());
        }
        return view;
    }

    /**
     * Removing the picker first detaches any instance still held by the fragment manager, so a
     * later show does not try to add it twice.
     */
    private void showCountryDialog() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(countryPicker);
        ft.commit();
        if (!countryPicker.isAdded())
            countryPicker.show(fragmentManager, "COUNTRY_PICKER");

        // The listener is set again on every open and replaces the earlier one; the flag id the
        // dialog passes is ignored because setCountry looks it up from the code.
        countryPicker.setListener((name, code, dialCode, flagDrawableResID) -> {
            setCountry(code, dialCode);
            countryPicker.dismiss();
            Util.hideKeyboard(fragmentActivity);
        });
    }

    public void setEditTextColor(int color) {
        Util.setColorFilter(this.context, this.editTextNationalPhoneNumber, color);
    }

    /**
     * Normalises the dial code so it always starts with "+", for example "44" becomes "+44" and
     * "+44" stays as is. The old watcher is removed before the new one is added, so only one
     * NationalNumberWatcher reacts to edits; the code text set here is what getCountryCode later
     * returns.
     */
    private void setCountry(String code, String dialCode) {
        dialCode = dialCode.startsWith("+") ? dialCode : "+" + dialCode;
        editTextNationalPhoneNumber.removeTextChangedListener(nationalNumberWatcher);
        nationalNumberWatcher = new NationalNumberWatcher(editTextNationalPhoneNumber, dialCode);
        editTextNationalPhoneNumber.addTextChangedListener(nationalNumberWatcher);
        flagDrawResId = AOCountryPickerDialog.getFlagResId(code, fragmentActivity);
        imageViewCountryFlag.setImageResource(flagDrawResId);
        textViewCountryCode.setText(dialCode);
    }

    public int getFlagDrawResId() {
        return flagDrawResId;
    }

    public void clean() {
        editTextNationalPhoneNumber.setText("");
    }

    public void addTextWatcher(TextWatcher tw) {
        editTextNationalPhoneNumber.addTextChangedListener(tw);
    }

    public void setError(String errorString) {
        editTextNationalPhoneNumber.setError(errorString);
    }

    /**
     * A non-empty message tints the edit text background red and shows it in errorView; null or
     * empty tints it blue and hides errorView. The drawable is mutated when possible so the tint
     * does not spread to other views sharing its state.
     */
    public void setMaterialError(String errorString) {
        Drawable mDrawable = editTextNationalPhoneNumber.getBackground();
        if (DrawableUtils.canSafelyMutateDrawable(mDrawable)) {
            mDrawable = mDrawable.mutate();
        }
        if (!TextUtils.isEmpty(errorString)) {
            mDrawable.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(Color.parseColor("#FFD50000"), PorterDuff.Mode.SRC_IN));

            errorView.setVisibility(VISIBLE);
            // Stops any animation still running on the error view before its text is replaced.
            ViewCompat.animate(errorView).cancel();
            errorView.setText(errorString);
        } else {
            mDrawable.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_IN));
            errorView.setVisibility(GONE);
        }
        editTextNationalPhoneNumber.setBackground(mDrawable);
    }

    /**
     * Plain concatenation, for example "+44" and "7700900123" give "+447700900123".
     */
    public String getPhoneNumber() {
        return getCountryCode() + getNationalNumber();
    }

    /**
     * The empty default region means only numbers written with a leading "+" parse. For
     * "+447700900123" the country code is 44 and the region "GB", so the row shows "+44";
     * replaceFirst then drops "+44" and leaves "7700900123". setCountry runs first, so the new
     * watcher sees the text that is set. On a parse error the raw string goes into the field and
     * the country stays unchanged.
     */
    public void setPhoneNumber(String phoneNumberStr) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            int countryCode = phoneUtil.parse(phoneNumberStr, "").getCountryCode();
            String countryISO = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(countryCode);
            setCountry(countryISO, String.valueOf(countryCode));
            editTextNationalPhoneNumber.setText(phoneNumberStr.replaceFirst("\\+" + String.valueOf(countryCode), ""));
        } catch (NumberParseException e) {
            Log.e(TAG, "NumberParseException was thrown: " + e.toString());
            editTextNationalPhoneNumber.setText(phoneNumberStr);
        }
    }

    public String getCountryCode() {
        return textViewCountryCode.getText().toString();
    }

    public String getNationalNumber() {
        return editTextNationalPhoneNumber.getText().toString();
    }

    /**
     * Only the country row and the edit text are toggled; super is not called, so the layout's own
     * enabled state stays as it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        containerCountryPicker.setEnabled(enabled);
        editTextNationalPhoneNumber.setEnabled(enabled);
    }

    public void addNationalNumberWatcher(TextWatcher textWatcher) {
        editTextNationalPhoneNumber.addTextChangedListener(textWatcher);
    }

    public void setEditTextEnabled(boolean enabled) {
        editTextNationalPhoneNumber.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        // The country row is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.container_country_picker:
                showCountryDialog();
                break;

        }
    }

    public AOCountryPickerDialog getCountryPicker() {
        return countryPicker;
    }
}
