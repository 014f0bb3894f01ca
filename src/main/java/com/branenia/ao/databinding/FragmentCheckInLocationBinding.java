/*
 * Declares the typed handle for the check-in location layout: three public final view fields, each
 * set once by the constructor, plus static inflate and bind entry points. The non-deprecated
 * overloads pass DataBindingUtil's default component to their deprecated twins. Those hand the
 * layout id to ViewDataBinding's shared inflate or bind logic and return the binding for this
 * layout.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

public abstract class FragmentCheckInLocationBinding extends ViewDataBinding {
  /**
   * This is the binding of the included bottom sheet layout, so its views are reached through this
   * nested object.
   */
  @NonNull
  public final BottomSheetCheckInBinding bottomSheet;

  @NonNull
  public final AppCompatButton btnCheckIn;

  @NonNull
  public final AOGoogleMapView customMapView;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks.
   */
  protected FragmentCheckInLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetCheckInBinding bottomSheet, AppCompatButton btnCheckIn,
      AOGoogleMapView customMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnCheckIn = btnCheckIn;
    this.customMapView = customMapView;
  }

  @NonNull
  public static FragmentCheckInLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInLocationBinding>inflateInternal(inflater, R.layout.fragment_check_in_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and does not attach, so the returned root is left for the
    // caller to place.
    return ViewDataBinding.<FragmentCheckInLocationBinding>inflateInternal(inflater, R.layout.fragment_check_in_location, null, false, component);
  }

  public static FragmentCheckInLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this layout's binding type; view is expected to be the root of
    // fragment_check_in_location.
    return (FragmentCheckInLocationBinding)bind(component, view, R.layout.fragment_check_in_location);
  }
}
