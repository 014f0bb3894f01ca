/*
 * Gives typed access to four views of the basic wearable layout, an alert image and three text
 * views, along with static entry points that inflate or bind it. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_wearable_basic, and each bind overload ends in the base
 * bind with the same layout id. The forms without a component pass DataBindingUtil's default. The
 * fields are set once, by the protected constructor.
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

public abstract class FragmentWearableBasicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSafetyAlert;
    @NonNull
    public final TextView tvInstruction;
    @NonNull
    public final TextView tvInstructionMore;
    @NonNull
    public final TextView tvTitle;

  protected FragmentWearableBasicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivSafetyAlert, TextView tvInstruction, TextView tvInstructionMore, TextView
      tvTitle) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSafetyAlert = ivSafetyAlert;
    this.tvInstruction = tvInstruction;
    this.tvInstructionMore = tvInstructionMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWearableBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWearableBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new view is not added to it.
    return ViewDataBinding.<FragmentWearableBasicBinding>inflateInternal(inflater, R.layout.fragment_wearable_basic, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentWearableBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWearableBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<FragmentWearableBasicBinding>inflateInternal(inflater, R.layout.fragment_wearable_basic, null, false, component);
  }
  public static FragmentWearableBasicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentWearableBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentWearableBasicBinding)bind(component, view, R.layout.fragment_wearable_basic);
  }
}
