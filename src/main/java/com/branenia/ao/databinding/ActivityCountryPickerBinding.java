/*
 * Data-binding base class for the country picker layout, giving direct access to its search
 * EditText and country RecyclerView. Its inflate and bind overloads all end in ViewDataBinding
 * calls keyed to R.layout.activity_country_picker. The short forms pass DataBindingUtil's default
 * component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class ActivityCountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCountries;

  /**
   * A subclass passes the two views it found, so neither field is null once built.
   */
  protected ActivityCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvCountries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvCountries = rvCountries;
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_country_picker and returns its binding, attaching the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityCountryPickerBinding>inflateInternal(inflater, R.layout.activity_country_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view comes back detached, for the caller to add.
    return ViewDataBinding.<ActivityCountryPickerBinding>inflateInternal(inflater, R.layout.activity_country_picker, null, false, component);
  }

  public static ActivityCountryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ActivityCountryPickerBinding)bind(component, view, R.layout.activity_country_picker);
  }
}
