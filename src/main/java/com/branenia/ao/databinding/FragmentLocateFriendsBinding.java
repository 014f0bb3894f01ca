/*
 * Gives typed access to fifteen views of fragment_locate_friends. These include three spinners,
 * recycler views for friends and blocked friends, a safety-check switch and its label, and several
 * row layouts. It also holds two bindable Boolean variables, isShowRecyclers and isShowBlocked.
 * Their setters are abstract and left to a subclass, and the getters return the stored fields
 * unchanged. Instances come from inflating the layout or binding an existing root, with the short
 * overloads supplying DataBindingUtil's default component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentLocateFriendsBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null as well as false. Code that unboxes it must check for null
   * first or risk a NullPointerException.
   */
  @Bindable
  protected Boolean mIsShowRecyclers;

  /**
   * Null until setIsShowBlocked is called, and distinct from false.
   */
  @Bindable
  protected Boolean mIsShowBlocked;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final ImageView ivLocateFriendSafetyCheck;

  @NonNull
  public final ImageView ivLocateFriendsBlock;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llLocateFriendsBlock;

  @NonNull
  public final LinearLayout llLocateFriendsBlockedSpinner;

  @NonNull
  public final LinearLayout llLocateFriendsSafetyCheckSpinner;

  @NonNull
  public final LinearLayout llLocateFriendsUnblockedSpinner;

  /**
   * Not given an adapter or layout manager by this class; callers must attach both.
   */
  @NonNull
  public final RecyclerView rvLocateFriends;

  @NonNull
  public final RecyclerView rvLocateFriendsBlocked;

  /**
   * spinnerBlocked, spinnerLocateFriends and spinnerUnblockedFriends share a type, so only their
   * names tell them apart.
   */
  @NonNull
  public final Spinner spinnerBlocked;

  @NonNull
  public final Spinner spinnerLocateFriends;

  @NonNull
  public final Spinner spinnerUnblockedFriends;

  @NonNull
  public final Switch swLocateFriendSafetyCheck;

  @NonNull
  public final TextView tvLocateFriendSafetyCheck;

  /**
   * Argument order is all that pairs each view with its field. Several same-typed groups, the
   * LinearLayouts, the RecyclerViews and the Spinners, would still compile if swapped but bind the
   * wrong views.
   */
  protected FragmentLocateFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerMain, ImageView ivLocateFriendSafetyCheck,
      ImageView ivLocateFriendsBlock, LinearLayout linearLayout6,
      LinearLayout llLocateFriendsBlock, LinearLayout llLocateFriendsBlockedSpinner,
      LinearLayout llLocateFriendsSafetyCheckSpinner,
      LinearLayout llLocateFriendsUnblockedSpinner, RecyclerView rvLocateFriends,
      RecyclerView rvLocateFriendsBlocked, Spinner spinnerBlocked, Spinner spinnerLocateFriends,
      Spinner spinnerUnblockedFriends, Switch swLocateFriendSafetyCheck,
      TextView tvLocateFriendSafetyCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.ivLocateFriendSafetyCheck = ivLocateFriendSafetyCheck;
    this.ivLocateFriendsBlock = ivLocateFriendsBlock;
    this.linearLayout6 = linearLayout6;
    this.llLocateFriendsBlock = llLocateFriendsBlock;
    this.llLocateFriendsBlockedSpinner = llLocateFriendsBlockedSpinner;
    this.llLocateFriendsSafetyCheckSpinner = llLocateFriendsSafetyCheckSpinner;
    this.llLocateFriendsUnblockedSpinner = llLocateFriendsUnblockedSpinner;
    this.rvLocateFriends = rvLocateFriends;
    this.rvLocateFriendsBlocked = rvLocateFriendsBlocked;
    this.spinnerBlocked = spinnerBlocked;
    this.spinnerLocateFriends = spinnerLocateFriends;
    this.spinnerUnblockedFriends = spinnerUnblockedFriends;
    this.swLocateFriendSafetyCheck = swLocateFriendSafetyCheck;
    this.tvLocateFriendSafetyCheck = tvLocateFriendSafetyCheck;
  }

  /**
   * The implementation must store the value and request a rebind for the views to follow it.
   */
  public abstract void setIsShowRecyclers(@Nullable Boolean isShowRecyclers);

  @Nullable
  public Boolean getIsShowRecyclers() {
    // May return null, meaning the value has not been set or was set to null.
    return mIsShowRecyclers;
  }

  /**
   * Accepts null, which callers should tell apart from false.
   */
  public abstract void setIsShowBlocked(@Nullable Boolean isShowBlocked);

  @Nullable
  public Boolean getIsShowBlocked() {
    // Same null rules as getIsShowRecyclers.
    return mIsShowBlocked;
  }

  @NonNull
  public static FragmentLocateFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both Boolean variables start as null on the returned binding.
    return ViewDataBinding.<FragmentLocateFriendsBinding>inflateInternal(inflater, R.layout.fragment_locate_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocateFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is not attached to any parent.
    return ViewDataBinding.<FragmentLocateFriendsBinding>inflateInternal(inflater, R.layout.fragment_locate_friends, null, false, component);
  }

  public static FragmentLocateFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocateFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_locate_friends, or the cast fails or null comes back.
    return (FragmentLocateFriendsBinding)bind(component, view, R.layout.fragment_locate_friends);
  }
}
