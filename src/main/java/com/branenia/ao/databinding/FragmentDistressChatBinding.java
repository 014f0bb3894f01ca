/*
 * Exposes the six views of the fragment_distress_chat layout as final fields: a RelativeLayout, a
 * RecyclerView, a LinearLayout, an EditText, an ImageButton and a MediaShareView. There are no
 * bindable variables, so callers reach the views directly after inflating. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. bind wraps a view that was already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDistressChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerMain;

  @NonNull
  public final EditText etMessageText;

  @NonNull
  public final ImageButton ibSendMessage;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final MediaShareView mediaShare;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * The subclass locates each view and passes it in parameter order, and each field is set once.
   */
  protected FragmentDistressChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerMain, EditText etMessageText,
      ImageButton ibSendMessage, LinearLayout llInput, MediaShareView mediaShare,
      RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.etMessageText = etMessageText;
    this.ibSendMessage = ibSendMessage;
    this.llInput = llInput;
    this.mediaShare = mediaShare;
    this.rvMessages = rvMessages;
  }

  @NonNull
  public static FragmentDistressChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistressChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDistressChatBinding>inflateInternal(inflater, R.layout.fragment_distress_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistressChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistressChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<FragmentDistressChatBinding>inflateInternal(inflater, R.layout.fragment_distress_chat, null, false, component);
  }

  public static FragmentDistressChatBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistressChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from fragment_distress_chat.
    return (FragmentDistressChatBinding)bind(component, view, R.layout.fragment_distress_chat);
  }
}
