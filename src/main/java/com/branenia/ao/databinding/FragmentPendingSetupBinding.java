/*
 * Gives typed access to six views of the fragment_pending_setup layout: a CircularProgressBarView,
 * three TextViews, an ImageView and a RecyclerView. Instances come from inflate, which creates the
 * view tree from R.layout.fragment_pending_setup, or from bind, which attaches to an existing
 * tree. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the component through as Object. A subclass such as
 * FragmentPendingSetupBindingImpl finds the views and supplies them through the protected
 * constructor.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.CircularProgressBarView;

public abstract class FragmentPendingSetupBinding extends ViewDataBinding {
  /**
   * circularProgressBar has the app's own view type, so a layout change that swaps it for another
   * view type would break the cast made when the binding is built.
   */
  @NonNull
  public final CircularProgressBarView circularProgressBar;

  @NonNull
  public final TextView permissionComplete;

  @NonNull
  public final ImageView permissionThumbsUp;

  @NonNull
  public final TextView progressCountMax;

  @NonNull
  public final TextView progressPerc;

  @NonNull
  public final RecyclerView rvListEvents;

  /**
   * Parameters are assigned to the fields in this order; a subclass must match it when passing its
   * looked-up views.
   */
  protected FragmentPendingSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBarView circularProgressBar, TextView permissionComplete,
      ImageView permissionThumbsUp, TextView progressCountMax, TextView progressPerc,
      RecyclerView rvListEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.permissionComplete = permissionComplete;
    this.permissionThumbsUp = permissionThumbsUp;
    this.progressCountMax = progressCountMax;
    this.progressPerc = progressPerc;
    this.rvListEvents = rvListEvents;
  }

  @NonNull
  public static FragmentPendingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters; it is added to root only when
    // attachToRoot is true. The default component may be null.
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
  public static FragmentPendingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pending_setup through inflateInternal; the explicit type argument
    // sets the return type, and component is passed through untyped.
    return ViewDataBinding.<FragmentPendingSetupBinding>inflateInternal(inflater, R.layout.fragment_pending_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is detached and its root layout_ attributes have no
    // parent to act on yet.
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
  public static FragmentPendingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false stand for no parent and no attaching, matching the one-argument overload.
    return ViewDataBinding.<FragmentPendingSetupBinding>inflateInternal(inflater, R.layout.fragment_pending_setup, null, false, component);
  }

  public static FragmentPendingSetupBinding bind(@NonNull View view) {
    // Wraps views that already exist; view must be the root of a fragment_pending_setup tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Internal Use Only.
   */
  @Deprecated
  public static FragmentPendingSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is the general binding type, so it is cast; the layout id
    // selects the binding to build.
    return (FragmentPendingSetupBinding)bind(component, view, R.layout.fragment_pending_setup);
  }
}
