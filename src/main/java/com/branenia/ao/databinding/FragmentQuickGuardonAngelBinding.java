/*
 * Declares the typed view fields and two bindable variables, a BaseVolunteerRewardsModel and a
 * Boolean, for the fragment_quick_guardon_angel layout. Subclasses must supply the setters. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id, using DataBindingUtil's default component when none is given. The result is cast to
 * this type.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.data.entity.BaseVolunteerRewardsModel;

/**
 * Callers obtain an instance only through the static factories, because the constructor is
 * protected and the class is abstract.
 */
public abstract class FragmentQuickGuardonAngelBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonHoloBack;
    @NonNull
    public final Button buttonPrimaryNext;
    @NonNull
    public final ImageButton ibVolunteer;
    @NonNull
    public final TextView tvBecomeAngel;
    @NonNull
    public final TextView tvGuardonAngel;
    @NonNull
    public final LinearLayout tvMedical;
    @NonNull
    public final TextView tvMedicalRespond;
    @NonNull
    public final Switch tvMedicalRespondSwitcher;
    @NonNull
    public final TextView tvMedicalSkills;
    @NonNull
    public final LinearLayout tvSafety;
    @NonNull
    public final TextView tvSafetyRespond;
    @NonNull
    public final Switch tvSafetyRespondSwitcher;
    @NonNull
    public final TextView tvSafetySkills;
    @NonNull
    public final TextView tvWillRespond;
    /**
     * The getters return these fields directly, so each value is whatever the subclass setter last
     * stored, and null before any set.
     */
    @Bindable
    protected BaseVolunteerRewardsModel mModel;
    @Bindable
    protected Boolean mIsUseExpandedSkills;

    /**
     * The view parameters are ordered alphabetically by field name. A subclass must pass its
     * resolved views in exactly this order.
     */
    protected FragmentQuickGuardonAngelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonHoloBack, Button buttonPrimaryNext, ImageButton ibVolunteer, TextView tvBecomeAngel, TextView tvGuardonAngel, LinearLayout tvMedical
            , TextView tvMedicalRespond, Switch tvMedicalRespondSwitcher, TextView tvMedicalSkills, LinearLayout tvSafety, TextView tvSafetyRespond, Switch tvSafetyRespondSwitcher
            , TextView tvSafetySkills, TextView tvWillRespond) {
        // _localFieldCount sizes the superclass tracking of observable fields; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHoloBack = buttonHoloBack;
        this.buttonPrimaryNext = buttonPrimaryNext;
        this.ibVolunteer = ibVolunteer;
        this.tvBecomeAngel = tvBecomeAngel;
        this.tvGuardonAngel = tvGuardonAngel;
        this.tvMedical = tvMedical;
        this.tvMedicalRespond = tvMedicalRespond;
        this.tvMedicalRespondSwitcher = tvMedicalRespondSwitcher;
        this.tvMedicalSkills = tvMedicalSkills;
        this.tvSafety = tvSafety;
        this.tvSafetyRespond = tvSafetyRespond;
        this.tvSafetyRespondSwitcher = tvSafetyRespondSwitcher;
        this.tvSafetySkills = tvSafetySkills;
        this.tvWillRespond = tvWillRespond;
    }

    public static FragmentQuickGuardonAngelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentQuickGuardonAngelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout id resolves to a subclass of this binding. With
        // attachToRoot false, the parent only supplies layout parameters.
        return (com.branenia.ao.databinding.FragmentQuickGuardonAngelBinding) ViewDataBinding.inflateInternal(inflater, com.branenia.ao.R.layout.fragment_quick_guardon_angel, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuickGuardonAngelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentQuickGuardonAngelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the inflated view is not attached and gets no layout
        // parameters from a parent.
        return (com.branenia.ao.databinding.FragmentQuickGuardonAngelBinding) ViewDataBinding.inflateInternal(inflater, com.branenia.ao.R.layout.fragment_quick_guardon_angel, null, false, component);
    }

    public static FragmentQuickGuardonAngelBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentQuickGuardonAngelBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that the lookup can check that the view came from this layout.
        return (com.branenia.ao.databinding.FragmentQuickGuardonAngelBinding) bind(component, view, com.branenia.ao.R.layout.fragment_quick_guardon_angel);
    }

    @Nullable
    public BaseVolunteerRewardsModel getModel() {
        return mModel;
    }

    /**
     * Left to the subclass, which decides whether storing a model also schedules a rebind.
     */
    public abstract void setModel(@Nullable BaseVolunteerRewardsModel Model);

    @Nullable
    public Boolean getIsUseExpandedSkills() {
        return mIsUseExpandedSkills;
    }

    public abstract void setIsUseExpandedSkills(@Nullable Boolean IsUseExpandedSkills);
}
