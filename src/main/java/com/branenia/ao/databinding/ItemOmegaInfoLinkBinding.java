/*
 * Exposes the link and title text views of the item_omega_info_link layout as final fields, and
 * creates or attaches that layout through the data binding library. The three-argument and
 * one-argument inflate methods add DataBindingUtil's default component and forward to their
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_omega_info_link. Both bind methods reach ViewDataBinding.bind with the same id. No
 * bindable variable is declared.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ItemOmegaInfoLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView link;

  @NonNull
  public final TextView title;

  protected ItemOmegaInfoLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView link, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.link = link;
    this.title = title;
  }

  @NonNull
  public static ItemOmegaInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemOmegaInfoLinkBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOmegaInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, LayoutInflater builds layout params from root without
    // adding the view; with true it adds the view to root at once.
    return ViewDataBinding.<ItemOmegaInfoLinkBinding>inflateInternal(inflater, R.layout.item_omega_info_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOmegaInfoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemOmegaInfoLinkBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOmegaInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOmegaInfoLinkBinding>inflateInternal(inflater, R.layout.item_omega_info_link, null, false, component);
  }

  public static ItemOmegaInfoLinkBinding bind(@NonNull View view) {
    return ItemOmegaInfoLinkBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOmegaInfoLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (ItemOmegaInfoLinkBinding)bind(component, view, R.layout.item_omega_info_link);
  }
}
