/*
 * Holds the two views of the list_item_critical_info_link row, an EditText and an image button,
 * and offers static helpers to inflate the layout or bind an existing view. The class declares no
 * variables, so callers read and write the two views directly.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ListItemCriticalInfoLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnRemoveLink;

  @NonNull
  public final EditText etLink;

  /**
   * Stores the views exactly as passed; the parameter order must match the casts made by the
   * subclass constructor.
   */
  protected ListItemCriticalInfoLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnRemoveLink, EditText etLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveLink = btnRemoveLink;
    this.etLink = etLink;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ListItemCriticalInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCriticalInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCriticalInfoLinkBinding>inflateInternal(inflater, R.layout.list_item_critical_info_link, root, attachToRoot, component);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ListItemCriticalInfoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCriticalInfoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ListItemCriticalInfoLinkBinding>inflateInternal(inflater, R.layout.list_item_critical_info_link, null, false, component);
  }

  public static ListItemCriticalInfoLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCriticalInfoLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCriticalInfoLinkBinding)bind(component, view, R.layout.list_item_critical_info_link);
  }
}
