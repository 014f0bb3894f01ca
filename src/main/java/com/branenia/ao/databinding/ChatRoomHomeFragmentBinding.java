/*
 * Binds the chat room home layout. Its connection-state layouts, its empty-list layout and its
 * chat list are held as final fields, alongside one bindable count. Every inflate and bind
 * overload ends in a ViewDataBinding call against R.layout.chat_room_home_fragment, and the
 * overloads without a component pass DataBindingUtil's default. The count lives in mCountGroups,
 * but its setter is abstract, so the subclass decides how a new value reaches the views.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class ChatRoomHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linConnect;

  @NonNull
  public final LinearLayout linNoConnect;

  @NonNull
  public final LinearLayout noChatList;

  @NonNull
  public final RecyclerView rvListChat;

  /**
   * Written by the subclass setter; getCountGroups returns it exactly as stored, so it can be
   * null.
   */
  @Bindable
  protected Integer mCountGroups;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount is passed to the
   * superclass unchanged.
   */
  protected ChatRoomHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linConnect, LinearLayout linNoConnect, LinearLayout noChatList,
      RecyclerView rvListChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linConnect = linConnect;
    this.linNoConnect = linNoConnect;
    this.noChatList = noChatList;
    this.rvListChat = rvListChat;
  }

  public abstract void setCountGroups(@Nullable Integer CountGroups);

  @Nullable
  public Integer getCountGroups() {
    return mCountGroups;
  }

  @NonNull
  public static ChatRoomHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view and does
    // not become its parent.
    return ViewDataBinding.<ChatRoomHomeFragmentBinding>inflateInternal(inflater, R.layout.chat_room_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters until something adds
    // it to a container.
    return ViewDataBinding.<ChatRoomHomeFragmentBinding>inflateInternal(inflater, R.layout.chat_room_home_fragment, null, false, component);
  }

  public static ChatRoomHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_room_home_fragment, since bind resolves the
    // binding class by that layout id.
    return (ChatRoomHomeFragmentBinding)bind(component, view, R.layout.chat_room_home_fragment);
  }
}
