/*
 * Holds typed references to the views of the fragment_alert_near_me layout, so callers can reach
 * them without looking up ids. A subclass fills every field once through the protected
 * constructor, from a view tree that has just been inflated or bound. The fields are final, so
 * each new view tree needs a new binding. The inflate overloads build a new tree from the layout,
 * and the bind overloads wrap a tree that already exists. The shorter form of each passes the
 * library's default component on to the longer one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

/**
 * Abstract because finding the views in the tree and scheduling rebinds are left to a subclass.
 * Callers normally get an instance through inflate or bind.
 */
public abstract class FragmentAlertNearMeBinding extends ViewDataBinding {
  /**
   * Every field is marked non-null, so each view it names must exist in the layout. Fields are
   * assigned in the order of the constructor parameters.
   */
  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final AOGoogleMapView customMapView;

  @NonNull
  public final ImageView distressInfoDrawable;

  @NonNull
  public final LinearLayout distressListContainer;

  @NonNull
  public final TextView filterActive;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterCancelled;

  @NonNull
  public final TextView incidentLabel;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final ImageView listViewDistress;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final ImageView mapViewDistress;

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

  protected FragmentAlertNearMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetContainer, AOGoogleMapView customMapView,
      ImageView distressInfoDrawable, LinearLayout distressListContainer, TextView filterActive,
      TextView filterAll, TextView filterCancelled, TextView incidentLabel, TextView infoLabel,
      ImageView listViewDistress, LinearLayout mapContainer, ImageView mapViewDistress,
      LinearLayout noDistress, RecyclerView rvListEvents, SwipeRefreshLayout swipeRefreshLayout,
      ImageView tvFilter, ImageView tvFilterApplied) {
    // The local field count tells the base class how many observable fields it tracks. The
    // subclass shown passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.customMapView = customMapView;
    this.distressInfoDrawable = distressInfoDrawable;
    this.distressListContainer = distressListContainer;
    this.filterActive = filterActive;
    this.filterAll = filterAll;
    this.filterCancelled = filterCancelled;
    this.incidentLabel = incidentLabel;
    this.infoLabel = infoLabel;
    this.listViewDistress = listViewDistress;
    this.mapContainer = mapContainer;
    this.mapViewDistress = mapViewDistress;
    this.noDistress = noDistress;
    this.rvListEvents = rvListEvents;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilter = tvFilter;
    this.tvFilterApplied = tvFilterApplied;
  }

  @NonNull
  public static FragmentAlertNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a component set globally there applies
    // without being passed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. When attachToRoot is true, the new tree is added to root.
    // Otherwise root only supplies layout parameters, and the caller must attach the tree.
    return ViewDataBinding.<FragmentAlertNearMeBinding>inflateInternal(inflater, R.layout.fragment_alert_near_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form supplies no parent. The tree comes back detached and without parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add the returned binding's root view
    // to a parent itself.
    return ViewDataBinding.<FragmentAlertNearMeBinding>inflateInternal(inflater, R.layout.fragment_alert_near_me, null, false, component);
  }

  public static FragmentAlertNearMeBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one, using the same default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAlertNearMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding. The view passed in should come from fragment_alert_near_me.
    return (FragmentAlertNearMeBinding)bind(component, view, R.layout.fragment_alert_near_me);
  }
}
