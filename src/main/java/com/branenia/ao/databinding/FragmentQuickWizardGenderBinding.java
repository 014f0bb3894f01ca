/*
 * Gives typed access to the views of the fragment_quick_wizard_gender layout and holds one
 * bindable QuickWizardGenderFragment reference. Every static inflate and bind method ends in
 * ViewDataBinding. ViewDataBinding either inflates that layout or wraps a view that is already
 * inflated, then returns the concrete subclass cast to this type. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The fragment reference is
 * written through the abstract setter and read back through the getter.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.fragment.wizard.QuickWizardGenderFragment;

public abstract class FragmentQuickWizardGenderBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonHoloBack;

    @NonNull
    public final Button buttonPrimaryNext;

    @NonNull
    public final ImageButton ibGender;

    @NonNull
    public final RelativeLayout ibGenderFemale;

    @NonNull
    public final Button ibGenderFemaleIco;

    @NonNull
    public final RelativeLayout ibGenderMale;

    @NonNull
    public final Button ibGenderMaleIco;

    @NonNull
    public final Button ibGenderOtherIco;

    @NonNull
    public final LinearLayout layoutGenders;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final TextView tvYourPhoto;

    @Bindable
    protected QuickWizardGenderFragment mQuickWizardGenderFragment;

    /**
     * Receives each view after the subclass has located it; _localFieldCount tells ViewDataBinding
     * how many observable fields to track, and the subclass passes 0.
     */
    protected FragmentQuickWizardGenderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button buttonHoloBack, Button buttonPrimaryNext,
        ImageButton ibGender, RelativeLayout ibGenderFemale, Button ibGenderFemaleIco,
        RelativeLayout ibGenderMale, Button ibGenderMaleIco, Button ibGenderOtherIco,
        LinearLayout layoutGenders, LinearLayout linearLayout4, LinearLayout linearLayout5,
        TextView tvYourPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHoloBack = buttonHoloBack;
        this.buttonPrimaryNext = buttonPrimaryNext;
        this.ibGender = ibGender;
        this.ibGenderFemale = ibGenderFemale;
        this.ibGenderFemaleIco = ibGenderFemaleIco;
        this.ibGenderMale = ibGenderMale;
        this.ibGenderMaleIco = ibGenderMaleIco;
        this.ibGenderOtherIco = ibGenderOtherIco;
        this.layoutGenders = layoutGenders;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.tvYourPhoto = tvYourPhoto;
    }

    public abstract void setQuickWizardGenderFragment(
        @Nullable QuickWizardGenderFragment quickWizardGenderFragment);

    @Nullable
    public QuickWizardGenderFragment getQuickWizardGenderFragment() {
        // Returns whatever the setter last stored, or null if nothing has been set.
        return mQuickWizardGenderFragment;
    }

    @NonNull
    public static FragmentQuickWizardGenderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickWizardGenderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned view to a parent itself.
        return ViewDataBinding.<FragmentQuickWizardGenderBinding>inflateInternal(inflater, R.layout.fragment_quick_wizard_gender, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuickWizardGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickWizardGenderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated root has no parent and no layout
        // parameters taken from one.
        return ViewDataBinding.<FragmentQuickWizardGenderBinding>inflateInternal(inflater, R.layout.fragment_quick_wizard_gender, null, false, component);
    }

    public static FragmentQuickWizardGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuickWizardGenderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id, not the view, tells ViewDataBinding which binding to build, so the view
        // must come from fragment_quick_wizard_gender for the cast to fit.
        return (FragmentQuickWizardGenderBinding)bind(component, view, R.layout.fragment_quick_wizard_gender);
    }
}
