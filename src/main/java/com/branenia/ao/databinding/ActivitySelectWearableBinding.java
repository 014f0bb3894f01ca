/*
 * Keeps final references to the eleven views of the wearable-selection screen and the static entry
 * points that inflate activity_select_wearable or bind a view already built from it. Overloads
 * without a component fill in DataBindingUtil's default and fall through to deprecated versions.
 * Those versions call ViewDataBinding.inflateInternal or the base bind with this layout's ID. A
 * subclass resolves the views and passes them to the protected constructor, which assigns each
 * field once.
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

public abstract class ActivitySelectWearableBinding extends ViewDataBinding {
  @NonNull
  public final TextView basic;

  @NonNull
  public final TextView freedomExplorer;

  @NonNull
  public final TextView freedomExplorerGuadon;

  @NonNull
  public final TextView freedomKey;

  @NonNull
  public final TextView freedomKeyGuadon;

  @NonNull
  public final LinearLayout linlayFreedomBasic;

  @NonNull
  public final LinearLayout linlayFreedomExplorer;

  @NonNull
  public final LinearLayout linlayFreedomKey;

  @NonNull
  public final LinearLayout linlayFreedomXxx;

  @NonNull
  public final TextView nameBasic;

  @NonNull
  public final LinearLayout outer;

  /**
   * Views arrive in field order. The five TextView parameters before the LinearLayouts share one
   * type, so swapping, say, freedomKey and freedomKeyGuadon would still compile but assign the
   * wrong views.
   */
  protected ActivitySelectWearableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView basic, TextView freedomExplorer,
      TextView freedomExplorerGuadon, TextView freedomKey, TextView freedomKeyGuadon,
      LinearLayout linlayFreedomBasic, LinearLayout linlayFreedomExplorer,
      LinearLayout linlayFreedomKey, LinearLayout linlayFreedomXxx, TextView nameBasic,
      LinearLayout outer) {
    // The local field count passes to ViewDataBinding, which sizes its observable-field listeners
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.basic = basic;
    this.freedomExplorer = freedomExplorer;
    this.freedomExplorerGuadon = freedomExplorerGuadon;
    this.freedomKey = freedomKey;
    this.freedomKeyGuadon = freedomKeyGuadon;
    this.linlayFreedomBasic = linlayFreedomBasic;
    this.linlayFreedomExplorer = linlayFreedomExplorer;
    this.linlayFreedomKey = linlayFreedomKey;
    this.linlayFreedomXxx = linlayFreedomXxx;
    this.nameBasic = nameBasic;
    this.outer = outer;
  }

  @NonNull
  public static ActivitySelectWearableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectWearableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectWearableBinding>inflateInternal(inflater, R.layout.activity_select_wearable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWearableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectWearableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and a false attach flag give LayoutInflater's detached inflation.
    return ViewDataBinding.<ActivitySelectWearableBinding>inflateInternal(inflater, R.layout.activity_select_wearable, null, false, component);
  }

  public static ActivitySelectWearableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectWearableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_select_wearable.
    return (ActivitySelectWearableBinding)bind(component, view, R.layout.activity_select_wearable);
  }
}
