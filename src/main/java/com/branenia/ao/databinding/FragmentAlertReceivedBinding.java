/*
 * Exposes the views of the fragment_alert_received layout as public final fields, so a fragment
 * can reach the filter labels, event list, refresh layout and empty-state container directly. A
 * caller gets an instance in one of two ways. The static inflate methods build a fresh view tree
 * from the layout, and bind wraps a tree that was already inflated from it. Both paths go through
 * ViewDataBinding, which creates the concrete subclass that locates each view and passes it to the
 * constructor. The fields are assigned once there and never change.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branenia.ao.R;

public abstract class FragmentAlertReceivedBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetActivity;

  @NonNull
  public final LinearLayout distressListContainer;

  @NonNull
  public final TextView filterActive;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterCancelled;

  @NonNull
  public final LinearLayout noDistress;

  @NonNull
  public final RecyclerView rvListEvents;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tvFilter;

  @NonNull
  public final ImageView tvFilterApplied;

  /**
   * Only a subclass calls this, passing views it has already found in the tree. Parameters run in
   * alphabetical order of field name, and several share a type (three TextViews, two ImageViews,
   * two LinearLayouts), so swapping two arguments would still compile but wire the wrong view.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentAlertReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheetActivity, LinearLayout distressListContainer,
      TextView filterActive, TextView filterAll, TextView filterCancelled,
      LinearLayout noDistress, RecyclerView rvListEvents, SwipeRefreshLayout swipeRefreshLayout,
      ImageView tvFilter, ImageView tvFilterApplied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetActivity = bottomSheetActivity;
    this.distressListContainer = distressListContainer;
    this.filterActive = filterActive;
    this.filterAll = filterAll;
    this.filterCancelled = filterCancelled;
    this.noDistress = noDistress;
    this.rvListEvents = rvListEvents;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilter = tvFilter;
    this.tvFilterApplied = tvFilterApplied;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app registered one. As with
   * LayoutInflater, root supplies layout parameters, and when attachToRoot is true it also
   * receives the inflated view as a child.
   */
  @NonNull
  public static FragmentAlertReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Hands the layout id to inflateInternal, which inflates the layout and
   * returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertReceivedBinding>inflateInternal(inflater, R.layout.fragment_alert_received, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no layout parameters until a
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentAlertReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertReceivedBinding>inflateInternal(inflater, R.layout.fragment_alert_received, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentAlertReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding is looked up by the fragment_alert_received layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlertReceivedBinding)bind(component, view, R.layout.fragment_alert_received);
  }
}
