/*
 * Exposes the root RelativeLayout, the continue button and the two explanatory TextViews of the
 * small welcome setup wizard layout as public final fields, and provides inflate and bind
 * factories for that layout. Each factory resolves the binding through ViewDataBinding with
 * R.layout.activity_welcome_setup_wizard_small. The resulting object declares no bindable
 * variables, only view references.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ActivityWelcomeSetupWizardSmallBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityWelcomeSetupWizard;

  @NonNull
  public final Button btnCont;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final TextView textExplainWelcome;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the four view
   * references are kept unchanged for the life of the binding.
   */
  protected ActivityWelcomeSetupWizardSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityWelcomeSetupWizard, Button btnCont,
      TextView textExplain, TextView textExplainWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWelcomeSetupWizard = activityWelcomeSetupWizard;
    this.btnCont = btnCont;
    this.textExplain = textExplain;
    this.textExplainWelcome = textExplainWelcome;
  }

  @NonNull
  public static ActivityWelcomeSetupWizardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; when attachToRoot is true, the
    // inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeSetupWizardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWelcomeSetupWizardSmallBinding)inflateInternal(inflater, R.layout.activity_welcome_setup_wizard_small, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeSetupWizardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeSetupWizardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, leaving the new
    // root detached.
    return (ActivityWelcomeSetupWizardSmallBinding)inflateInternal(inflater, R.layout.activity_welcome_setup_wizard_small, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeSetupWizardSmallBinding bind(@NonNull View view) {
    // Binds views that already sit in a hierarchy rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeSetupWizardSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWelcomeSetupWizardSmallBinding)bind(component, view, R.layout.activity_welcome_setup_wizard_small);
  }
}
