/*
 * Holds typed references to the two custom views of the map-info test layout: an AOGoogleMapView
 * and a RespondersView. The static inflate methods build the tree from
 * R.layout.fragment_test_map_info, bind wraps an existing view, and the overloads without a
 * component add DataBindingUtil's default one before forwarding. A subclass passes both views to
 * the protected constructor, and the final fields keep them from then on.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.RespondersView;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

public abstract class FragmentTestMapInfoBinding extends ViewDataBinding {
  @NonNull
  public final AOGoogleMapView customMapView;

  @NonNull
  public final RespondersView viewResponders;

  /**
   * Both views are stored in final fields, so a subclass fixes them here; _localFieldCount is
   * passed up unchanged to ViewDataBinding.
   */
  protected FragmentTestMapInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AOGoogleMapView customMapView, RespondersView viewResponders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMapView = customMapView;
    this.viewResponders = viewResponders;
  }

  @NonNull
  public static FragmentTestMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers that never set one can still
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is added
    // to root as well.
    return ViewDataBinding.<FragmentTestMapInfoBinding>inflateInternal(inflater, R.layout.fragment_test_map_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentTestMapInfoBinding>inflateInternal(inflater, R.layout.fragment_test_map_info, null, false, component);
  }

  public static FragmentTestMapInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated map-info view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestMapInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_test_map_info.
    return (FragmentTestMapInfoBinding)bind(component, view, R.layout.fragment_test_map_info);
  }
}
