/*
 * Declares the check-in bottom sheet binding. It holds typed references to two select-all
 * checkboxes, the contact and trusted-group lists with their headers, the current-location text
 * and the main container, plus two bindable counts. The counts live in protected fields that the
 * getters read directly. Their setters are abstract, so the concrete binding can mark views dirty
 * and schedule a rebind when a count changes. The static factories inflate or bind
 * R.layout.bottom_sheet_check_in through ViewDataBinding.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class BottomSheetCheckInBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chbCheckAll;

  @NonNull
  public final CheckBox chbCheckAllTg;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final RelativeLayout headerContacts;

  @NonNull
  public final RelativeLayout headerTrustedGroups;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvTrustedGroups;

  /**
   * Count behind the trusted-group list; null is allowed, and BottomSheetCheckInBindingImpl treats
   * it as zero when it computes visibility.
   */
  @Bindable
  protected Integer mCountCTG;

  /**
   * Count behind the contact list, with the same null handling as mCountCTG.
   */
  @Bindable
  protected Integer mCountContacts;

  /**
   * The counts are plain Integers, not observable fields, so the shown subclass passes 0 for
   * _localFieldCount.
   */
  protected BottomSheetCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chbCheckAll, CheckBox chbCheckAllTg, LinearLayout containerMain,
      TextView currentLocation, RelativeLayout headerContacts,
      RelativeLayout headerTrustedGroups, RecyclerView rvContacts, RecyclerView rvTrustedGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chbCheckAll = chbCheckAll;
    this.chbCheckAllTg = chbCheckAllTg;
    this.containerMain = containerMain;
    this.currentLocation = currentLocation;
    this.headerContacts = headerContacts;
    this.headerTrustedGroups = headerTrustedGroups;
    this.rvContacts = rvContacts;
    this.rvTrustedGroups = rvTrustedGroups;
  }

  /**
   * Implementations must store the value in mCountCTG, because getCountCTG reads that field and
   * never asks the subclass.
   */
  public abstract void setCountCTG(@Nullable Integer countCTG);

  @Nullable
  public Integer getCountCTG() {
    return mCountCTG;
  }

  /**
   * Same contract as setCountCTG, but for mCountContacts, which getCountContacts returns.
   */
  public abstract void setCountContacts(@Nullable Integer countContacts);

  @Nullable
  public Integer getCountContacts() {
    return mCountContacts;
  }

  @NonNull
  public static BottomSheetCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetCheckInBinding)inflateInternal(inflater, R.layout.bottom_sheet_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root, for
    // example to a bottom sheet container.
    return (BottomSheetCheckInBinding)inflateInternal(inflater, R.layout.bottom_sheet_check_in, null, false, component);
  }

  @NonNull
  public static BottomSheetCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCheckInBinding)bind(component, view, R.layout.bottom_sheet_check_in);
  }
}
