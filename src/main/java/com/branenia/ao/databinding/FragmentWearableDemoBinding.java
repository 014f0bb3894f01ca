/*
 * Holds typed references to six views of the wearable demo layout (four image views and two text
 * views), plus static factories that inflate or bind that layout. Overloads without a component
 * argument fill in DataBindingUtil's default and forward to the deprecated forms. Those forms call
 * inflateInternal or bind with R.layout.fragment_wearable_demo.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentWearableDemoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView ivAlertType;
    @NonNull
    public final TextView tvInstructions;
    @NonNull
    public final TextView tvStateName;

  /**
   * The subclass must pass views in this parameter order; the four ImageView parameters share a
   * type, so swapping two of them still compiles but wires the wrong views.
   */
  protected FragmentWearableDemoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView ivAlertType,
      TextView tvInstructions, TextView tvStateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.ivAlertType = ivAlertType;
    this.tvInstructions = tvInstructions;
    this.tvStateName = tvStateName;
  }

  @NonNull
  public static FragmentWearableDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWearableDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root supplies layout params
    // either way.
    return ViewDataBinding.<FragmentWearableDemoBinding>inflateInternal(inflater, R.layout.fragment_wearable_demo, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentWearableDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWearableDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<FragmentWearableDemoBinding>inflateInternal(inflater, R.layout.fragment_wearable_demo, null, false, component);
  }
  public static FragmentWearableDemoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentWearableDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast needs that view to come from
    // fragment_wearable_demo.
    return (FragmentWearableDemoBinding)bind(component, view, R.layout.fragment_wearable_demo);
  }
}
