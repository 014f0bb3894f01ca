/*
 * Binds the cancel-safety-alert dialog layout and exposes a single EditText for a code. Nothing is
 * bound through variables, so callers read and write that field directly. Inflation and binding
 * delegate to ViewDataBinding for R.layout.dialog_cancel_safety_alert, and the overloads without a
 * component forward to the component-taking ones with DataBindingUtil's default.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class DialogCancelSafetyAlertBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittextCode;

  /**
   * The EditText comes already resolved from the layout, and the root and component go to the
   * superclass.
   */
  protected DialogCancelSafetyAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edittextCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextCode = edittextCode;
  }

  @NonNull
  public static DialogCancelSafetyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelSafetyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogCancelSafetyAlertBinding>inflateInternal(inflater, R.layout.dialog_cancel_safety_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelSafetyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelSafetyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is left for the caller, such as a dialog builder, to
    // place.
    return ViewDataBinding.<DialogCancelSafetyAlertBinding>inflateInternal(inflater, R.layout.dialog_cancel_safety_alert, null, false, component);
  }

  public static DialogCancelSafetyAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelSafetyAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view came from dialog_cancel_safety_alert, since the binding is looked up by
    // that layout id.
    return (DialogCancelSafetyAlertBinding)bind(component, view, R.layout.dialog_cancel_safety_alert);
  }
}
