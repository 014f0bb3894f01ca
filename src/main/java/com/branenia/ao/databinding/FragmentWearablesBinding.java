/*
 * Gives typed access to the views of the wearables screen layout: start and stop scan buttons, a
 * refresh toggle, a device list RecyclerView, a scroll view, an image and two text views. Static
 * inflate overloads create the layout, and bind overloads wrap an existing root. The variants
 * without a component argument fall back to DataBindingUtil.getDefaultComponent(). No data
 * variables or setters exist, so callers work with the views directly through the fields.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentWearablesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartScan;

  @NonNull
  public final Button btnStopScan;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvBluetoothDevices;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton tbRefresh;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvState;

  /**
   * Assigns the nine views found by the concrete binding; _localFieldCount comes from that binding
   * and sets how many observable slots the base class allocates.
   */
  protected FragmentWearablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartScan, Button btnStopScan, ImageView imageView2, RelativeLayout relativeLayout,
      RecyclerView rvBluetoothDevices, ScrollView scrollView, ToggleButton tbRefresh,
      TextView tvData, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartScan = btnStartScan;
    this.btnStopScan = btnStopScan;
    this.imageView2 = imageView2;
    this.relativeLayout = relativeLayout;
    this.rvBluetoothDevices = rvBluetoothDevices;
    this.scrollView = scrollView;
    this.tbRefresh = tbRefresh;
    this.tvData = tvData;
    this.tvState = tvState;
  }

  @NonNull
  public static FragmentWearablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params
    // for the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWearablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component instead of the default one; the overloads without it reach this
    // path with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentWearablesBinding>inflateInternal(inflater, R.layout.fragment_wearables, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWearablesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWearablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWearablesBinding>inflateInternal(inflater, R.layout.fragment_wearables, null, false, component);
  }

  public static FragmentWearablesBinding bind(@NonNull View view) {
    // Wraps an existing root view of fragment_wearables instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWearablesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWearablesBinding)bind(component, view, R.layout.fragment_wearables);
  }
}
