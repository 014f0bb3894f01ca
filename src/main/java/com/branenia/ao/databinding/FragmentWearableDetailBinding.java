/*
 * Holds typed references to the views of the wearable-detail layout together with the model object
 * shown there. It also offers static entry points that either inflate that layout or wrap an
 * already inflated view. Each inflate and bind overload funnels into the library's ViewDataBinding
 * helpers with R.layout.fragment_wearable_detail. The concrete FragmentWearableDetailBindingImpl
 * finds the views, passes them to the constructor and implements setModel. Callers read views
 * through the public final fields and push data with setModel.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

public abstract class FragmentWearableDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerSwipeAnimation;

  @NonNull
  public final ItemWearableDetailsBinding containerWearableDetail;

  @NonNull
  public final AOGoogleMapView customMapView;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final TextView tvRaiseAlertDescription;

  /**
   * Last model passed to setModel; it may be null, and getModel returns it as stored.
   */
  @Bindable
  protected WearableGPSInfoApiResponse mModel;

  protected FragmentWearableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerSwipeAnimation, ItemWearableDetailsBinding containerWearableDetail,
      AOGoogleMapView customMapView, ImageView ivSlider, TextView tvRaiseAlertDescription) {
    // _localFieldCount is the number of observable slots the base class tracks; the implementation
    // passes 2, one for the model and one for the included detail binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSwipeAnimation = containerSwipeAnimation;
    this.containerWearableDetail = containerWearableDetail;
    this.customMapView = customMapView;
    this.ivSlider = ivSlider;
    this.tvRaiseAlertDescription = tvRaiseAlertDescription;
  }

  /**
   * The implementation stores the value in mModel, moves the change listener to it and schedules a
   * rebind of the alert text, the slider and the included detail views.
   */
  public abstract void setModel(@Nullable WearableGPSInfoApiResponse model);

  @Nullable
  public WearableGPSInfoApiResponse getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWearableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
    // layout params and the caller adds the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWearableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWearableDetailBinding>inflateInternal(inflater, R.layout.fragment_wearable_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWearableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent-dependent layout params are not
    // applied until the root is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWearableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWearableDetailBinding>inflateInternal(inflater, R.layout.fragment_wearable_detail, null, false, component);
  }

  public static FragmentWearableDetailBinding bind(@NonNull View view) {
    // Wraps an existing root view of fragment_wearable_detail instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWearableDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWearableDetailBinding)bind(component, view, R.layout.fragment_wearable_detail);
  }
}
