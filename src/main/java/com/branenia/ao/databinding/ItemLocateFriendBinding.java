/*
 * Declares the binding for the item_locate_friend layout: public handles to the name and last-seen
 * texts, the round photo, the direction button and the layout root, plus one bindable
 * LocateFriendsItemModel. ItemLocateFriendBindingImpl fills the view fields through the
 * constructor and implements setModel. The static inflate and bind overloads build an instance
 * from the layout id, using DataBindingUtil's default component when none is given.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemLocateFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtnDirection;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final RelativeLayout lisView;

  @NonNull
  public final TextView tvLastSeen;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected LocateFriendsItemModel mModel;

  protected ItemLocateFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibtnDirection, CircleImageView ivPhoto, RelativeLayout lisView,
      TextView tvLastSeen, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtnDirection = ibtnDirection;
    this.ivPhoto = ivPhoto;
    this.lisView = lisView;
    this.tvLastSeen = tvLastSeen;
    this.tvName = tvName;
  }

  /**
   * Accepts null; the implementation stores the value and schedules a rebind of the name text.
   */
  public abstract void setModel(@Nullable LocateFriendsItemModel Model);

  /**
   * Returns null until setModel has been called with a model.
   */
  @Nullable
  public LocateFriendsItemModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ItemLocateFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocateFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocateFriendBinding>inflateInternal(inflater, R.layout.item_locate_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocateFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocateFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocateFriendBinding>inflateInternal(inflater, R.layout.item_locate_friend, null, false, component);
  }

  public static ItemLocateFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocateFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocateFriendBinding)bind(component, view, R.layout.item_locate_friend);
  }
}
