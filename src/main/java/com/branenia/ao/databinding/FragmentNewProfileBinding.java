/*
 * Holds typed references to twelve views of the fragment_new_profile layout, so callers read them
 * as fields instead of looking each one up by id. An instance comes from the static inflate
 * methods, which build a new view tree, or from bind, which wraps a tree that already exists. The
 * one-argument and three-argument forms fill in DataBindingUtil's default component and forward to
 * the deprecated forms that take it as Object. The constructor is protected, so a subclass such as
 * FragmentNewProfileBindingImpl finds the views and passes them in.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentNewProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference read here stays
   * the same view for the life of the binding.
   */
  @NonNull
  public final RelativeLayout freePlanUpdate;

  @NonNull
  public final TextView label1;

  @NonNull
  public final LinearLayout linMoreOptionData;

  @NonNull
  public final TextView ttxtPersonalDetails;

  @NonNull
  public final TextView txtAlertOptions;

  @NonNull
  public final TextView txtAppSettings;

  @NonNull
  public final TextView txtContactDetails;

  @NonNull
  public final TextView txtMedicalDetails;

  @NonNull
  public final TextView txtMoreOption;

  @NonNull
  public final TextView txtTrustedContact;

  @NonNull
  public final TextView txtTrustedGroup;

  @NonNull
  public final TextView txtWearable;

  /**
   * The view arguments are stored as given, so a subclass must pass them in this parameter order,
   * whatever order the views have in the layout.
   */
  protected FragmentNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout freePlanUpdate, TextView label1, LinearLayout linMoreOptionData,
      TextView ttxtPersonalDetails, TextView txtAlertOptions, TextView txtAppSettings,
      TextView txtContactDetails, TextView txtMedicalDetails, TextView txtMoreOption,
      TextView txtTrustedContact, TextView txtTrustedGroup, TextView txtWearable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freePlanUpdate = freePlanUpdate;
    this.label1 = label1;
    this.linMoreOptionData = linMoreOptionData;
    this.ttxtPersonalDetails = ttxtPersonalDetails;
    this.txtAlertOptions = txtAlertOptions;
    this.txtAppSettings = txtAppSettings;
    this.txtContactDetails = txtContactDetails;
    this.txtMedicalDetails = txtMedicalDetails;
    this.txtMoreOption = txtMoreOption;
    this.txtTrustedContact = txtTrustedContact;
    this.txtTrustedGroup = txtTrustedGroup;
    this.txtWearable = txtWearable;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default component has been set. root supplies
    // layout parameters and, when attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Internal Use Only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_profile and returns the binding for its root,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentNewProfileBinding>inflateInternal(inflater, R.layout.fragment_new_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is detached, and layout_ attributes on its root element
    // have no parent to act on until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Internal Use Only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewProfileBinding>inflateInternal(inflater, R.layout.fragment_new_profile, null, false, component);
  }

  public static FragmentNewProfileBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_new_profile tree; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Internal Use Only.
   */
  @Deprecated
  public static FragmentNewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, hence the cast; the layout
    // id tells the runtime which binding to build.
    return (FragmentNewProfileBinding)bind(component, view, R.layout.fragment_new_profile);
  }
}
