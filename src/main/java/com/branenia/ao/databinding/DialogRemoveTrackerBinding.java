/*
 * Binds the dialog_remove_tracker layout to final fields for two buttons, btnKeep and btnRemove,
 * and two TextViews for a title and a description. The inflate overloads create the tree from the
 * layout, and bind wraps a tree that already exists. Every variant hands
 * R.layout.dialog_remove_tracker to ViewDataBinding, and the forms without a component fill in
 * DataBindingUtil's default.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class DialogRemoveTrackerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKeep;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView tvDescriptionRemoveWearable;

  @NonNull
  public final TextView tvTitleRemoveWearable;

  protected DialogRemoveTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnKeep, Button btnRemove,
      TextView tvDescriptionRemoveWearable, TextView tvTitleRemoveWearable) {
    // ViewDataBinding is set up before any view field. The two buttons and two TextViews are
    // stored once in final fields, in the order they are passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeep = btnKeep;
    this.btnRemove = btnRemove;
    this.tvDescriptionRemoveWearable = tvDescriptionRemoveWearable;
    this.tvTitleRemoveWearable = tvTitleRemoveWearable;
  }

  @NonNull
  public static DialogRemoveTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the four-argument form the three-argument overload forwards to. With a non-null root
    // and true, the dialog tree is appended to root.
    return ViewDataBinding.<DialogRemoveTrackerBinding>inflateInternal(inflater, R.layout.dialog_remove_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back without a parent, so the caller must attach it before it can be
    // shown.
    return ViewDataBinding.<DialogRemoveTrackerBinding>inflateInternal(inflater, R.layout.dialog_remove_tracker, null, false, component);
  }

  public static DialogRemoveTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_remove_tracker tree. The cast narrows the generic
    // binding to this class.
    return (DialogRemoveTrackerBinding)bind(component, view, R.layout.dialog_remove_tracker);
  }
}
