/*
 * Declares the abstract binding for the locate-friends-details-base layout. It exposes the
 * safety-check icon, switch and text as final fields filled once by the subclass constructor. The
 * inflate overloads all end in inflateInternal with this layout's resource. The bind overloads
 * cast what ViewDataBinding.bind returns for an existing view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent, and the overloads that take one are
 * deprecated.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentLocateFriendsDetailsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocateFriendSafetyCheck;

  @NonNull
  public final Switch swLocateFriendSafetyCheck;

  @NonNull
  public final TextView tvLocateFriendSafetyCheck;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because it observes
   * nothing.
   */
  protected FragmentLocateFriendsDetailsBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLocateFriendSafetyCheck, Switch swLocateFriendSafetyCheck,
      TextView tvLocateFriendSafetyCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocateFriendSafetyCheck = ivLocateFriendSafetyCheck;
    this.swLocateFriendSafetyCheck = swLocateFriendSafetyCheck;
    this.tvLocateFriendSafetyCheck = tvLocateFriendSafetyCheck;
  }

  @NonNull
  public static FragmentLocateFriendsDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateFriendsDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, if it is not null.
    return ViewDataBinding.<FragmentLocateFriendsDetailsBaseBinding>inflateInternal(inflater, R.layout.fragment_locate_friends_details_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocateFriendsDetailsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateFriendsDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentLocateFriendsDetailsBaseBinding>inflateInternal(inflater, R.layout.fragment_locate_friends_details_base, null, false, component);
  }

  public static FragmentLocateFriendsDetailsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocateFriendsDetailsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was built from this same layout.
    return (FragmentLocateFriendsDetailsBaseBinding)bind(component, view, R.layout.fragment_locate_friends_details_base);
  }
}
