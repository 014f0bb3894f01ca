/*
 * Declares the check-in list item binding: four view references plus a bindable model typed as
 * Object. The concrete subclass turns the model's value into the checkbox state and the name text.
 * setModel is abstract so the subclass can record the change and schedule a rebind, while getModel
 * only reads the protected field. The static factories inflate item_check_in or bind an existing
 * view, using DataBindingUtil's default component unless one is passed.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ItemCheckInBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chbCheckMember;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout lisView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as Object, so any value compiles here; ItemCheckInBindingImpl reads it through casts to
   * two specific model types.
   */
  @Bindable
  protected Object mModel;

  protected ItemCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chbCheckMember, ImageView ivPhoto, RelativeLayout lisView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chbCheckMember = chbCheckMember;
    this.ivPhoto = ivPhoto;
    this.lisView = lisView;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the value in mModel, because getModel and the binding logic both
   * read that field.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    // Returns the last value stored by setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the item is added
    // to it.
    return ViewDataBinding.<ItemCheckInBinding>inflateInternal(inflater, R.layout.item_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the item comes back detached.
    return ViewDataBinding.<ItemCheckInBinding>inflateInternal(inflater, R.layout.item_check_in, null, false, component);
  }

  public static ItemCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_check_in.
    return (ItemCheckInBinding)bind(component, view, R.layout.item_check_in);
  }
}
