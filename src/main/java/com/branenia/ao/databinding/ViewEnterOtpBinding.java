/*
 * Exposes typed references to the six EditText fields of the view_enter_otp layout and the
 * LinearLayout that holds them, with static methods that inflate that layout or bind an existing
 * view of it. The inflate overloads pass R.layout.view_enter_otp to
 * ViewDataBinding.inflateInternal, and the bind overloads give the same id to the base bind, each
 * filling a missing component from DataBindingUtil.getDefaultComponent(). Numbered fields let
 * callers address each EditText directly, from etOtpValue1 through etOtpValue6, while
 * linOtpContainer refers to their container as a whole.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ViewEnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtpValue1;

  @NonNull
  public final EditText etOtpValue2;

  @NonNull
  public final EditText etOtpValue3;

  @NonNull
  public final EditText etOtpValue4;

  @NonNull
  public final EditText etOtpValue5;

  @NonNull
  public final EditText etOtpValue6;

  @NonNull
  public final LinearLayout linOtpContainer;

  /**
   * All six EditText parameters share one type, so only their position decides which field each
   * view lands in; passing them out of order would compile and renumber the fields.
   */
  protected ViewEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtpValue1, EditText etOtpValue2, EditText etOtpValue3, EditText etOtpValue4,
      EditText etOtpValue5, EditText etOtpValue6, LinearLayout linOtpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtpValue1 = etOtpValue1;
    this.etOtpValue2 = etOtpValue2;
    this.etOtpValue3 = etOtpValue3;
    this.etOtpValue4 = etOtpValue4;
    this.etOtpValue5 = etOtpValue5;
    this.etOtpValue6 = etOtpValue6;
    this.linOtpContainer = linOtpContainer;
  }

  @NonNull
  public static ViewEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root there are no parent layout params and attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEnterOtpBinding>inflateInternal(inflater, R.layout.view_enter_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached view, since the overload below passes null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEnterOtpBinding>inflateInternal(inflater, R.layout.view_enter_otp, null, false, component);
  }

  @NonNull
  public static ViewEnterOtpBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewEnterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id to choose the binding, and the result is cast to
    // this type.
    return (ViewEnterOtpBinding)bind(component, view, R.layout.view_enter_otp);
  }
}
