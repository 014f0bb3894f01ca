/*
 * Exposes the OK button, a text view and an image view from the check-in finish dialog layout. No
 * variables are bound, so text, images and click handling are set by whoever holds this binding.
 * All inflate and bind overloads resolve against R.layout.dialog_check_in_finish through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class DialogCheckInFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView qSetupComplete;

  /**
   * Typed as an ImageView, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tvRegV;

  /**
   * Each of the three views is stored once in a final field, and the root goes to the superclass.
   */
  protected DialogCheckInFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView qSetupComplete, ImageView tvRegV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.qSetupComplete = qSetupComplete;
    this.tvRegV = tvRegV;
  }

  @NonNull
  public static DialogCheckInFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and also as the parent when attachToRoot is true.
    return ViewDataBinding.<DialogCheckInFinishBinding>inflateInternal(inflater, R.layout.dialog_check_in_finish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckInFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view stays detached.
    return ViewDataBinding.<DialogCheckInFinishBinding>inflateInternal(inflater, R.layout.dialog_check_in_finish, null, false, component);
  }

  public static DialogCheckInFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckInFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_check_in_finish.
    return (DialogCheckInFinishBinding)bind(component, view, R.layout.dialog_check_in_finish);
  }
}
