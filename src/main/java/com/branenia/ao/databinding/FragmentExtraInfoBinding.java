/*
 * Abstract binding for the fragment_extra_info layout: it holds two buttons and a LinearLayout
 * container as final public fields. The static inflate methods create a fresh instance from
 * R.layout.fragment_extra_info, either under a parent or detached. The bind methods wrap a view
 * that has already been inflated. The overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentExtraInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFragmentExtraCtg;

  @NonNull
  public final Button btnFragmentExtraPhones;

  @NonNull
  public final LinearLayout llFragmentExtraContainer;

  /**
   * A subclass passes the views in this exact order: the two buttons first, then the container.
   */
  protected FragmentExtraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFragmentExtraCtg, Button btnFragmentExtraPhones,
      LinearLayout llFragmentExtraContainer) {
    // The local field count sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFragmentExtraCtg = btnFragmentExtraCtg;
    this.btnFragmentExtraPhones = btnFragmentExtraPhones;
    this.llFragmentExtraContainer = llFragmentExtraContainer;
  }

  @NonNull
  public static FragmentExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentExtraInfoBinding>inflateInternal(inflater, R.layout.fragment_extra_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means root layout params are not applied.
    return ViewDataBinding.<FragmentExtraInfoBinding>inflateInternal(inflater, R.layout.fragment_extra_info, null, false, component);
  }

  public static FragmentExtraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind gives a general binding for this layout ID, and the cast narrows it.
    return (FragmentExtraInfoBinding)bind(component, view, R.layout.fragment_extra_info);
  }
}
