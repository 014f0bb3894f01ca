/*
 * Gives typed, final handles to the views of the dialog_immediate_ambulance_need layout: a save
 * button, a SwitchCompat and two LinearLayouts. Instances come from the static inflate methods,
 * which build a new view tree from that layout, or from bind, which wraps a tree that already
 * exists. Every overload ends in a ViewDataBinding call with the same layout id, and the shorter
 * overloads fill in the default binding component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class DialogImmediateAmbulanceNeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final SwitchCompat checkboxSafety;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linContent;

  protected DialogImmediateAmbulanceNeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, SwitchCompat checkboxSafety,
      LinearLayout lin, LinearLayout linContent) {
    // The superclass is set up first with the component, root view and local field count. The four
    // views are then stored in final fields, so each field refers to the same view for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.checkboxSafety = checkboxSafety;
    this.lin = lin;
    this.linContent = linContent;
  }

  @NonNull
  public static DialogImmediateAmbulanceNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImmediateAmbulanceNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the inflater has no parent to take layout parameters from, and
    // attachToRoot has no effect.
    return ViewDataBinding.<DialogImmediateAmbulanceNeedBinding>inflateInternal(inflater, R.layout.dialog_immediate_ambulance_need, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImmediateAmbulanceNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImmediateAmbulanceNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must place it in a dialog or container.
    return ViewDataBinding.<DialogImmediateAmbulanceNeedBinding>inflateInternal(inflater, R.layout.dialog_immediate_ambulance_need, null, false, component);
  }

  public static DialogImmediateAmbulanceNeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImmediateAmbulanceNeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_immediate_ambulance_need, and the
    // result is cast to this class.
    return (DialogImmediateAmbulanceNeedBinding)bind(component, view, R.layout.dialog_immediate_ambulance_need);
  }
}
