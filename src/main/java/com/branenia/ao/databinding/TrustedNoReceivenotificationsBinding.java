/*
 * Exposes typed references to five views of the trusted_no_receivenotifications layout, a Button,
 * three TextViews and an outer LinearLayout, with static methods that inflate the layout or wrap
 * an existing view of it. Every path that creates a binding passes
 * R.layout.trusted_no_receivenotifications to either ViewDataBinding.inflateInternal or the base
 * bind, and overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor stores the views it receives in final fields, so each reference stays fixed once the
 * binding exists.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class TrustedNoReceivenotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTrustedInvite;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final LinearLayout outer;

  /**
   * The views arrive by position, so callers must pass them in this exact order; two of the
   * TextView parameters swapped would still compile.
   */
  protected TrustedNoReceivenotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTrustedInvite, TextView desc, TextView heading,
      TextView inviteText, LinearLayout outer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrustedInvite = btnTrustedInvite;
    this.desc = desc;
    this.heading = heading;
    this.inviteText = inviteText;
    this.outer = outer;
  }

  @NonNull
  public static TrustedNoReceivenotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root gives the view no parent layout params, and attachToRoot then has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrustedNoReceivenotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrustedNoReceivenotificationsBinding>inflateInternal(inflater, R.layout.trusted_no_receivenotifications, root, attachToRoot, component);
  }

  @NonNull
  public static TrustedNoReceivenotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view without a parent, as the overload below passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrustedNoReceivenotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrustedNoReceivenotificationsBinding>inflateInternal(inflater, R.layout.trusted_no_receivenotifications, null, false, component);
  }

  @NonNull
  public static TrustedNoReceivenotificationsBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrustedNoReceivenotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding for this layout's id, and the result is cast to this type.
    return (TrustedNoReceivenotificationsBinding)bind(component, view, R.layout.trusted_no_receivenotifications);
  }
}
