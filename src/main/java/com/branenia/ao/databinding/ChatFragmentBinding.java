/*
 * Declares the typed view fields of the chat_fragment layout and the static factories that produce
 * a binding for it. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate R.layout.chat_fragment through
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated. The
 * fields are final and set only by the protected constructor, so a concrete subclass must supply
 * every view there.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.MediaShareView;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerMain;

  @NonNull
  public final EditText etMessageText;

  @NonNull
  public final ImageButton ibSendMessage;

  @NonNull
  public final LinearLayout llMessageBox;

  @NonNull
  public final MediaShareView mediaShare;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observables the subclass
   * tracks. The views are stored in the order received, so callers must keep that order.
   */
  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerMain, EditText etMessageText, ImageButton ibSendMessage,
      LinearLayout llMessageBox, MediaShareView mediaShare, RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.etMessageText = etMessageText;
    this.ibSendMessage = ibSendMessage;
    this.llMessageBox = llMessageBox;
    this.mediaShare = mediaShare;
    this.rvMessages = rvMessages;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree that has no layout parameters
    // from any parent.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, component);
  }

  public static ChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_fragment, so that the returned binding is
    // of this type.
    return (ChatFragmentBinding)bind(component, view, R.layout.chat_fragment);
  }
}
