/*
 * Declares typed fields for the views of the fragment_quick_wizard_date_of_birth layout, including
 * three MaterialNumberPicker views for day, month and year. It also declares one bindable
 * variable, which holds a QuickWizardDateOfBirthFragment. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's
 * default component when none is given, and casts the result to this type. Subclasses supply the
 * variable's setter.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;
import com.branenia.ao.ui.fragment.wizard.QuickWizardDateOfBirthFragment;

/**
 * The class is abstract with a protected constructor, so instances come only from the static
 * factories.
 */
public abstract class FragmentQuickWizardDateOfBirthBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonHoloBack;
    @NonNull
    public final Button buttonPrimaryNext;
    @NonNull
    public final MaterialNumberPicker dayOfBirth;
    @NonNull
    public final ImageButton ibBirth;
    @NonNull
    public final RelativeLayout layoutDates;
    @NonNull
    public final MaterialNumberPicker monthOfBirth;
    @NonNull
    public final TextView tvYourPhoto;
    @NonNull
    public final MaterialNumberPicker yearOfBirth;
    /**
     * Holds whatever the subclass setter last stored, and is null until then, as the getter
     * returns it directly.
     */
    @Bindable
    protected QuickWizardDateOfBirthFragment mQuickWizardDateOfBirthFragment;

    /**
     * The view parameters are ordered alphabetically by field name. A subclass must pass its
     * resolved views in exactly this order.
     */
    protected FragmentQuickWizardDateOfBirthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonHoloBack, Button buttonPrimaryNext, MaterialNumberPicker dayOfBirth, ImageButton ibBirth, RelativeLayout layoutDates, MaterialNumberPicker monthOfBirth
            , TextView tvYourPhoto, MaterialNumberPicker yearOfBirth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHoloBack = buttonHoloBack;
        this.buttonPrimaryNext = buttonPrimaryNext;
        this.dayOfBirth = dayOfBirth;
        this.ibBirth = ibBirth;
        this.layoutDates = layoutDates;
        this.monthOfBirth = monthOfBirth;
        this.tvYourPhoto = tvYourPhoto;
        this.yearOfBirth = yearOfBirth;
    }

    public static FragmentQuickWizardDateOfBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentQuickWizardDateOfBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only while this layout id maps to a subclass of this binding. With
        // attachToRoot false, the root argument only supplies layout parameters.
        return (com.branenia.ao.databinding.FragmentQuickWizardDateOfBirthBinding) ViewDataBinding.inflateInternal(inflater, com.branenia.ao.R.layout.fragment_quick_wizard_date_of_birth, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuickWizardDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentQuickWizardDateOfBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must attach the returned root
        // view itself.
        return (com.branenia.ao.databinding.FragmentQuickWizardDateOfBirthBinding) ViewDataBinding.inflateInternal(inflater, com.branenia.ao.R.layout.fragment_quick_wizard_date_of_birth, null, false, component);
    }

    public static FragmentQuickWizardDateOfBirthBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated, instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentQuickWizardDateOfBirthBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the lookup check that the view came from this layout.
        return (com.branenia.ao.databinding.FragmentQuickWizardDateOfBirthBinding) bind(component, view, com.branenia.ao.R.layout.fragment_quick_wizard_date_of_birth);
    }

    @Nullable
    public QuickWizardDateOfBirthFragment getQuickWizardDateOfBirthFragment() {
        return mQuickWizardDateOfBirthFragment;
    }

    /**
     * Left to the subclass, which decides whether storing the fragment triggers a rebind.
     */
    public abstract void setQuickWizardDateOfBirthFragment(@Nullable QuickWizardDateOfBirthFragment QuickWizardDateOfBirthFragment);
}
