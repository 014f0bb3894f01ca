package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

/**
 * Binding for the warning_alert_dialog layout; each field is a view from that layout and is never
 * null once inflated or bound.
 */
public abstract class WarningAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRaiseNow;

  @NonNull
  public final CheckBox dialogVisibility;

  @NonNull
  public final ImageView imgAlertType;

  @NonNull
  public final TextView tvAlertInfo;

  @NonNull
  public final TextView tvTimer;

  /**
   * Fields are assigned exactly once here, so every view reference stays fixed for the binding's
   * lifetime.
   */
  protected WarningAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnRaiseNow, CheckBox dialogVisibility, ImageView imgAlertType,
      TextView tvAlertInfo, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRaiseNow = btnRaiseNow;
    this.dialogVisibility = dialogVisibility;
    this.imgAlertType = imgAlertType;
    this.tvAlertInfo = tvAlertInfo;
    this.tvTimer = tvTimer;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the root view is added
   * to the given parent.
   */
  @NonNull
  public static WarningAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.<layoutName>, root, attachToRoot); and set your binding component in DataBindingUtil.setDefaultComponent(newComponent); object
   */
  @NonNull
  @Deprecated
  public static WarningAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so inflating with any other layout through this class is impossible.
    return ViewDataBinding.<WarningAlertDialogBinding>inflateInternal(inflater, R.layout.warning_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WarningAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.<layoutName>, null, false); and set your binding component in DataBindingUtil.setDefaultComponent(newComponent); object
   */
  @NonNull
  @Deprecated
  public static WarningAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WarningAlertDialogBinding>inflateInternal(inflater, R.layout.warning_alert_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from warning_alert_dialog for the cast below
   * to hold.
   */
  public static WarningAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component) and set your binding component in DataBindingUtil.setDefaultComponent(newComponent); object
   */
  @Deprecated
  public static WarningAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view carrying this layout; a view from another layout fails here.
    return (WarningAlertDialogBinding)bind(component, view, R.layout.warning_alert_dialog);
  }
}
