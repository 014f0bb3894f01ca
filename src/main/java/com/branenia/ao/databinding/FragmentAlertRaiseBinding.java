/*
 * Holds typed references to the views of the fragment_alert_raise layout. These are a list of
 * events with swipe-to-refresh, three filter labels, two filter icons and a container shown when
 * there are no items. A subclass assigns each final field once through the protected constructor,
 * so each view tree needs its own binding. The inflate overloads build a new tree from the layout,
 * and the bind overloads wrap an existing one. The shorter forms fill in the default component and
 * delegate.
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

/**
 * Abstract because finding the views and running rebinds are left to a subclass. Callers normally
 * get an instance through inflate or bind.
 */
public abstract class FragmentAlertRaiseBinding extends ViewDataBinding {
  /**
   * The subclass shown fills this from slot 0, the layout's root. It is therefore the same view
   * that the binding's root refers to.
   */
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

  protected FragmentAlertRaiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheetActivity, LinearLayout distressListContainer,
      TextView filterActive, TextView filterAll, TextView filterCancelled, LinearLayout noDistress,
      RecyclerView rvListEvents, SwipeRefreshLayout swipeRefreshLayout, ImageView tvFilter,
      ImageView tvFilterApplied) {
    // The local field count is the number of observable fields the base class tracks. The subclass
    // shown passes zero.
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

  @NonNull
  public static FragmentAlertRaiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a globally set component applies without
    // being passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertRaiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. With attachToRoot true, the tree is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentAlertRaiseBinding>inflateInternal(inflater, R.layout.fragment_alert_raise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertRaiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the new tree comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertRaiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentAlertRaiseBinding>inflateInternal(inflater, R.layout.fragment_alert_raise, null, false, component);
  }

  public static FragmentAlertRaiseBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAlertRaiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast. The view
    // should come from fragment_alert_raise.
    return (FragmentAlertRaiseBinding)bind(component, view, R.layout.fragment_alert_raise);
  }
}
