/*
 * Abstract binding for the fragment_extra_info_phones layout: it exposes a RecyclerView and two
 * TextViews as final public fields. The static inflate methods build a new instance from the
 * layout, either under a parent or detached. The bind methods wrap a view that already exists. The
 * forms without a component forward DataBindingUtil's default component to the deprecated
 * component forms.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentExtraInfoPhonesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRespondersDialog;

  @NonNull
  public final TextView tvOmegasName;

  @NonNull
  public final TextView tvOmegasPhone;

  /**
   * Each view argument is stored in the field of the same name, in the order a subclass supplies
   * them.
   */
  protected FragmentExtraInfoPhonesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRespondersDialog, TextView tvOmegasName,
      TextView tvOmegasPhone) {
    // The field count tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRespondersDialog = rvRespondersDialog;
    this.tvOmegasName = tvOmegasName;
    this.tvOmegasPhone = tvOmegasPhone;
  }

  @NonNull
  public static FragmentExtraInfoPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraInfoPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_extra_info_phones, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentExtraInfoPhonesBinding>inflateInternal(inflater, R.layout.fragment_extra_info_phones, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtraInfoPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraInfoPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, no container layout params are applied.
    return ViewDataBinding.<FragmentExtraInfoPhonesBinding>inflateInternal(inflater, R.layout.fragment_extra_info_phones, null, false, component);
  }

  public static FragmentExtraInfoPhonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtraInfoPhonesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the superclass bind returns for this layout ID.
    return (FragmentExtraInfoPhonesBinding)bind(component, view, R.layout.fragment_extra_info_phones);
  }
}
