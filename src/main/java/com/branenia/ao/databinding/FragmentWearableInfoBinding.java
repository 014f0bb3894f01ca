/*
 * Exposes the views of the wearable-info layout as typed fields and provides inflate and bind
 * entry points for that layout. No data variables are declared, so the class serves only as a view
 * holder. FragmentWearableInfoBindingImpl finds the views by id and passes them to the
 * constructor. Every overload ends in a ViewDataBinding helper with
 * R.layout.fragment_wearable_info.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWearableInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button bDemo;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView ibEditDeviceName;

  @NonNull
  public final ImageView ivBatteryImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Receives views already located by the subclass, which passes 0 for _localFieldCount because
   * nothing observable is tracked.
   */
  protected FragmentWearableInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bDemo, CircleImageView circleImageView,
      ImageView ibEditDeviceName, ImageView ivBatteryImage, TextView text, TextView text2,
      TextView textView10, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDemo = bDemo;
    this.circleImageView = circleImageView;
    this.ibEditDeviceName = ibEditDeviceName;
    this.ivBatteryImage = ivBatteryImage;
    this.text = text;
    this.text2 = text2;
    this.textView10 = textView10;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static FragmentWearableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
    // layout params for the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWearableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component instead of the default one; the three-argument overload reaches
    // this method with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentWearableInfoBinding>inflateInternal(inflater, R.layout.fragment_wearable_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWearableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWearableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWearableInfoBinding>inflateInternal(inflater, R.layout.fragment_wearable_info, null, false, component);
  }

  public static FragmentWearableInfoBinding bind(@NonNull View view) {
    // Wraps an existing root view of fragment_wearable_info instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWearableInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWearableInfoBinding)bind(component, view, R.layout.fragment_wearable_info);
  }
}
