/*
 * Exposes the views of fragment_add_new_phone, including a PhoneInputView, along with a nullable
 * ContactInfoAddPhoneModel. It offers static factories that inflate that layout or bind an
 * existing view through ViewDataBinding. The model is read through getModel and written through
 * the abstract setModel, which FragmentAddNewPhoneBindingImpl implements by assigning mModel. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms
 * that take one, so every factory reaches inflateInternal or bind with
 * R.layout.fragment_add_new_phone.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.branenia.ao.data.entity.ContactInfoAddPhoneModel;
import com.branenia.ao.ui.view.PhoneInputView;

@SuppressWarnings("unchecked")
public abstract class FragmentAddNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddPhone;

  @NonNull
  public final ImageButton ibHelpPhone;

  @NonNull
  public final RelativeLayout layTitlePhone;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final SwitchCompat swTypePersonal;

  @NonNull
  public final SwitchCompat swTypeWork;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitlePhoneBold;

  @Bindable
  protected ContactInfoAddPhoneModel mModel;

  /**
   * Arguments are matched by position. Swapping swTypePersonal and swTypeWork, or the two
   * TextViews, still compiles but binds each field to the wrong view. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected FragmentAddNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddPhone, ImageButton ibHelpPhone, RelativeLayout layTitlePhone,
      PhoneInputView phoneInputView, SwitchCompat swTypePersonal, SwitchCompat swTypeWork,
      TextView tvTitlePhone, TextView tvTitlePhoneBold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhone = btnAddPhone;
    this.ibHelpPhone = ibHelpPhone;
    this.layTitlePhone = layTitlePhone;
    this.phoneInputView = phoneInputView;
    this.swTypePersonal = swTypePersonal;
    this.swTypeWork = swTypeWork;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitlePhoneBold = tvTitlePhoneBold;
  }

  @Nullable
  public ContactInfoAddPhoneModel getModel() {
    return mModel;
  }

  /**
   * Subclasses decide how a new model reaches the views. The capitalised parameter name is the
   * only name callers see in this signature.
   */
  public abstract void setModel(@Nullable ContactInfoAddPhoneModel Model);

  @NonNull
  public static FragmentAddNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_new_phone. The component, which may be null, is passed to
    // inflateInternal unchanged.
    return ViewDataBinding.<FragmentAddNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_add_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses root null and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentAddNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_add_new_phone, null, false, component);
  }

  public static FragmentAddNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_add_new_phone.
    return (FragmentAddNewPhoneBinding)bind(component, view, R.layout.fragment_add_new_phone);
  }
}
