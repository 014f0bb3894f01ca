/*
 * Holds direct references to the four views of the fragment_check_in_trusted_contact layout. It
 * also offers static ways to get a binding, either by inflating a new view tree or by wrapping one
 * already inflated. Every inflate and bind overload ends in a ViewDataBinding call keyed by that
 * layout id, which creates the concrete subclass. That subclass looks up the views and passes them
 * to the constructor here, so the fields are set once and never change.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentCheckInTrustedContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CheckBox chbCheckAll;

  @NonNull
  public final RelativeLayout headerContacts;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected FragmentCheckInTrustedContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, CheckBox chbCheckAll,
      RelativeLayout headerContacts, RecyclerView rvContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.chbCheckAll = chbCheckAll;
    this.headerContacts = headerContacts;
    this.rvContacts = rvContacts;
  }

  @NonNull
  public static FragmentCheckInTrustedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever DataBindingUtil holds as the default component, which is null unless
    // the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInTrustedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInTrustedContactBinding>inflateInternal(inflater, R.layout.fragment_check_in_trusted_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInTrustedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInTrustedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view unattached and without
    // parent layout params.
    return ViewDataBinding.<FragmentCheckInTrustedContactBinding>inflateInternal(inflater, R.layout.fragment_check_in_trusted_contact, null, false, component);
  }

  public static FragmentCheckInTrustedContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInTrustedContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class, so view must be the root of this layout for the
    // cast to hold.
    return (FragmentCheckInTrustedContactBinding)bind(component, view, R.layout.fragment_check_in_trusted_contact);
  }
}
