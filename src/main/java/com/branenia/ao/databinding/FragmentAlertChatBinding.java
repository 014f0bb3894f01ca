/*
 * Exposes the four views of the fragment_alert_chat layout as typed fields, with static factories
 * that either inflate that layout or attach to a view that is already inflated. Each inflate
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload passes the layout id to
 * ViewDataBinding.inflateInternal. The concrete subclass supplies the views once through the
 * protected constructor, which is why the fields can stay final.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentAlertChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessageText;

  @NonNull
  public final ImageButton ibSendMessage;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * The subclass passes in views it has already located in the layout, and _localFieldCount tells
   * the base class how many observable fields this binding tracks.
   */
  protected FragmentAlertChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessageText, ImageButton ibSendMessage, LinearLayout llInput,
      RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessageText = etMessageText;
    this.ibSendMessage = ibSendMessage;
    this.llInput = llInput;
    this.rvMessages = rvMessages;
  }

  @NonNull
  public static FragmentAlertChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertChatBinding>inflateInternal(inflater, R.layout.fragment_alert_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no layout params from a container, so
    // the caller must add it to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertChatBinding>inflateInternal(inflater, R.layout.fragment_alert_chat, null, false, component);
  }

  public static FragmentAlertChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against fragment_alert_chat and narrows the result to
    // this type.
    return (FragmentAlertChatBinding)bind(component, view, R.layout.fragment_alert_chat);
  }
}
