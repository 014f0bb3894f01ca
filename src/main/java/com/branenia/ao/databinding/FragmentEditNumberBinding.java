/*
 * Abstract binding for the fragment_edit_number layout: it exposes ten of the layout's views as
 * final public fields and offers static factories that return a concrete instance. The
 * three-argument inflate can attach the result to a parent, and the one-argument inflate uses no
 * parent. Each of these forwards the default component from DataBindingUtil to a component
 * overload, which calls inflateInternal with this layout ID. bind wraps a view that has already
 * been inflated from the same layout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentEditNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSendOtp;

  @NonNull
  public final TextView desPrimary;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final SwitchCompat swTypePersonal;

  @NonNull
  public final SwitchCompat swTypeWork;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textVerified;

  /**
   * Each view argument is stored in the field of the same name. A subclass must pass the views in
   * exactly this parameter order, or fields end up holding the wrong widgets.
   */
  protected FragmentEditNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatButton btnSendOtp, TextView desPrimary, ImageView imgStar,
      LinearLayout linContainer, LinearLayout relativeLayout1, SwitchCompat swTypePersonal,
      SwitchCompat swTypeWork, TextView textNumber, TextView textVerified) {
    // _localFieldCount sizes the superclass's table of observed fields, and the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSendOtp = btnSendOtp;
    this.desPrimary = desPrimary;
    this.imgStar = imgStar;
    this.linContainer = linContainer;
    this.relativeLayout1 = relativeLayout1;
    this.swTypePersonal = swTypePersonal;
    this.swTypeWork = swTypeWork;
    this.textNumber = textNumber;
    this.textVerified = textVerified;
  }

  @NonNull
  public static FragmentEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_edit_number under root, adding the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditNumberBinding>inflateInternal(inflater, R.layout.fragment_edit_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view tree.
    return ViewDataBinding.<FragmentEditNumberBinding>inflateInternal(inflater, R.layout.fragment_edit_number, null, false, component);
  }

  public static FragmentEditNumberBinding bind(@NonNull View view) {
    // Uses the default component, like the parentless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the layout ID, and the cast
    // narrows it to this type.
    return (FragmentEditNumberBinding)bind(component, view, R.layout.fragment_edit_number);
  }
}
