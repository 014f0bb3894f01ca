/*
 * Wraps the chat header icon item layout, whose one exposed view is an ImageView. It provides the
 * usual static factories for inflating that layout or binding a view already inflated from it.
 * Every shorter overload supplies DataBindingUtil's default component and delegates. As a result,
 * the layout id appears only in the three overloads that reach ViewDataBinding.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ItemChatHeaderIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  protected ItemChatHeaderIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemChatHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters in both cases, and attachToRoot decides whether the item
    // view is also added to it.
    return ViewDataBinding.<ItemChatHeaderIconBinding>inflateInternal(inflater, R.layout.item_chat_header_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatHeaderIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach are passed, so the returned root has no layout parameters from a
    // container until it is added to one.
    return ViewDataBinding.<ItemChatHeaderIconBinding>inflateInternal(inflater, R.layout.item_chat_header_icon, null, false, component);
  }

  public static ItemChatHeaderIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatHeaderIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_chat_header_icon.
    return (ItemChatHeaderIconBinding)bind(component, view, R.layout.item_chat_header_icon);
  }
}
