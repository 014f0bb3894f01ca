/*
 * Gives typed access to the tab layout and view pager of the fragment_trusted_contacts layout. An
 * instance comes from inflate, which creates the views, or from bind, which wraps views that
 * already exist. Each overload passes the fragment_trusted_contacts layout id to ViewDataBinding,
 * which builds the matching binding object.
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

/**
 * Both fields are final and non-null, set once at construction from the inflated tree.
 */
public abstract class FragmentTrustedContactsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass the views in this fixed order, tab layout first and then view pager; swapping
   * them would fail the field types at compile time.
   */
  protected FragmentTrustedContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTrustedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; root may be null, and
    // attachToRoot decides whether the new views join root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through unchanged and may be null.
    return ViewDataBinding.<FragmentTrustedContactsBinding>inflateInternal(inflater, R.layout.fragment_trusted_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrustedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is left unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrustedContactsBinding>inflateInternal(inflater, R.layout.fragment_trusted_contacts, null, false, component);
  }

  public static FragmentTrustedContactsBinding bind(@NonNull View view) {
    // bind expects the root of a fragment_trusted_contacts tree; any other layout fails the cast
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrustedContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrustedContactsBinding)bind(component, view, R.layout.fragment_trusted_contacts);
  }
}
