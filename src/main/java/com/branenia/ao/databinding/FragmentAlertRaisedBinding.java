/*
 * Holds typed references to three views of the fragment_alert_raised layout: a RelativeLayout
 * header container, a TabLayout and a ViewPager. A subclass assigns each final field once through
 * the protected constructor. The inflate overloads build a new tree from the layout, and the bind
 * overloads wrap an existing one. The shorter form of each fills in the default component and
 * delegates.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branenia.ao.R;

/**
 * Abstract because finding the views and running rebinds are left to a subclass. Callers normally
 * get an instance through inflate or bind.
 */
public abstract class FragmentAlertRaisedBinding extends ViewDataBinding {
  /**
   * The subclass shown fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final RelativeLayout containerDetailsHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentAlertRaisedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerDetailsHeader, TabLayout tabLayout, ViewPager viewPager) {
    // The local field count is the number of observable fields the base class tracks. The subclass
    // shown passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDetailsHeader = containerDetailsHeader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAlertRaisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a globally set component applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertRaisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. With attachToRoot true, the tree is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentAlertRaisedBinding>inflateInternal(inflater, R.layout.fragment_alert_raised, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertRaisedBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertRaisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAlertRaisedBinding>inflateInternal(inflater, R.layout.fragment_alert_raised, null, false, component);
  }

  public static FragmentAlertRaisedBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAlertRaisedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the general ViewDataBinding type. The view should come from
    // fragment_alert_raised.
    return (FragmentAlertRaisedBinding)bind(component, view, R.layout.fragment_alert_raised);
  }
}
