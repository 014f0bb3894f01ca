/*
 * Exposes the eight views of fragment_locate_friend_details as final fields, set once in the
 * constructor. They include a map view inside a container, a photo, a name text view and two image
 * buttons. The class holds no bindable variable, so it only hands out view references. The static
 * methods form two chains: the short overloads fetch DataBindingUtil's default component, and the
 * component-taking overloads pass the layout id to ViewDataBinding, which builds the concrete
 * subclass.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

public abstract class FragmentLocateFriendDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AOGoogleMapView customMapView;

  @NonNull
  public final LinearLayout customMapViewContainer;

  @NonNull
  public final ImageButton ibLocateFriendsCall;

  @NonNull
  public final ImageButton ibLocateFriendsMessage;

  @NonNull
  public final ImageView ivLocateFriendPhoto;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvLocateFriendName;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View view;

  /**
   * Argument order is all that pairs each view with its field. The two ImageButton and the two
   * LinearLayout arguments share types, so a swap inside either pair still compiles but binds the
   * wrong view.
   */
  protected FragmentLocateFriendDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AOGoogleMapView customMapView, LinearLayout customMapViewContainer,
      ImageButton ibLocateFriendsCall, ImageButton ibLocateFriendsMessage,
      ImageView ivLocateFriendPhoto, LinearLayout linearLayout6, TextView tvLocateFriendName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMapView = customMapView;
    this.customMapViewContainer = customMapViewContainer;
    this.ibLocateFriendsCall = ibLocateFriendsCall;
    this.ibLocateFriendsMessage = ibLocateFriendsMessage;
    this.ivLocateFriendPhoto = ivLocateFriendPhoto;
    this.linearLayout6 = linearLayout6;
    this.tvLocateFriendName = tvLocateFriendName;
    this.view = view;
  }

  @NonNull
  public static FragmentLocateFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false leaves the result detached, for callers that attach it
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocateFriendDetailsBinding>inflateInternal(inflater, R.layout.fragment_locate_friend_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocateFriendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to calling the four-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocateFriendDetailsBinding>inflateInternal(inflater, R.layout.fragment_locate_friend_details, null, false, component);
  }

  public static FragmentLocateFriendDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocateFriendDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of fragment_locate_friend_details. A view from another layout
    // makes the lookup by this layout id fail the cast or return null.
    return (FragmentLocateFriendDetailsBinding)bind(component, view, R.layout.fragment_locate_friend_details);
  }
}
