/*
 * Declares the binding for the item_locate_friend_blocked layout. It exposes the photo, the name
 * and request texts, the call, message, lock and request buttons and three relative layouts, plus
 * one bindable LocateFriendsItemModel. ItemLocateFriendBlockedBindingImpl supplies the views
 * through the constructor and implements setModel to show the model's first name. The static
 * inflate and bind methods build an instance from the layout id, falling back to DataBindingUtil's
 * default component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocateFriendsItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLocateFriendBlockedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibLocateFriendsCall;

  @NonNull
  public final ImageButton ibLocateFriendsLock;

  @NonNull
  public final ImageButton ibLocateFriendsMessage;

  /**
   * A plain Button, unlike the three other ib-prefixed fields, which are ImageButtons.
   */
  @NonNull
  public final Button ibLocateFriendsRequest;

  @NonNull
  public final CircleImageView ivLocateFriendsPhoto;

  @NonNull
  public final RelativeLayout lisView;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  /**
   * ItemLocateFriendBlockedBindingImpl passes the layout root here, while lisView is a nested
   * layout.
   */
  @NonNull
  public final RelativeLayout rlLocateFriendsRoot;

  @NonNull
  public final TextView tvLocateFriendName;

  @NonNull
  public final TextView tvLocateFriendRequest;

  /**
   * Only subclasses write it, through setModel; getModel returns whatever was last stored, null
   * included.
   */
  @Bindable
  protected LocateFriendsItemModel mModel;

  /**
   * Every view argument is stored as is in a public final field; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemLocateFriendBlockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibLocateFriendsCall, ImageButton ibLocateFriendsLock,
      ImageButton ibLocateFriendsMessage, Button ibLocateFriendsRequest,
      CircleImageView ivLocateFriendsPhoto, RelativeLayout lisView,
      RelativeLayout rlBottomLayout, RelativeLayout rlLocateFriendsRoot,
      TextView tvLocateFriendName, TextView tvLocateFriendRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLocateFriendsCall = ibLocateFriendsCall;
    this.ibLocateFriendsLock = ibLocateFriendsLock;
    this.ibLocateFriendsMessage = ibLocateFriendsMessage;
    this.ibLocateFriendsRequest = ibLocateFriendsRequest;
    this.ivLocateFriendsPhoto = ivLocateFriendsPhoto;
    this.lisView = lisView;
    this.rlBottomLayout = rlBottomLayout;
    this.rlLocateFriendsRoot = rlLocateFriendsRoot;
    this.tvLocateFriendName = tvLocateFriendName;
    this.tvLocateFriendRequest = tvLocateFriendRequest;
  }

  /**
   * Implementations accept null and schedule a rebind of the name text.
   */
  public abstract void setModel(@Nullable LocateFriendsItemModel Model);

  @Nullable
  public LocateFriendsItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocateFriendBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocateFriendBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocateFriendBlockedBinding>inflateInternal(inflater, R.layout.item_locate_friend_blocked, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root to a view tree.
   */
  @NonNull
  public static ItemLocateFriendBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocateFriendBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocateFriendBlockedBinding>inflateInternal(inflater, R.layout.item_locate_friend_blocked, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_locate_friend_blocked layout.
   */
  public static ItemLocateFriendBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocateFriendBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocateFriendBlockedBinding)bind(component, view, R.layout.item_locate_friend_blocked);
  }
}
