/*
 * Declares the contact-info row binding: its views as final fields, a bindable
 * ContactDetailsViewModel, and static inflate and bind helpers for layout list_item_contact_info.
 * Setting the model is left abstract, so a subclass decides how the model reaches the views.
 * getModel only returns what is stored in mModel.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ContactDetailsViewModel;

public abstract class ListItemContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the current model; null until a subclass stores one, and getModel hands back this same
   * reference.
   */
  @Bindable
  protected ContactDetailsViewModel mModel;

  protected ListItemContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlag, TextView phone, TextView status, TextView tvMenu, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.phone = phone;
    this.status = status;
    this.tvMenu = tvMenu;
    this.tvType = tvType;
  }

  /**
   * getModel reads mModel directly, so an implementation that does not store the argument into
   * mModel leaves getModel returning the old value.
   */
  public abstract void setModel(@Nullable ContactDetailsViewModel model);

  @Nullable
  public ContactDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ListItemContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads lead here or to the detached variant below, using the default
    // component unless one is passed.
    return ViewDataBinding.<ListItemContactInfoBinding>inflateInternal(inflater, R.layout.list_item_contact_info, root, attachToRoot, component);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ListItemContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemContactInfoBinding>inflateInternal(inflater, R.layout.list_item_contact_info, null, false, component);
  }

  public static ListItemContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the view must come from this layout for the cast to this
    // type to hold.
    return (ListItemContactInfoBinding)bind(component, view, R.layout.list_item_contact_info);
  }
}
