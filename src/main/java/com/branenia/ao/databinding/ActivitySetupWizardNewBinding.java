/*
 * Declares typed references to the page indicator and the pager of the setup-wizard layout, and
 * the protected constructor assigns them once. Callers reach it through the static inflate and
 * bind overloads. Each short form forwards the default binding component to a deprecated form,
 * which inflates R.layout.activity_setup_wizard_new or binds an existing view and casts the result
 * to this type.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ActivitySetupWizardNewBinding extends ViewDataBinding {

    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;

    @NonNull
    public final com.branenia.ao.ui.view.NonSwipeableViewPager pager;

    protected ActivitySetupWizardNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.relex.circleindicator.CircleIndicator indicator, com.branenia.ao.ui.view.NonSwipeableViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }

    @NonNull
    public static ActivitySetupWizardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated root to the given parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetupWizardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetupWizardNewBinding>inflateInternal(inflater, R.layout.activity_setup_wizard_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetupWizardNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container, and the caller must attach the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetupWizardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetupWizardNewBinding>inflateInternal(inflater, R.layout.activity_setup_wizard_new, null, false, component);
    }
    @NonNull
    public static ActivitySetupWizardNewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetupWizardNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetupWizardNewBinding)bind(component, view, R.layout.activity_setup_wizard_new);
    }
}
