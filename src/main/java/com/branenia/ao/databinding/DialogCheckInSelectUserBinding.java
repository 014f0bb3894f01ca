/*
 * Declares the binding type for the contact-selection dialog layout, holding its app bar, contacts
 * list and toolbar as final view fields. Static factories either inflate that layout or attach to
 * an already inflated view. Each short overload supplies the default data binding component and
 * delegates to the longer one, which passes the layout resource to ViewDataBinding.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.branenia.ao.R;

public abstract class DialogCheckInSelectUserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already looked up by a concrete subclass. This constructor only stores them,
   * so they stay fixed for the binding's lifetime.
   */
  protected DialogCheckInSelectUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView rvContacts,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rvContacts = rvContacts;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogCheckInSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCheckInSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogCheckInSelectUserBinding>inflateInternal(inflater, R.layout.dialog_check_in_select_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckInSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCheckInSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<DialogCheckInSelectUserBinding>inflateInternal(inflater, R.layout.dialog_check_in_select_user, null, false, component);
  }

  public static DialogCheckInSelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCheckInSelectUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view. The cast assumes that binding
    // is of this type, so view must come from dialog_check_in_select_user.
    return (DialogCheckInSelectUserBinding)bind(component, view, R.layout.dialog_check_in_select_user);
  }
}
