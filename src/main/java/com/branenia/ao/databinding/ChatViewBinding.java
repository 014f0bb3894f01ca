/*
 * Gives typed access to the chat item layout's views: a child container, date, icon, last message,
 * name and description. It declares no variables, so callers fill these views directly through the
 * fields. The inflate and bind overloads all reach ViewDataBinding against R.layout.chat_view, and
 * the shorter forms supply DataBindingUtil's default component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ChatViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lastMsg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDescription;

  /**
   * Root and component go to the superclass, and each view is kept in a final field that is never
   * reassigned.
   */
  protected ChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childContainer, TextView date, ImageView icon, TextView lastMsg, TextView name,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainer = childContainer;
    this.date = date;
    this.icon = icon;
    this.lastMsg = lastMsg;
    this.name = name;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result as ChatViewBinding for the chat_view layout.
    return ViewDataBinding.<ChatViewBinding>inflateInternal(inflater, R.layout.chat_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned view stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ChatViewBinding>inflateInternal(inflater, R.layout.chat_view, null, false, component);
  }

  public static ChatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from chat_view, and the cast assumes the binding found for that layout is
    // a ChatViewBinding.
    return (ChatViewBinding)bind(component, view, R.layout.chat_view);
  }
}
