/*
 * Exposes the views of the check-in history row as final fields and offers static ways to create
 * or attach the binding for layout list_item_check_in_history. Every inflate overload ends in
 * inflateInternal, and both bind overloads end in the inherited bind. Each passes the default
 * binding component unless one is given. A subclass supplies the rebind work.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ListItemCheckInHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final LinearLayout containerHistoryItem;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as handed in by the subclass constructor, which casts them from its
   * bindings array; the parameter order must match those casts.
   */
  protected ListItemCheckInHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civAvatar, ImageView clockIcon, LinearLayout containerHistoryItem,
      ImageView distanceIcon, ImageView ivDirection, TextView tvAddress, TextView tvDate,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.clockIcon = clockIcon;
    this.containerHistoryItem = containerHistoryItem;
    this.distanceIcon = distanceIcon;
    this.ivDirection = ivDirection;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ListItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean follows the usual LayoutInflater rule: with attachToRoot true the new row is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCheckInHistoryBinding>inflateInternal(inflater, R.layout.list_item_check_in_history, root, attachToRoot, component);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ListItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row detached, so the caller must add it to a container
    // itself.
    return ViewDataBinding.<ListItemCheckInHistoryBinding>inflateInternal(inflater, R.layout.list_item_check_in_history, null, false, component);
  }

  public static ListItemCheckInHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckInHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind, which attaches a binding to an existing view
    // inflated from this layout instead of inflating a new one.
    return (ListItemCheckInHistoryBinding)bind(component, view, R.layout.list_item_check_in_history);
  }
}
