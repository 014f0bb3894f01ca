/*
 * Gives typed access to the image and its text label in the item_distress_type_detailed layout,
 * and builds that binding either by inflating the layout or by binding a root view inflated
 * elsewhere. The inflate and bind overloads without a component argument forward to the deprecated
 * overloads with DataBindingUtil's default component. Those deprecated overloads call
 * ViewDataBinding's inflateInternal or bind with this layout's id.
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

public abstract class ItemDistressTypeDetailedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageText;

  /**
   * Stores the two views the concrete binding found in the layout; the local field count passes
   * straight to ViewDataBinding.
   */
  protected ItemDistressTypeDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView imageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageText = imageText;
  }

  @NonNull
  public static ItemDistressTypeDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistressTypeDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDistressTypeDetailedBinding>inflateInternal(inflater, R.layout.item_distress_type_detailed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ItemDistressTypeDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistressTypeDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDistressTypeDetailedBinding>inflateInternal(inflater, R.layout.item_distress_type_detailed, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_distress_type_detailed layout.
   */
  public static ItemDistressTypeDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistressTypeDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDistressTypeDetailedBinding)bind(component, view, R.layout.item_distress_type_detailed);
  }
}
