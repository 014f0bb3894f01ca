/*
 * Exposes the four views of the dialog_hospital_address_map layout as public final fields, and
 * offers static entry points that either inflate that layout or bind a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers can stay on the shorter, non-deprecated signatures.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

/**
 * Abstract with a protected constructor, so these fields are filled only by a subclass that has
 * already located each view in the inflated tree.
 */
public abstract class DialogHospitalAddressMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AOGoogleMapView customMapView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Each field is assigned exactly once here and is final, so a reference read from it stays the
   * same for the life of the binding.
   */
  protected DialogHospitalAddressMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, AOGoogleMapView customMapView,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.customMapView = customMapView;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static DialogHospitalAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root; when attachToRoot is false, the
    // view is built but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHospitalAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHospitalAddressMapBinding>inflateInternal(inflater, R.layout.dialog_hospital_address_map, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHospitalAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHospitalAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is never attached and gets no container layout
    // params; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<DialogHospitalAddressMapBinding>inflateInternal(inflater, R.layout.dialog_hospital_address_map, null, false, component);
  }

  public static DialogHospitalAddressMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHospitalAddressMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind result is cast to this type, so the view passed in is expected to be the
    // root of dialog_hospital_address_map.
    return (DialogHospitalAddressMapBinding)bind(component, view, R.layout.dialog_hospital_address_map);
  }
}
