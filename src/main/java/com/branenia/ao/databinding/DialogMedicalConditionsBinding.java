/*
 * Binds the dialog_medical_conditions layout to four final view fields: a save button, an
 * EditText, a TextView and a Material TextInputLayout. A caller either inflates a fresh tree
 * through one of the inflate overloads or wraps an existing tree through bind. Both routes pass
 * R.layout.dialog_medical_conditions to ViewDataBinding, and the overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent().
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.branenia.ao.R;

public abstract class DialogMedicalConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveMedicalConditions;

  @NonNull
  public final EditText etAllergies;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextInputLayout tilMedicalConditions;

  protected DialogMedicalConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveMedicalConditions, EditText etAllergies,
      TextView textView7, TextInputLayout tilMedicalConditions) {
    // The base class is initialised before the fields are set. The arguments follow the
    // declaration order of the fields, so swapping two arguments of the same type would wire the
    // wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveMedicalConditions = btnSaveMedicalConditions;
    this.etAllergies = etAllergies;
    this.textView7 = textView7;
    this.tilMedicalConditions = tilMedicalConditions;
  }

  @NonNull
  public static DialogMedicalConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMedicalConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument inflate holds the actual work. attachToRoot only matters when root is
    // non-null, and when it is true the new tree is added under root.
    return ViewDataBinding.<DialogMedicalConditionsBinding>inflateInternal(inflater, R.layout.dialog_medical_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMedicalConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMedicalConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and stays
    // unattached until the caller adds it somewhere.
    return ViewDataBinding.<DialogMedicalConditionsBinding>inflateInternal(inflater, R.layout.dialog_medical_conditions, null, false, component);
  }

  public static DialogMedicalConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMedicalConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view whose tree was built from dialog_medical_conditions. The generic result
    // of bind is narrowed by the cast.
    return (DialogMedicalConditionsBinding)bind(component, view, R.layout.dialog_medical_conditions);
  }
}
