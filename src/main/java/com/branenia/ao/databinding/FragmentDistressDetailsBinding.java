/*
 * Gives typed access to the TabLayout and ViewPager of the fragment_distress_details layout, with
 * no bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. bind attaches to a view that was already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDistressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutDistress;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass finds both views and passes them in; the fields are final and set once.
   */
  protected FragmentDistressDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayoutDistress, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutDistress = tabLayoutDistress;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDistressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDistressDetailsBinding>inflateInternal(inflater, R.layout.fragment_distress_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached with no parent layout params.
    return ViewDataBinding.<FragmentDistressDetailsBinding>inflateInternal(inflater, R.layout.fragment_distress_details, null, false, component);
  }

  public static FragmentDistressDetailsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistressDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view was inflated from fragment_distress_details.
    return (FragmentDistressDetailsBinding)bind(component, view, R.layout.fragment_distress_details);
  }
}
