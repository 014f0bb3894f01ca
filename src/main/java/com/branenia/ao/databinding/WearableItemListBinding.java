package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

/**
 * Binding for the wearable_item_list layout; it holds two separate lists, one for devices and one
 * for GPS devices, plus the add button and power toggle.
 */
public abstract class WearableItemListBinding extends ViewDataBinding {
  @NonNull
  public final Button fabAddDevice;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final RecyclerView rvGpsDeviceList;

  @NonNull
  public final ToggleButton tbPowerMode;

  /**
   * Each view is assigned once and stays fixed for the binding's lifetime.
   */
  protected WearableItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fabAddDevice, RecyclerView rvDeviceList, RecyclerView rvGpsDeviceList,
      ToggleButton tbPowerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddDevice = fabAddDevice;
    this.rvDeviceList = rvDeviceList;
    this.rvGpsDeviceList = rvGpsDeviceList;
    this.tbPowerMode = tbPowerMode;
  }

  /**
   * Resolves the default component at call time, so a component set later through DataBindingUtil
   * is picked up.
   */
  @NonNull
  public static WearableItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.<layoutName>, root, attachToRoot); and set your binding component in DataBindingUtil.setDefaultComponent(newComponent); object
   */
  @NonNull
  @Deprecated
  public static WearableItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates wearable_item_list regardless of the caller.
    return ViewDataBinding.<WearableItemListBinding>inflateInternal(inflater, R.layout.wearable_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static WearableItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.<layoutName>, null, false); and set your binding component in DataBindingUtil.setDefaultComponent(newComponent); object
   */
  @NonNull
  @Deprecated
  public static WearableItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WearableItemListBinding>inflateInternal(inflater, R.layout.wearable_item_list, null, false, component);
  }

  /**
   * The view passed in must have been inflated from wearable_item_list.
   */
  public static WearableItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component) and set your binding component in DataBindingUtil.setDefaultComponent(newComponent); object
   */
  @Deprecated
  public static WearableItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to wearable_item_list.
    return (WearableItemListBinding)bind(component, view, R.layout.wearable_item_list);
  }
}
