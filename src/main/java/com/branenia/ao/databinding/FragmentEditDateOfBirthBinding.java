/*
 * Exposes the save button and date picker of fragment_edit_date_of_birth and provides static entry
 * points that inflate that layout or bind an existing view to it. All overloads funnel into
 * ViewDataBinding with the layout id, which creates the concrete subclass. That subclass locates
 * the two views and passes them to the constructor, so both fields stay fixed for the binding's
 * lifetime.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentEditDateOfBirthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final DatePicker dpDateOfBirth;

  protected FragmentEditDateOfBirthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, DatePicker dpDateOfBirth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dpDateOfBirth = dpDateOfBirth;
  }

  @NonNull
  public static FragmentEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes the default component from DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentEditDateOfBirthBinding>inflateInternal(inflater, R.layout.fragment_edit_date_of_birth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDateOfBirthBinding>inflateInternal(inflater, R.layout.fragment_edit_date_of_birth, null, false, component);
  }

  public static FragmentEditDateOfBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDateOfBirthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the layout id picks the class
    // that is built.
    return (FragmentEditDateOfBirthBinding)bind(component, view, R.layout.fragment_edit_date_of_birth);
  }
}
