/*
 * Declares the abstract binding for the more-features layout, whose only exposed view is a
 * RecyclerView. The subclass constructor assigns it once. The inflate overloads end in
 * inflateInternal with fragment_more_features. The bind overloads cast the binding for an existing
 * view, and overloads without a component argument use DataBindingUtil.getDefaultComponent.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentMoreFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMoreFeatures;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The subclass gives 0.
   */
  protected FragmentMoreFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMoreFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMoreFeatures = rvMoreFeatures;
  }

  @NonNull
  public static FragmentMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component while keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<FragmentMoreFeaturesBinding>inflateInternal(inflater, R.layout.fragment_more_features, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMoreFeaturesBinding>inflateInternal(inflater, R.layout.fragment_more_features, null, false, component);
  }

  public static FragmentMoreFeaturesBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_more_features.
    return (FragmentMoreFeaturesBinding)bind(component, view, R.layout.fragment_more_features);
  }
}
