/*
 * Abstract binding for the fragment_extra_info_t_g layout: its only field is a RecyclerView. The
 * static inflate methods create a new instance from that layout, and the bind methods wrap a view
 * inflated earlier. The forms without a component pass DataBindingUtil's default component on to
 * the component forms.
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

public abstract class FragmentExtraInfoTGBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTrustedGroups;

  /**
   * A subclass supplies the single view, which is stored as rvTrustedGroups.
   */
  protected FragmentExtraInfoTGBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTrustedGroups) {
    // The local field count sizes the superclass's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTrustedGroups = rvTrustedGroups;
  }

  @NonNull
  public static FragmentExtraInfoTGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the arguments with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraInfoTGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fragment_extra_info_t_g, which matches the name used in bind; the
    // view is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentExtraInfoTGBinding>inflateInternal(inflater, R.layout.fragment_extra_info_t_g, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtraInfoTGBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraInfoTGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a standalone tree.
    return ViewDataBinding.<FragmentExtraInfoTGBinding>inflateInternal(inflater, R.layout.fragment_extra_info_t_g, null, false, component);
  }

  public static FragmentExtraInfoTGBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtraInfoTGBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the superclass returns for this layout ID.
    return (FragmentExtraInfoTGBinding)bind(component, view, R.layout.fragment_extra_info_t_g);
  }
}
