/*
 * Declares typed references to the eleven views of the item_receive_approved layout, plus one
 * bindable ProfileApprovedItemModel that feeds them. Callers create or attach the layout through
 * the static methods, which resolve to R.layout.item_receive_approved, then hand a model to
 * setModel. ItemReceiveApprovedBindingImpl stores that model in mModel, marks the bindings dirty
 * and later pushes its values into the views. getModel reads mModel back without causing a rebind.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.ProfileApprovedItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemReceiveApprovedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnCheckIn;

  @NonNull
  public final AppCompatImageButton btnDel;

  @NonNull
  public final AppCompatImageButton btnEmergencyAlert;

  @NonNull
  public final AppCompatImageButton btnShareLoc;

  @NonNull
  public final LinearLayoutCompat containerButtons;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final RelativeLayout lisContent;

  @NonNull
  public final RelativeLayout lisView;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ProfileApprovedItemModel mModel;

  protected ItemReceiveApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCheckIn, AppCompatImageButton btnDel,
      AppCompatImageButton btnEmergencyAlert, AppCompatImageButton btnShareLoc,
      LinearLayoutCompat containerButtons, View divider, CircleImageView ivPhoto,
      RelativeLayout lisContent, RelativeLayout lisView, CircularProgressView progress,
      TextView tvName) {
    // Each view argument arrives already cast by the subclass from its bindings array, so the
    // order here must match the cast list there. Swapping btnCheckIn and btnDel would still
    // compile, because both share a type.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.btnDel = btnDel;
    this.btnEmergencyAlert = btnEmergencyAlert;
    this.btnShareLoc = btnShareLoc;
    this.containerButtons = containerButtons;
    this.divider = divider;
    this.ivPhoto = ivPhoto;
    this.lisContent = lisContent;
    this.lisView = lisView;
    this.progress = progress;
    this.tvName = tvName;
  }

  /**
   * Abstract so that storing the model, setting a dirty flag and scheduling a rebind happen
   * together in the subclass. A null model is allowed and leaves every button icon light grey.
   */
  public abstract void setModel(@Nullable ProfileApprovedItemModel Model);

  @Nullable
  public ProfileApprovedItemModel getModel() {
    // Returns whatever setModel last stored, possibly null, which may be ahead of what the views
    // show until the pending rebind runs.
    return mModel;
  }

  @NonNull
  public static ItemReceiveApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemReceiveApprovedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveApprovedBinding>inflateInternal(inflater, R.layout.item_receive_approved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemReceiveApprovedBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveApprovedBinding>inflateInternal(inflater, R.layout.item_receive_approved, null, false, component);
  }

  public static ItemReceiveApprovedBinding bind(@NonNull View view) {
    return ItemReceiveApprovedBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceiveApprovedBinding)bind(component, view, R.layout.item_receive_approved);
  }
}
