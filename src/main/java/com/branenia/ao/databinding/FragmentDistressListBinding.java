/*
 * Wraps the fragment_distress_list layout, exposing its TabLayout and ViewPager as final fields,
 * with static factories that either inflate the layout or attach to a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_distress_list, and a subclass constructor fills the fields.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branenia.ao.R;

public abstract class FragmentDistressListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already looked up by the subclass; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentDistressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDistressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new tree is not added
    // to it.
    return ViewDataBinding.<FragmentDistressListBinding>inflateInternal(inflater, R.layout.fragment_distress_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout params taken from a container.
    return ViewDataBinding.<FragmentDistressListBinding>inflateInternal(inflater, R.layout.fragment_distress_list, null, false, component);
  }

  public static FragmentDistressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_distress_list.
    return (FragmentDistressListBinding)bind(component, view, R.layout.fragment_distress_list);
  }
}
