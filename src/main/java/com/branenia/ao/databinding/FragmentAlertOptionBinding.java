/*
 * Holds typed references to six views of the fragment_alert_option layout: three text labels and
 * three RelativeLayout containers. A subclass assigns each final field once through the protected
 * constructor, so each view tree gets its own binding. The inflate overloads build a new tree from
 * the layout, and the bind overloads wrap an existing one. The shorter form of each fills in the
 * library's default component and delegates.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

/**
 * Abstract because finding the views and running the rebind cycle are left to a subclass. Callers
 * normally get an instance through inflate or bind.
 */
public abstract class FragmentAlertOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final RelativeLayout txtAlertCancelCode;

  @NonNull
  public final RelativeLayout txtResponders;

  @NonNull
  public final RelativeLayout txtVolunteer;

  protected FragmentAlertOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label1, TextView label2, TextView label3, RelativeLayout txtAlertCancelCode,
      RelativeLayout txtResponders, RelativeLayout txtVolunteer) {
    // The local field count is the number of observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.txtAlertCancelCode = txtAlertCancelCode;
    this.txtResponders = txtResponders;
    this.txtVolunteer = txtVolunteer;
  }

  @NonNull
  public static FragmentAlertOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a component set globally there applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. With attachToRoot true, the tree is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentAlertOptionBinding>inflateInternal(inflater, R.layout.fragment_alert_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the tree comes back detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentAlertOptionBinding>inflateInternal(inflater, R.layout.fragment_alert_option, null, false, component);
  }

  public static FragmentAlertOptionBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAlertOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast. The view
    // should come from fragment_alert_option.
    return (FragmentAlertOptionBinding)bind(component, view, R.layout.fragment_alert_option);
  }
}
