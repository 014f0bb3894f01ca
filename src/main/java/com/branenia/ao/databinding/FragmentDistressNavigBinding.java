/*
 * Wraps the fragment_distress_navig layout and exposes four of its views as final fields: a
 * Button, a RelativeLayout, the app's AOGoogleMapView and a TextView. Static factories either
 * inflate that layout or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones. Those end in
 * ViewDataBinding.inflateInternal or bind with the layout id, and a subclass constructor assigns
 * every field exactly once.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

public abstract class FragmentDistressNavigBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRebuildRoute;

  @NonNull
  public final RelativeLayout containerMap;

  /**
   * Typed as the app's own map view, so the view found for this slot must be an AOGoogleMapView
   * for the subclass cast to succeed.
   */
  @NonNull
  public final AOGoogleMapView customMapView;

  @NonNull
  public final TextView tvNavigationIsNotAvailable;

  /**
   * The four views must be passed in this order. The types differ, so a swap between them would
   * not compile.
   */
  protected FragmentDistressNavigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRebuildRoute, RelativeLayout containerMap,
      AOGoogleMapView customMapView, TextView tvNavigationIsNotAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRebuildRoute = btnRebuildRoute;
    this.containerMap = containerMap;
    this.customMapView = customMapView;
    this.tvNavigationIsNotAvailable = tvNavigationIsNotAvailable;
  }

  @NonNull
  public static FragmentDistressNavigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistressNavigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree; it becomes the tree's parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentDistressNavigBinding>inflateInternal(inflater, R.layout.fragment_distress_navig, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistressNavigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistressNavigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentDistressNavigBinding>inflateInternal(inflater, R.layout.fragment_distress_navig, null, false, component);
  }

  public static FragmentDistressNavigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistressNavigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_distress_navig.
    return (FragmentDistressNavigBinding)bind(component, view, R.layout.fragment_distress_navig);
  }
}
