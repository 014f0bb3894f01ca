/*
 * Declares the Cancel and Save buttons and the name EditText of the dialog_edit_wearable_name
 * layout as final fields, plus static factories for a binding of it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.dialog_edit_wearable_name, and the
 * non-deprecated ones add DataBindingUtil's default component. bind wraps an already inflated view
 * the same way.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class DialogEditWearableNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etWearableName;

  /**
   * The views are stored as passed, so a subclass must hand them over in the order btnCancel,
   * btnSave, etWearableName, regardless of where they sit in the layout.
   */
  protected DialogEditWearableNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, EditText etWearableName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etWearableName = etWearableName;
  }

  @NonNull
  public static DialogEditWearableNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditWearableNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditWearableNameBinding>inflateInternal(inflater, R.layout.dialog_edit_wearable_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditWearableNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditWearableNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the new view is returned unattached and the caller
    // must add it to a parent.
    return ViewDataBinding.<DialogEditWearableNameBinding>inflateInternal(inflater, R.layout.dialog_edit_wearable_name, null, false, component);
  }

  public static DialogEditWearableNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditWearableNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialog_edit_wearable_name.
    return (DialogEditWearableNameBinding)bind(component, view, R.layout.dialog_edit_wearable_name);
  }
}
