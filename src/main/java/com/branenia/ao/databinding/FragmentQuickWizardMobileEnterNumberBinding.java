/*
 * Gives typed access to the views of the fragment_quick_wizard_mobile_enter_number layout. These
 * include a PhoneInputView and a SwitchMultiButton inside a RelativeLayout, an AppCompatEditText
 * next to an EnterOtpView, several TextViews and four Buttons. It declares no bindable variables,
 * so it only holds views. Every inflate and bind overload passes this layout id to
 * ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.EnterOtpView;
import com.branenia.ao.ui.view.PhoneInputView;

import lib.kingja.switchbutton.SwitchMultiButton;

public abstract class FragmentQuickWizardMobileEnterNumberBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonHoloBack;

    @NonNull
    public final Button buttonPrimaryNext;

    @NonNull
    public final Button buttonSendOtp;

    @NonNull
    public final Button buttonVerify;

    @NonNull
    public final TextView contactDescription;

    @NonNull
    public final AppCompatEditText editTextOtp;

    @NonNull
    public final ImageButton ibCodePhone;

    @NonNull
    public final RelativeLayout layPhone;

    /**
     * A custom view type, so the layout must declare this exact class at origin_otp_view, or the
     * subclass cast of its slot fails.
     */
    @NonNull
    public final EnterOtpView originOtpView;

    @NonNull
    public final PhoneInputView phoneInputView;

    @NonNull
    public final ImageView resetNumber;

    /**
     * This ScrollView is a child, not the root; the subclass holds the root separately as a
     * LinearLayout.
     */
    @NonNull
    public final ScrollView svScreenMobileEnterNumber;

    @NonNull
    public final TextView textViewEnterOtp;

    @NonNull
    public final TextView textViewResendOtp;

    @NonNull
    public final TextView tvContactTitle;

    @NonNull
    public final TextView tvMobileEnterNumberBodyText;

    @NonNull
    public final TextView tvYourPhoto;

    /**
     * A type from the lib.kingja.switchbutton library; the layout element at type_phone must be
     * this class, because the subclass casts its slot to it.
     */
    @NonNull
    public final SwitchMultiButton typePhone;

    /**
     * Parameters come in alphabetical field order, not layout order. The subclass supplies each
     * one from its bindings slot, so adding a view means changing both this signature and that
     * super call.
     */
    protected FragmentQuickWizardMobileEnterNumberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button buttonHoloBack, Button buttonPrimaryNext, Button buttonSendOtp,
        Button buttonVerify, TextView contactDescription, AppCompatEditText editTextOtp,
        ImageButton ibCodePhone, RelativeLayout layPhone, EnterOtpView originOtpView,
        PhoneInputView phoneInputView, ImageView resetNumber, ScrollView svScreenMobileEnterNumber,
        TextView textViewEnterOtp, TextView textViewResendOtp, TextView tvContactTitle,
        TextView tvMobileEnterNumberBodyText, TextView tvYourPhoto, SwitchMultiButton typePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHoloBack = buttonHoloBack;
        this.buttonPrimaryNext = buttonPrimaryNext;
        this.buttonSendOtp = buttonSendOtp;
        this.buttonVerify = buttonVerify;
        this.contactDescription = contactDescription;
        this.editTextOtp = editTextOtp;
        this.ibCodePhone = ibCodePhone;
        this.layPhone = layPhone;
        this.originOtpView = originOtpView;
        this.phoneInputView = phoneInputView;
        this.resetNumber = resetNumber;
        this.svScreenMobileEnterNumber = svScreenMobileEnterNumber;
        this.textViewEnterOtp = textViewEnterOtp;
        this.textViewResendOtp = textViewResendOtp;
        this.tvContactTitle = tvContactTitle;
        this.tvMobileEnterNumberBodyText = tvMobileEnterNumberBodyText;
        this.tvYourPhoto = tvYourPhoto;
        this.typePhone = typePhone;
    }

    @NonNull
    public static FragmentQuickWizardMobileEnterNumberBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that fills in the default component and then takes the same path as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickWizardMobileEnterNumberBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the layout and returns the binding; with attachToRoot true, the new view is
        // also added to root.
        return ViewDataBinding.<FragmentQuickWizardMobileEnterNumberBinding>inflateInternal(inflater, R.layout.fragment_quick_wizard_mobile_enter_number, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuickWizardMobileEnterNumberBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Convenience form that inflates without a parent by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickWizardMobileEnterNumberBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller places
        // it.
        return ViewDataBinding.<FragmentQuickWizardMobileEnterNumberBinding>inflateInternal(inflater, R.layout.fragment_quick_wizard_mobile_enter_number, null, false, component);
    }

    public static FragmentQuickWizardMobileEnterNumberBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout, for example one from a plain
        // LayoutInflater, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuickWizardMobileEnterNumberBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding is built from the layout id passed here, so the view must come from this
        // layout for the cast and field casts to fit.
        return (FragmentQuickWizardMobileEnterNumberBinding)bind(component, view, R.layout.fragment_quick_wizard_mobile_enter_number);
    }
}
