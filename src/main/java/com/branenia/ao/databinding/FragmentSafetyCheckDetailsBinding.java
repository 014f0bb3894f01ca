/*
 * Holds typed references to the tab strip and view pager of the safety-check details layout, and
 * offers static ways to obtain them. The inflate methods build the view tree from
 * R.layout.fragment_safety_check_details, while bind wraps a view that is already inflated.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one, so every path uses the same layout id.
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

public abstract class FragmentSafetyCheckDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout scTabLayout;

  @NonNull
  public final ViewPager scViewPager;

  /**
   * The two view fields are final, so a subclass sets them once here and they never change;
   * _localFieldCount is passed up unchanged to ViewDataBinding.
   */
  protected FragmentSafetyCheckDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout scTabLayout, ViewPager scViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scTabLayout = scTabLayout;
    this.scViewPager = scViewPager;
  }

  @NonNull
  public static FragmentSafetyCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers who never configured one still
    // get a working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters to the inflated view; with
    // true, the view is also added to root.
    return ViewDataBinding.<FragmentSafetyCheckDetailsBinding>inflateInternal(inflater, R.layout.fragment_safety_check_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafetyCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentSafetyCheckDetailsBinding>inflateInternal(inflater, R.layout.fragment_safety_check_details, null, false, component);
  }

  public static FragmentSafetyCheckDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafetyCheckDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the same layout id passed here.
    return (FragmentSafetyCheckDetailsBinding)bind(component, view, R.layout.fragment_safety_check_details);
  }
}
