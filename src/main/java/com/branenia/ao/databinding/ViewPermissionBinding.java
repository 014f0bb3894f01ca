/*
 * Gives typed access to the view_permission layout: an icon, a text label, a switch, an image
 * button and a RelativeLayout stored in the field root. Instances are created through the static
 * inflate and bind methods, each resolving against R.layout.view_permission. The methods without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * accept one, which call ViewDataBinding.inflateInternal or bind.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ViewPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibPerm;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the RelativeLayout passed to the constructor; the ViewGroup parameter named root in the
   * inflate methods is the parent container and has nothing to do with this field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwitchCompat swPermission;

  @NonNull
  public final TextView tvPermission;

  protected ViewPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibPerm, ImageView ivIcon, RelativeLayout root, SwitchCompat swPermission,
      TextView tvPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibPerm = ibPerm;
    this.ivIcon = ivIcon;
    this.root = root;
    this.swPermission = swPermission;
    this.tvPermission = tvPermission;
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPermissionBinding>inflateInternal(inflater, R.layout.view_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPermissionBinding>inflateInternal(inflater, R.layout.view_permission, null, false, component);
  }

  @NonNull
  public static ViewPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view by the view_permission layout id and casts it, so the view
   * must be inflated from that layout.
   */
  @Deprecated
  @NonNull
  public static ViewPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPermissionBinding)bind(component, view, R.layout.view_permission);
  }
}
