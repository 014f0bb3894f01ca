/*
 * Gives typed access to the three ImageButtons of the view_map_navigation layout: car, walk and
 * open-in-app. Instances come from the static inflate and bind methods, which all resolve against
 * R.layout.view_map_navigation. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that accept one.
 * The layout root has no field here and is reached through getRoot().
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ViewMapNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCar;

  @NonNull
  public final ImageButton btnOpenInApp;

  @NonNull
  public final ImageButton btnWalk;

  protected ViewMapNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCar, ImageButton btnOpenInApp, ImageButton btnWalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCar = btnCar;
    this.btnOpenInApp = btnOpenInApp;
    this.btnWalk = btnWalk;
  }

  /**
   * root lends only its layout params unless attachToRoot is true, in which case the inflated
   * layout is added to it.
   */
  @NonNull
  public static ViewMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMapNavigationBinding>inflateInternal(inflater, R.layout.view_map_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ViewMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapNavigationBinding>inflateInternal(inflater, R.layout.view_map_navigation, null, false, component);
  }

  @NonNull
  public static ViewMapNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMapNavigationBinding)bind(component, view, R.layout.view_map_navigation);
  }
}
