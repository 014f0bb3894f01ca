/*
 * Exposes the views of the view_google_map layout as typed, non-null fields: the RelativeLayout
 * container, the MapView and two custom views for navigation and origin. Callers get an instance
 * through the static inflate or bind methods rather than the protected constructor. Each overload
 * ends in ViewDataBinding.inflateInternal or bind with the layout id R.layout.view_google_map, and
 * an implementing subclass such as ViewGoogleMapBindingImpl fills these fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), while those that take
 * one are deprecated.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.branenia.ao.R;
import com.branenia.ao.ui.view.AOMapNavigationView;
import com.branenia.ao.ui.view.AOMapOriginView;

public abstract class ViewGoogleMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout googleMapContainer;

  /**
   * The binding forwards no lifecycle calls to this MapView, so the hosting screen must call the
   * MapView lifecycle methods itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AOMapNavigationView navigationView;

  @NonNull
  public final AOMapOriginView originView;

  protected ViewGoogleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout googleMapContainer, MapView mapView, AOMapNavigationView navigationView,
      AOMapOriginView originView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleMapContainer = googleMapContainer;
    this.mapView = mapView;
    this.navigationView = navigationView;
    this.originView = originView;
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent of the inflated
   * view.
   */
  @NonNull
  public static ViewGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoogleMapBinding>inflateInternal(inflater, R.layout.view_google_map, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGoogleMapBinding>inflateInternal(inflater, R.layout.view_google_map, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the lookup is keyed by the view_google_map layout id,
   * so the view must come from that layout.
   */
  @NonNull
  public static ViewGoogleMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoogleMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGoogleMapBinding)bind(component, view, R.layout.view_google_map);
  }
}
