/*
 * Declares the binding for the item_locate_friend_map layout. It pairs a Google Maps MapView
 * inside its container with the friend's photo, name, distance or last-seen text and call and
 * message buttons, plus one bindable LocateFriendsItemModel. ItemLocateFriendMapBindingImpl fills
 * the views through the constructor and implements setModel. The static inflate and bind overloads
 * create an instance from the layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocateFriendsItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLocateFriendMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerMap;

  @NonNull
  public final ImageButton ibLocateFriendsCall;

  @NonNull
  public final ImageButton ibLocateFriendsMessage;

  /**
   * A LinearLayout despite the iv prefix.
   */
  @NonNull
  public final LinearLayout ivLocateFriendsMap;

  @NonNull
  public final CircleImageView ivLocateFriendsPhoto;

  @NonNull
  public final RelativeLayout lisView;

  /**
   * Nothing in this binding calls MapView's lifecycle methods, so the code holding the binding has
   * to forward the host's lifecycle calls to it, as MapView requires.
   */
  @NonNull
  public final MapView myMapView;

  /**
   * The Impl passes the layout root here; lisView and containerMap are nested layouts.
   */
  @NonNull
  public final RelativeLayout rlLocateFriendsRoot;

  @NonNull
  public final TextView tvDistanceLastSeen;

  @NonNull
  public final TextView tvName;

  /**
   * Written only through setModel in subclasses; getModel returns it as stored, null until first
   * set.
   */
  @Bindable
  protected LocateFriendsItemModel mModel;

  protected ItemLocateFriendMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerMap, ImageButton ibLocateFriendsCall,
      ImageButton ibLocateFriendsMessage, LinearLayout ivLocateFriendsMap,
      CircleImageView ivLocateFriendsPhoto, RelativeLayout lisView, MapView myMapView,
      RelativeLayout rlLocateFriendsRoot, TextView tvDistanceLastSeen, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMap = containerMap;
    this.ibLocateFriendsCall = ibLocateFriendsCall;
    this.ibLocateFriendsMessage = ibLocateFriendsMessage;
    this.ivLocateFriendsMap = ivLocateFriendsMap;
    this.ivLocateFriendsPhoto = ivLocateFriendsPhoto;
    this.lisView = lisView;
    this.myMapView = myMapView;
    this.rlLocateFriendsRoot = rlLocateFriendsRoot;
    this.tvDistanceLastSeen = tvDistanceLastSeen;
    this.tvName = tvName;
  }

  /**
   * Implementations accept null and request a rebind of the name.
   */
  public abstract void setModel(@Nullable LocateFriendsItemModel Model);

  @Nullable
  public LocateFriendsItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocateFriendMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocateFriendMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocateFriendMapBinding>inflateInternal(inflater, R.layout.item_locate_friend_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the root view to its tree.
   */
  @NonNull
  public static ItemLocateFriendMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocateFriendMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocateFriendMapBinding>inflateInternal(inflater, R.layout.item_locate_friend_map, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_locate_friend_map layout.
   */
  public static ItemLocateFriendMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocateFriendMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocateFriendMapBinding)bind(component, view, R.layout.item_locate_friend_map);
  }
}
