/*
 * Declares typed references to the seven views of the item_wearable_details layout, plus a
 * bindable WearableGPSInfoApiResponse. Those views include btnDeleteLinkedDevice,
 * btnRenameLinkedDevice, a battery image and two text views. Creation goes through the static
 * inflate overloads, and attaching to an existing view goes through bind; each resolves to
 * R.layout.item_wearable_details through the data binding library. A caller then passes the
 * response to the abstract setModel, and getModel reads back the stored value.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemWearableDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeleteLinkedDevice;

  @NonNull
  public final ImageView btnRenameLinkedDevice;

  @NonNull
  public final Button button2;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Holds the network response object as the model itself, so nothing in this class converts its
   * values before they reach the views.
   */
  @Bindable
  protected WearableGPSInfoApiResponse mModel;

  protected ItemWearableDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteLinkedDevice, ImageView btnRenameLinkedDevice, Button button2,
      CircleImageView circleImageView, ImageView ivBattery, TextView textView10, TextView textView9) {
    // Each of the seven fields is final and assigned once, so a view added to the layout needs a
    // new constructor argument in the matching position.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteLinkedDevice = btnDeleteLinkedDevice;
    this.btnRenameLinkedDevice = btnRenameLinkedDevice;
    this.button2 = button2;
    this.circleImageView = circleImageView;
    this.ivBattery = ivBattery;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  /**
   * Abstract, so storing into mModel and scheduling a rebind are left to a subclass; this class
   * alone never updates a view.
   */
  public abstract void setModel(@Nullable WearableGPSInfoApiResponse Model);

  @Nullable
  public WearableGPSInfoApiResponse getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWearableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemWearableDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWearableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWearableDetailsBinding>inflateInternal(inflater, R.layout.item_wearable_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWearableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemWearableDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWearableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWearableDetailsBinding>inflateInternal(inflater, R.layout.item_wearable_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_wearable_details, with the default component filling
   * the deprecated overload's second argument.
   */
  public static ItemWearableDetailsBinding bind(@NonNull View view) {
    return ItemWearableDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWearableDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWearableDetailsBinding)bind(component, view, R.layout.item_wearable_details);
  }
}
