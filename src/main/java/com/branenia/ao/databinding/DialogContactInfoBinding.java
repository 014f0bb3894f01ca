/*
 * Declares the binding type for the contact-info dialog layout, exposing seventeen views as final
 * fields and a ContactDetailsViewModel as the bound model. A concrete subclass supplies the views
 * and implements setModel, which stores the model for getModel and drives the view updates. The
 * static inflate and bind overloads create or attach such a binding, with the shorter forms
 * supplying the default component. Views are fixed at construction; only the model changes
 * afterwards.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ContactDetailsViewModel;
import com.branenia.ao.ui.view.PhoneInputView;

public abstract class DialogContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatButton btnSendOtp;

  @NonNull
  public final LinearLayout containerBottomButtons;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final RelativeLayout layPhone;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final SwitchCompat swTypePersonal;

  @NonNull
  public final SwitchCompat swTypeWork;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvPhoneConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unconfirmed;

  /**
   * Holds the model last passed to setModel. It is null before the first call or after null is
   * passed.
   */
  @Bindable
  protected ContactDetailsViewModel mModel;

  /**
   * Parameters come in alphabetical field order and are stored exactly as given, with no checks.
   */
  protected DialogContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, AppCompatButton btnSendOtp,
      LinearLayout containerBottomButtons, EditText etEmail, EditText etOtp,
      RelativeLayout layPhone, LinearLayout llMainContainer, LinearLayout llOtp,
      LinearLayout llTypes, PhoneInputView phoneInputView, SwitchCompat swTypePersonal,
      SwitchCompat swTypeWork, TextView tvContactTitle, TextView tvPhoneConfirm, TextView tvTitle,
      TextView unconfirmed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSendOtp = btnSendOtp;
    this.containerBottomButtons = containerBottomButtons;
    this.etEmail = etEmail;
    this.etOtp = etOtp;
    this.layPhone = layPhone;
    this.llMainContainer = llMainContainer;
    this.llOtp = llOtp;
    this.llTypes = llTypes;
    this.phoneInputView = phoneInputView;
    this.swTypePersonal = swTypePersonal;
    this.swTypeWork = swTypeWork;
    this.tvContactTitle = tvContactTitle;
    this.tvPhoneConfirm = tvPhoneConfirm;
    this.tvTitle = tvTitle;
    this.unconfirmed = unconfirmed;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and binds the default,
   * unconfirmed state.
   */
  public abstract void setModel(@Nullable ContactDetailsViewModel model);

  @Nullable
  public ContactDetailsViewModel getModel() {
    // Returns the stored reference as is, which may be null.
    return mModel;
  }

  @NonNull
  public static DialogContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_contact_info and casts the result to this type, so the layout must map to
    // this binding.
    return ViewDataBinding.<DialogContactInfoBinding>inflateInternal(inflater, R.layout.dialog_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied and the view is
    // returned unattached.
    return ViewDataBinding.<DialogContactInfoBinding>inflateInternal(inflater, R.layout.dialog_contact_info, null, false, component);
  }

  public static DialogContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view. The cast assumes that binding
    // is a DialogContactInfoBinding.
    return (DialogContactInfoBinding)bind(component, view, R.layout.dialog_contact_info);
  }
}
