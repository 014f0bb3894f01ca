/*
 * Declares the typed view holder for the quick-wizard name layout, exposing its name inputs,
 * labels, help button and navigation buttons as final fields. Static inflate overloads build it
 * from R.layout.fragment_quick_wizard_your_name through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component. The fragment variable is declared here, but its setter is
 * left to the concrete subclass, which also decides which view fills each field.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.fragment.wizard.QuickWizardYourNameFragment;

public abstract class FragmentQuickWizardYourNameBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonHoloBack;

  @NonNull
  public final Button buttonPrimaryNext;

  /**
   * The three AppCompatEditText fields are the editable inputs; the rest are labels, containers
   * and buttons.
   */
  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etMiddleName;

  @NonNull
  public final ImageButton ibName;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as a ScrollView despite its name; the root view itself is not one of these fields.
   */
  @NonNull
  public final ScrollView relativeLayoutMain;

  @NonNull
  public final RelativeLayout rlBirth;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYourPhoto;

  /**
   * Layout variable for the hosting fragment; the concrete class maps variable id 4 to its setter.
   */
  @Bindable
  protected QuickWizardYourNameFragment mQuickWizardYourNameFragment;

  /**
   * All views arrive already cast by the subclass, and each final field is assigned exactly once
   * here; _localFieldCount is passed to the base to size its observable-field tracking.
   */
  protected FragmentQuickWizardYourNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonHoloBack, Button buttonPrimaryNext,
      AppCompatEditText etFirstName, AppCompatEditText etLastName, AppCompatEditText etMiddleName,
      ImageButton ibName, RelativeLayout relativeLayout, ScrollView relativeLayoutMain,
      RelativeLayout rlBirth, TextView tvBirth, TextView tvGender, TextView tvName,
      TextView tvYourPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHoloBack = buttonHoloBack;
    this.buttonPrimaryNext = buttonPrimaryNext;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.ibName = ibName;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutMain = relativeLayoutMain;
    this.rlBirth = rlBirth;
    this.tvBirth = tvBirth;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvYourPhoto = tvYourPhoto;
  }

  public QuickWizardYourNameFragment getQuickWizardYourNameFragment() {
    // Returns null until the fragment has been set through the setter or setVariable.
    return mQuickWizardYourNameFragment;
  }

  public abstract void setQuickWizardYourNameFragment(@Nullable QuickWizardYourNameFragment quickWizardYourNameFragment);

  @NonNull
  public static FragmentQuickWizardYourNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickWizardYourNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentQuickWizardYourNameBinding>inflateInternal(inflater, R.layout.fragment_quick_wizard_your_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickWizardYourNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is created without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickWizardYourNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root gets no container layout parameters.
    return ViewDataBinding.<FragmentQuickWizardYourNameBinding>inflateInternal(inflater, R.layout.fragment_quick_wizard_your_name, null, false, component);
  }

  public static FragmentQuickWizardYourNameBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickWizardYourNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the cast
    // narrows the plain ViewDataBinding it returns.
    return (FragmentQuickWizardYourNameBinding)bind(component, view, R.layout.fragment_quick_wizard_your_name);
  }
}
