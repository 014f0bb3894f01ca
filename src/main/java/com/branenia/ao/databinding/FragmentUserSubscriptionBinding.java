/*
 * Declares the view references for the user subscription layout, along with static methods that
 * inflate it from R.layout.fragment_user_subscription or bind an already inflated view. A subclass
 * supplies the eight views to the protected constructor, which only stores them in public final
 * fields so screens can reach them directly. Inflate calls without a component argument fall back
 * to DataBindingUtil's default component before reaching ViewDataBinding.inflateInternal.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentUserSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button freeBadgeButton;

  @NonNull
  public final LinearLayout freePlan;

  @NonNull
  public final LinearLayout historyMain;

  @NonNull
  public final LinearLayout linearSendEmptyNotification;

  @NonNull
  public final Button premiumBadgeButton;

  @NonNull
  public final LinearLayout premiumPlan;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView subscriptionRecyclerView;

  /**
   * Parameters run in field name order, so a subclass must pass each view in that order, cast to
   * its declared type.
   */
  protected FragmentUserSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button freeBadgeButton, LinearLayout freePlan, LinearLayout historyMain,
      LinearLayout linearSendEmptyNotification, Button premiumBadgeButton, LinearLayout premiumPlan,
      RelativeLayout relativeLayout, RecyclerView subscriptionRecyclerView) {
    // _localFieldCount is passed to ViewDataBinding as the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.freeBadgeButton = freeBadgeButton;
    this.freePlan = freePlan;
    this.historyMain = historyMain;
    this.linearSendEmptyNotification = linearSendEmptyNotification;
    this.premiumBadgeButton = premiumBadgeButton;
    this.premiumPlan = premiumPlan;
    this.relativeLayout = relativeLayout;
    this.subscriptionRecyclerView = subscriptionRecyclerView;
  }

  @NonNull
  public static FragmentUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, nothing is
    // attached.
    return ViewDataBinding.<FragmentUserSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_user_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentUserSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_user_subscription, null, false, component);
  }

  public static FragmentUserSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout's hierarchy.
    return (FragmentUserSubscriptionBinding)bind(component, view, R.layout.fragment_user_subscription);
  }
}
