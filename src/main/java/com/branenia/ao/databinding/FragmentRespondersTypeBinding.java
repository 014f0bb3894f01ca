/*
 * Declares the thirteen view references of the fragment_responders_type layout (seven CheckBoxes,
 * two ImageViews, two LinearLayouts and two TextViews) plus the static inflate and bind entry
 * points. Each overload without a component argument forwards DataBindingUtil's default component
 * to its deprecated twin. That twin passes R.layout.fragment_responders_type to the data binding
 * library, which returns a binding subclass whose constructor fills the final fields once. Callers
 * then read views straight from the fields.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentRespondersTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxFemaleAngels;

  @NonNull
  public final CheckBox checkBoxFireFighter;

  @NonNull
  public final CheckBox checkBoxGuardOnAngels;

  @NonNull
  public final CheckBox checkBoxMedics;

  @NonNull
  public final CheckBox checkBoxPolice;

  @NonNull
  public final CheckBox checkBoxSecurityService;

  @NonNull
  public final CheckBox checkBoxTrustedGroups;

  @NonNull
  public final ImageView ivSsButton;

  @NonNull
  public final ImageView ivTgButton;

  @NonNull
  public final LinearLayout linearLayoutSecurityService;

  @NonNull
  public final LinearLayout linearLayoutTrustedGroups;

  @NonNull
  public final TextView pageHeading;

  @NonNull
  public final TextView tvSelectTrustedContact;

  /**
   * Views must arrive in this parameter order, which is alphabetical by field name. Each view is
   * assigned once to a final field, and _localFieldCount is handed to ViewDataBinding.
   */
  protected FragmentRespondersTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxFemaleAngels, CheckBox checkBoxFireFighter,
      CheckBox checkBoxGuardOnAngels, CheckBox checkBoxMedics, CheckBox checkBoxPolice,
      CheckBox checkBoxSecurityService, CheckBox checkBoxTrustedGroups, ImageView ivSsButton,
      ImageView ivTgButton, LinearLayout linearLayoutSecurityService,
      LinearLayout linearLayoutTrustedGroups, TextView pageHeading,
      TextView tvSelectTrustedContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFemaleAngels = checkBoxFemaleAngels;
    this.checkBoxFireFighter = checkBoxFireFighter;
    this.checkBoxGuardOnAngels = checkBoxGuardOnAngels;
    this.checkBoxMedics = checkBoxMedics;
    this.checkBoxPolice = checkBoxPolice;
    this.checkBoxSecurityService = checkBoxSecurityService;
    this.checkBoxTrustedGroups = checkBoxTrustedGroups;
    this.ivSsButton = ivSsButton;
    this.ivTgButton = ivTgButton;
    this.linearLayoutSecurityService = linearLayoutSecurityService;
    this.linearLayoutTrustedGroups = linearLayoutTrustedGroups;
    this.pageHeading = pageHeading;
    this.tvSelectTrustedContact = tvSelectTrustedContact;
  }

  /**
   * attachToRoot follows LayoutInflater: the tree is added to root only when true, while a
   * non-null root still supplies layout params.
   */
  @NonNull
  public static FragmentRespondersTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is used by the
   * DataBinding Library.
   */
  @NonNull
  @Deprecated
  public static FragmentRespondersTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentRespondersTypeBinding>inflateInternal(inflater, R.layout.fragment_responders_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRespondersTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is used by the
   * DataBinding Library.
   */
  @NonNull
  @Deprecated
  public static FragmentRespondersTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree stays detached and the top view's XML
    // layout params are not applied.
    return ViewDataBinding.<FragmentRespondersTypeBinding>inflateInternal(inflater, R.layout.fragment_responders_type, null, false, component);
  }

  /**
   * Binds a tree that is already inflated; the view is expected to be the top view of a
   * fragment_responders_type layout.
   */
  public static FragmentRespondersTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  public static FragmentRespondersTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the library's bind returns; the layout id
    // passed ties the result to this class.
    return (FragmentRespondersTypeBinding)bind(component, view, R.layout.fragment_responders_type);
  }
}
