/*
 * Binds the fragment_profile_receive_notification layout, which has three expandable groups
 * (pending, approved and disabled), each with an expand ImageView, a RecyclerView and a
 * LinearLayout header, plus heading, description, invite text and an invite button. Beside its
 * view fields it carries three bindable Integer counts, one per group, with concrete getters and
 * abstract setters, so the concrete binding decides how a new count is stored and reflected in the
 * views. Callers create it with inflate or wrap an existing tree with bind; the short overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentProfileReceiveNotificationBinding extends ViewDataBinding {
  /**
   * approvedExpand, pendingExpand and disabledExpand are ImageView fields that sit beside
   * rvApproved, rvPending and rvDisabled, one of each per group.
   */
  @NonNull
  public final ImageView approvedExpand;

  @NonNull
  public final Button btnTrustedInvite;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView disabledExpand;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final LinearLayout outer;

  @NonNull
  public final ImageView pendingExpand;

  @NonNull
  public final RecyclerView rvApproved;

  @NonNull
  public final RecyclerView rvDisabled;

  @NonNull
  public final RecyclerView rvPending;

  /**
   * Despite the txt prefix, txtApproved, txtDisabled and txtPendingapproval are LinearLayouts, not
   * TextViews.
   */
  @NonNull
  public final LinearLayout txtApproved;

  @NonNull
  public final LinearLayout txtDisabled;

  @NonNull
  public final LinearLayout txtPendingapproval;

  @Bindable
  protected Integer mCountApproved;

  @Bindable
  protected Integer mCountPending;

  @Bindable
  protected Integer mCountdisabled;

  /**
   * All fourteen views are assigned in parameter order; a subclass must pass them in exactly this
   * sequence.
   */
  protected FragmentProfileReceiveNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView approvedExpand, Button btnTrustedInvite, TextView desc,
      ImageView disabledExpand, TextView heading, TextView inviteText, LinearLayout outer,
      ImageView pendingExpand, RecyclerView rvApproved, RecyclerView rvDisabled,
      RecyclerView rvPending, LinearLayout txtApproved, LinearLayout txtDisabled,
      LinearLayout txtPendingapproval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedExpand = approvedExpand;
    this.btnTrustedInvite = btnTrustedInvite;
    this.desc = desc;
    this.disabledExpand = disabledExpand;
    this.heading = heading;
    this.inviteText = inviteText;
    this.outer = outer;
    this.pendingExpand = pendingExpand;
    this.rvApproved = rvApproved;
    this.rvDisabled = rvDisabled;
    this.rvPending = rvPending;
    this.txtApproved = txtApproved;
    this.txtDisabled = txtDisabled;
    this.txtPendingapproval = txtPendingapproval;
  }

  /**
   * Abstract, so storing the value and refreshing any views that use it is up to the concrete
   * binding; null is accepted.
   */
  public abstract void setCountPending(@Nullable Integer countPending);

  @Nullable
  public Integer getCountPending() {
    return mCountPending;
  }

  /**
   * Passing null is allowed, as for the other two counts.
   */
  public abstract void setCountApproved(@Nullable Integer countApproved);

  @Nullable
  public Integer getCountApproved() {
    return mCountApproved;
  }

  /**
   * The lowercase d in Countdisabled differs from the other two setters; callers must use this
   * exact name.
   */
  public abstract void setCountdisabled(@Nullable Integer countdisabled);

  /**
   * Returns mCountdisabled, which may be null.
   */
  @Nullable
  public Integer getCountdisabled() {
    return mCountdisabled;
  }

  @NonNull
  public static FragmentProfileReceiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null; root supplies layout parameters and receives
    // the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Internal Use Only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static FragmentProfileReceiveNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile_receive_notification and returns the
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentProfileReceiveNotificationBinding>inflateInternal(inflater, R.layout.fragment_profile_receive_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileReceiveNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Internal Use Only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static FragmentProfileReceiveNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false mean no parent and no attaching during inflation.
    return ViewDataBinding.<FragmentProfileReceiveNotificationBinding>inflateInternal(inflater, R.layout.fragment_profile_receive_notification, null, false, component);
  }

  public static FragmentProfileReceiveNotificationBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_profile_receive_notification tree; no views
    // are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Internal Use Only.
   */
  @Deprecated
  public static FragmentProfileReceiveNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding for this layout id, so the result is cast
    // to this type.
    return (FragmentProfileReceiveNotificationBinding)bind(component, view, R.layout.fragment_profile_receive_notification);
  }
}
