/*
 * Binds the check-in history dialog layout and gives typed access to twenty views. These include
 * the toolbar and app bar, a map view, a media share view, avatar and icon images, and text views
 * for the address, dates, title, message start and recipients. A nullable CheckInItemModel is the
 * one bindable variable. Its setter is abstract, so a subclass decides how the model reaches the
 * views, and getModel returns whatever that subclass last stored. Inflation and binding resolve
 * against R.layout.dialog_check_in_history through ViewDataBinding.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.check_in.CheckInItemModel;
import com.branenia.ao.ui.view.MediaShareView;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

public abstract class DialogCheckInHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityLanding;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final LinearLayout containerHistoryDetails;

  @NonNull
  public final LinearLayout containerHistoryItem;

  /**
   * An app-defined map view class; the layout must declare this exact type here, or the cast made
   * while binding fails.
   */
  @NonNull
  public final AOGoogleMapView customMapView;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final ImageView flMessageTriangleLeft;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final LinearLayout listContacts;

  /**
   * The same MediaShareView class also appears in the experience content layout; here it is
   * exposed only as a field.
   */
  @NonNull
  public final MediaShareView mediaShareView;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvMessageStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewRecipients;

  /**
   * Null until a value is stored; getModel hands it back unchanged, so callers must handle null.
   */
  @Nullable
  @Bindable
  protected CheckInItemModel mModel;

  /**
   * The twenty view parameters come in alphabetical field order. Adding a view to the layout
   * inserts a parameter, so any subclass constructor calling this one must follow that order.
   */
  protected DialogCheckInHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityLanding, AppBarLayout appBarLayout,
      ImageView civAvatar, ImageView clockIcon, LinearLayout containerHistoryDetails,
      LinearLayout containerHistoryItem, AOGoogleMapView customMapView, ImageView distanceIcon,
      ImageView flMessageTriangleLeft, ImageView ivDirection, LinearLayout listContacts,
      MediaShareView mediaShareView, RelativeLayout rlMessage, Toolbar toolbar, TextView tvAddress,
      TextView tvDate, TextView tvDateStart, TextView tvMessageStart, TextView tvTitle,
      TextView viewRecipients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLanding = activityLanding;
    this.appBarLayout = appBarLayout;
    this.civAvatar = civAvatar;
    this.clockIcon = clockIcon;
    this.containerHistoryDetails = containerHistoryDetails;
    this.containerHistoryItem = containerHistoryItem;
    this.customMapView = customMapView;
    this.distanceIcon = distanceIcon;
    this.flMessageTriangleLeft = flMessageTriangleLeft;
    this.ivDirection = ivDirection;
    this.listContacts = listContacts;
    this.mediaShareView = mediaShareView;
    this.rlMessage = rlMessage;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDateStart = tvDateStart;
    this.tvMessageStart = tvMessageStart;
    this.tvTitle = tvTitle;
    this.viewRecipients = viewRecipients;
  }

  /**
   * The implementation lives in a subclass; getModel reflects a new value only if that
   * implementation writes mModel.
   */
  public abstract void setModel(@Nullable CheckInItemModel Model);

  @Nullable
  public CheckInItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the dialog's root view.
    return ViewDataBinding.<DialogCheckInHistoryBinding>inflateInternal(inflater, R.layout.dialog_check_in_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the dialog or its caller to host the returned view.
    return ViewDataBinding.<DialogCheckInHistoryBinding>inflateInternal(inflater, R.layout.dialog_check_in_history, null, false, component);
  }

  public static DialogCheckInHistoryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckInHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_check_in_history, since the cast relies on the binding found
    // for that layout id.
    return (DialogCheckInHistoryBinding)bind(component, view, R.layout.dialog_check_in_history);
  }
}
