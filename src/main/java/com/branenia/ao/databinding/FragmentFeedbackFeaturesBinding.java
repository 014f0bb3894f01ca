/*
 * Holds typed references to the views of the fragment_feedback_features layout, and offers static
 * factories that create a binding either by inflating that layout or by wrapping a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper called with this layout's
 * resource id. The concrete subclass finds the views and passes them in through the protected
 * constructor. The fields are final, so they point at the same views for the life of the binding.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentFeedbackFeaturesBinding extends ViewDataBinding {
  /**
   * The one TextView in this binding; every other exposed view is a LinearLayout.
   */
  @NonNull
  public final TextView expType;

  /**
   * Each fsv and ll field is a separate LinearLayout from the layout, and none of them may be
   * null.
   */
  @NonNull
  public final LinearLayout fsvFeedbackCheckin;

  @NonNull
  public final LinearLayout fsvFeedbackLocateFriends;

  @NonNull
  public final LinearLayout fsvFeedbackSafetyCheck;

  @NonNull
  public final LinearLayout fsvSafetyMedicalAlert;

  @NonNull
  public final LinearLayout fsvVehicleAlert;

  @NonNull
  public final LinearLayout llFeedbackCheckin;

  @NonNull
  public final LinearLayout llFeedbackLocateFriends;

  @NonNull
  public final LinearLayout llFeedbackSafetyCheck;

  @NonNull
  public final LinearLayout llSafetyMedicalAlert;

  @NonNull
  public final LinearLayout llVehicleAlert;

  /**
   * _localFieldCount goes to the superclass to size its tracking of observed fields, and the
   * subclass passes 0. Arguments follow the field order, not the order of the views in the layout.
   * Ten of them share the LinearLayout type, so two swapped arguments still compile but bind the
   * wrong views.
   */
  protected FragmentFeedbackFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expType, LinearLayout fsvFeedbackCheckin, LinearLayout fsvFeedbackLocateFriends,
      LinearLayout fsvFeedbackSafetyCheck, LinearLayout fsvSafetyMedicalAlert,
      LinearLayout fsvVehicleAlert, LinearLayout llFeedbackCheckin,
      LinearLayout llFeedbackLocateFriends, LinearLayout llFeedbackSafetyCheck,
      LinearLayout llSafetyMedicalAlert, LinearLayout llVehicleAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expType = expType;
    this.fsvFeedbackCheckin = fsvFeedbackCheckin;
    this.fsvFeedbackLocateFriends = fsvFeedbackLocateFriends;
    this.fsvFeedbackSafetyCheck = fsvFeedbackSafetyCheck;
    this.fsvSafetyMedicalAlert = fsvSafetyMedicalAlert;
    this.fsvVehicleAlert = fsvVehicleAlert;
    this.llFeedbackCheckin = llFeedbackCheckin;
    this.llFeedbackLocateFriends = llFeedbackLocateFriends;
    this.llFeedbackSafetyCheck = llFeedbackSafetyCheck;
    this.llSafetyMedicalAlert = llSafetyMedicalAlert;
    this.llVehicleAlert = llVehicleAlert;
  }

  /**
   * Uses the library's default binding component. The inflated tree is added to root only when
   * attachToRoot is true and root is non-null.
   */
  @NonNull
  public static FragmentFeedbackFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_feedback_features and returns the binding created
    // for it. The component argument may be null.
    return ViewDataBinding.<FragmentFeedbackFeaturesBinding>inflateInternal(inflater, R.layout.fragment_feedback_features, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and passes attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackFeaturesBinding>inflateInternal(inflater, R.layout.fragment_feedback_features, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The view must be the root of
   * a fragment_feedback_features inflation.
   */
  public static FragmentFeedbackFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackFeaturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (FragmentFeedbackFeaturesBinding)bind(component, view, R.layout.fragment_feedback_features);
  }
}
