/*
 * Gives typed access to the views of the fragment_check_in_trusted_group layout through final
 * fields, and holds one bindable Integer count whose setter each subclass must supply. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. bind wraps a view
 * that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers read the view fields after inflate or bind
 * returns, then set the count so the subclass can recompute which views are visible.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentCheckInTrustedGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CheckBox chbCheckAllTg;

  @NonNull
  public final RelativeLayout headerTrustedGroups;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final RecyclerView rvTrustedGroups;

  @Bindable
  protected Integer mCountCTG;

  /**
   * The subclass finds the views and passes them in here, so every field is set once and never
   * reassigned.
   */
  protected FragmentCheckInTrustedGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, CheckBox chbCheckAllTg,
      RelativeLayout headerTrustedGroups, LinearLayout relativeLayout1,
      RecyclerView rvTrustedGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.chbCheckAllTg = chbCheckAllTg;
    this.headerTrustedGroups = headerTrustedGroups;
    this.relativeLayout1 = relativeLayout1;
    this.rvTrustedGroups = rvTrustedGroups;
  }

  /**
   * Implementations must store the value in mCountCTG, because getCountCTG reads only that field.
   */
  public abstract void setCountCTG(@Nullable Integer countCTG);

  @Nullable
  public Integer getCountCTG() {
    return mCountCTG;
  }

  @NonNull
  public static FragmentCheckInTrustedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInTrustedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: root supplies layout params, and the new view joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentCheckInTrustedGroupBinding>inflateInternal(inflater, R.layout.fragment_check_in_trusted_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInTrustedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInTrustedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentCheckInTrustedGroupBinding>inflateInternal(inflater, R.layout.fragment_check_in_trusted_group, null, false, component);
  }

  public static FragmentCheckInTrustedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInTrustedGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from fragment_check_in_trusted_group.
    return (FragmentCheckInTrustedGroupBinding)bind(component, view, R.layout.fragment_check_in_trusted_group);
  }
}
