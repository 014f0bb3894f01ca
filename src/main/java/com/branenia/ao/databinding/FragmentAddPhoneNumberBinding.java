/*
 * Holds typed references to the views of the fragment_add_phone_number layout, including a
 * PhoneInputView and two SwitchCompat toggles. It offers static factories that inflate that layout
 * or bind to a view already built from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_add_phone_number. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass supplies the found views to the protected
 * constructor, which stores them once.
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
import com.branenia.ao.ui.view.PhoneInputView;

@SuppressWarnings("unchecked")
public abstract class FragmentAddPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddNumber;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final SwitchCompat swTypePersonal;

  @NonNull
  public final SwitchCompat swTypeWork;

  /**
   * Arguments are taken by position. The two SwitchCompat parameters share a type, so passing them
   * in the wrong order compiles yet swaps swTypePersonal and swTypeWork.
   */
  protected FragmentAddPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddNumber, PhoneInputView phoneInputView, LinearLayout relativeLayout1,
      SwitchCompat swTypePersonal, SwitchCompat swTypeWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNumber = btnAddNumber;
    this.phoneInputView = phoneInputView;
    this.relativeLayout1 = relativeLayout1;
    this.swTypePersonal = swTypePersonal;
    this.swTypeWork = swTypeWork;
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree joins root. When it is false, root only
    // provides layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_phone_number with the given component, which may be null, and returns
    // the binding for the new root.
    return ViewDataBinding.<FragmentAddPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_add_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false leave the returned root view without a parent.
    return ViewDataBinding.<FragmentAddPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_add_phone_number, null, false, component);
  }

  public static FragmentAddPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_add_phone_number.
    return (FragmentAddPhoneNumberBinding)bind(component, view, R.layout.fragment_add_phone_number);
  }
}
