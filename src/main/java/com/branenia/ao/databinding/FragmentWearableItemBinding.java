/*
 * Holds the battery icon, device image and three text views of the wearable item layout as public
 * final fields. It supplies inflate and bind methods for R.layout.fragment_wearable_item.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent(), and
 * all of them end in the ViewDataBinding helpers that build the concrete binding.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWearableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final CircleImageView ivDevice;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutOfRange;

  /**
   * Fields are assigned once here from views the concrete binding has already found in the layout;
   * they are final and marked non-null.
   */
  protected FragmentWearableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBattery, CircleImageView ivDevice, TextView tvConnected,
      TextView tvName, TextView tvOutOfRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBattery = ivBattery;
    this.ivDevice = ivDevice;
    this.tvConnected = tvConnected;
    this.tvName = tvName;
    this.tvOutOfRange = tvOutOfRange;
  }

  @NonNull
  public static FragmentWearableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the root
    // later; with true the root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWearableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component instead of the default one; the overloads without it reach this
    // path with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentWearableItemBinding>inflateInternal(inflater, R.layout.fragment_wearable_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWearableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so parent-dependent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWearableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWearableItemBinding>inflateInternal(inflater, R.layout.fragment_wearable_item, null, false, component);
  }

  public static FragmentWearableItemBinding bind(@NonNull View view) {
    // Reuses an existing root view of fragment_wearable_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWearableItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWearableItemBinding)bind(component, view, R.layout.fragment_wearable_item);
  }
}
