/*
 * Exposes the save button, three auto-complete name fields and three TextInputLayouts of
 * fragment_edit_name. Static methods inflate that layout or bind a view already inflated from it.
 * Each overload passes the layout id to ViewDataBinding, which creates the concrete subclass; that
 * subclass finds the seven views and passes them to the constructor, so every field is set exactly
 * once.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatAutoCompleteTextView etFirstName;

  @NonNull
  public final AppCompatAutoCompleteTextView etLastName;

  @NonNull
  public final AppCompatAutoCompleteTextView etMiddleName;

  /**
   * lastName and midName are TextInputLayouts, not text fields; the editable views are the
   * et-prefixed fields.
   */
  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final TextInputLayout midName;

  @NonNull
  public final TextInputLayout tilFullName;

  /**
   * Arguments come in field-name order, and the concrete subclass must match it: three parameters
   * share a type, so a swap would still compile.
   */
  protected FragmentEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatAutoCompleteTextView etFirstName,
      AppCompatAutoCompleteTextView etLastName, AppCompatAutoCompleteTextView etMiddleName,
      TextInputLayout lastName, TextInputLayout midName, TextInputLayout tilFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.lastName = lastName;
    this.midName = midName;
    this.tilFullName = tilFullName;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller places the returned root.
    return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, null, false, component);
  }

  public static FragmentEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of fragment_edit_name for the cast to succeed.
    return (FragmentEditNameBinding)bind(component, view, R.layout.fragment_edit_name);
  }
}
