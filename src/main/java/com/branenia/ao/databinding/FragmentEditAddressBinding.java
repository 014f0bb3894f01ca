/*
 * Wraps the fragment_edit_address layout and exposes twenty of its views as final fields. They are
 * an AppCompatButton, six EditTexts, a RelativeLayout, an AppCompatSpinner, six TextInputLayouts
 * and five label TextViews. Static factories either inflate that layout or bind a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the component-taking ones, which call ViewDataBinding.inflateInternal or bind with the layout
 * id. A subclass constructor supplies each view once, and the fields never change afterwards.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.branenia.ao.R;

public abstract class FragmentEditAddressBinding extends ViewDataBinding {
  /**
   * The only button among the fields.
   */
  @NonNull
  public final AppCompatButton btnEditAddress;

  /**
   * Six EditTexts share name suffixes with the six TextInputLayouts below: Address, City, Country,
   * State, Type and Zip.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etType;

  @NonNull
  public final EditText etZip;

  /**
   * Kept under its layout name laySpinnerPhone; it is the only RelativeLayout among the fields.
   */
  @NonNull
  public final RelativeLayout laySpinnerPhone;

  /**
   * The only spinner among the fields; it is typed as AppCompatSpinner, so the looked-up view must
   * be of that class.
   */
  @NonNull
  public final AppCompatSpinner spinnerAddressType;

  /**
   * Six TextInputLayouts, one for each EditText suffix above.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilType;

  @NonNull
  public final TextInputLayout tilZip;

  /**
   * Five label TextViews; none carries the Country suffix.
   */
  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLabelCity;

  @NonNull
  public final TextView tvLabelState;

  @NonNull
  public final TextView tvLabelType;

  @NonNull
  public final TextView tvLabelZip;

  /**
   * Parameters follow the alphabetical order of the field names. Six EditTexts, six
   * TextInputLayouts and five TextViews each share a type, so swapping two arguments of the same
   * type compiles but wires the wrong view. Callers must keep this order exactly.
   */
  protected FragmentEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEditAddress, EditText etAddress, EditText etCity, EditText etCountry,
      EditText etState, EditText etType, EditText etZip, RelativeLayout laySpinnerPhone,
      AppCompatSpinner spinnerAddressType, TextInputLayout tilAddress, TextInputLayout tilCity,
      TextInputLayout tilCountry, TextInputLayout tilState, TextInputLayout tilType,
      TextInputLayout tilZip, TextView tvLabelAddress, TextView tvLabelCity, TextView tvLabelState,
      TextView tvLabelType, TextView tvLabelZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditAddress = btnEditAddress;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etState = etState;
    this.etType = etType;
    this.etZip = etZip;
    this.laySpinnerPhone = laySpinnerPhone;
    this.spinnerAddressType = spinnerAddressType;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilState = tilState;
    this.tilType = tilType;
    this.tilZip = tilZip;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelCity = tvLabelCity;
    this.tvLabelState = tvLabelState;
    this.tvLabelType = tvLabelType;
    this.tvLabelZip = tvLabelZip;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form binds with the default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new tree is not added
    // to it.
    return ViewDataBinding.<FragmentEditAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentEditAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_address, null, false, component);
  }

  public static FragmentEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_edit_address.
    return (FragmentEditAddressBinding)bind(component, view, R.layout.fragment_edit_address);
  }
}
