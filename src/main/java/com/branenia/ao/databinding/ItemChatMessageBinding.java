/*
 * Exposes the views of a chat message row as public final fields in two mirrored sets. One set is
 * suffixed Start or Left and the other End or Right. Each set holds a triangle container with two
 * triangle images, a message root, a role icon strip, a nickname, a file area, the message text
 * and a date. The constructor only stores the references handed in by the concrete subclass. The
 * static factories inflate item_chat_message or bind an existing view of it, and fill in
 * DataBindingUtil's default component when none is given.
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

public abstract class ItemChatMessageBinding extends ViewDataBinding {
  /**
   * The plain and R-suffixed triangle images come as a pair for each side, so the left and right
   * sides hold four images in all.
   */
  @NonNull
  public final ImageView flMessageTriangleLeft;

  @NonNull
  public final ImageView flMessageTriangleLeftR;

  @NonNull
  public final ImageView flMessageTriangleRight;

  @NonNull
  public final ImageView flMessageTriangleRightR;

  @NonNull
  public final LinearLayout llFileEnd;

  @NonNull
  public final LinearLayout llFileStart;

  @NonNull
  public final LinearLayout llMessageRootEnd;

  @NonNull
  public final LinearLayout llMessageRootStart;

  @NonNull
  public final LinearLayout llRoleIconsEnd;

  @NonNull
  public final LinearLayout llRoleIconsStart;

  @NonNull
  public final LinearLayout triangleLayoutLeft;

  @NonNull
  public final LinearLayout triangleLayoutRight;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvMessageEnd;

  @NonNull
  public final TextView tvMessageStart;

  @NonNull
  public final TextView tvNickNameEnd;

  @NonNull
  public final TextView tvNickNameStart;

  /**
   * The eighteen view references arrive grouped by view type and sorted by name within each type.
   * That order differs from the slot order in the bindings array, and ItemChatMessageBindingImpl
   * does the reordering. Adding a view therefore needs a matching parameter here and a matching
   * cast at the right position there.
   */
  protected ItemChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flMessageTriangleLeft, ImageView flMessageTriangleLeftR,
      ImageView flMessageTriangleRight, ImageView flMessageTriangleRightR, LinearLayout llFileEnd,
      LinearLayout llFileStart, LinearLayout llMessageRootEnd, LinearLayout llMessageRootStart,
      LinearLayout llRoleIconsEnd, LinearLayout llRoleIconsStart, LinearLayout triangleLayoutLeft,
      LinearLayout triangleLayoutRight, TextView tvDateEnd, TextView tvDateStart,
      TextView tvMessageEnd, TextView tvMessageStart, TextView tvNickNameEnd,
      TextView tvNickNameStart) {
    // The superclass is set up before any field is assigned. After that, each final field keeps
    // the same view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessageTriangleLeft = flMessageTriangleLeft;
    this.flMessageTriangleLeftR = flMessageTriangleLeftR;
    this.flMessageTriangleRight = flMessageTriangleRight;
    this.flMessageTriangleRightR = flMessageTriangleRightR;
    this.llFileEnd = llFileEnd;
    this.llFileStart = llFileStart;
    this.llMessageRootEnd = llMessageRootEnd;
    this.llMessageRootStart = llMessageRootStart;
    this.llRoleIconsEnd = llRoleIconsEnd;
    this.llRoleIconsStart = llRoleIconsStart;
    this.triangleLayoutLeft = triangleLayoutLeft;
    this.triangleLayoutRight = triangleLayoutRight;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvMessageEnd = tvMessageEnd;
    this.tvMessageStart = tvMessageStart;
    this.tvNickNameEnd = tvNickNameEnd;
    this.tvNickNameStart = tvNickNameStart;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters whether or not attachToRoot adds the row to it.
    return ViewDataBinding.<ItemChatMessageBinding>inflateInternal(inflater, R.layout.item_chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemChatMessageBinding>inflateInternal(inflater, R.layout.item_chat_message, null, false, component);
  }

  public static ItemChatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_chat_message.
    return (ItemChatMessageBinding)bind(component, view, R.layout.item_chat_message);
  }
}
