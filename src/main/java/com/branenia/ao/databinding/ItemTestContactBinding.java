/*
 * Declares typed references to the checkbox, photo, root layout and name views of the
 * item_test_contact layout, plus a bindable ContactItemModel. The static inflate and bind methods
 * resolve to R.layout.item_test_contact through the data binding library; the shorter overloads
 * add DataBindingUtil's default component. After that, ItemTestContactBindingImpl's setModel
 * stores the model and schedules the checkbox and name to be refreshed from it. getModel returns
 * what was stored.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ContactItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTestContactBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chbCheckMember;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final RelativeLayout lisView;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass in setModel; getModel reads it back whether or not the views have
   * caught up.
   */
  @Bindable
  protected ContactItemModel mModel;

  protected ItemTestContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chbCheckMember, CircleImageView ivPhoto, RelativeLayout lisView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chbCheckMember = chbCheckMember;
    this.ivPhoto = ivPhoto;
    this.lisView = lisView;
    this.tvName = tvName;
  }

  /**
   * Accepts null, in which case the subclass clears the checkbox and passes a null name to tvName.
   */
  public abstract void setModel(@Nullable ContactItemModel Model);

  @Nullable
  public ContactItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTestContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemTestContactBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestContactBinding>inflateInternal(inflater, R.layout.item_test_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestContactBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemTestContactBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, which suits callers that add the root to a container themselves.
    return ViewDataBinding.<ItemTestContactBinding>inflateInternal(inflater, R.layout.item_test_contact, null, false, component);
  }

  public static ItemTestContactBinding bind(@NonNull View view) {
    return ItemTestContactBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestContactBinding)bind(component, view, R.layout.item_test_contact);
  }
}
