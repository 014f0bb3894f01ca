/*
 * Holds typed references to three views of the fragment_alert_cancellation layout: the alertForgot
 * TextView and the LinearLayouts linDuresscode and linTruecode. It offers static factories that
 * inflate that layout or bind an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_alert_cancellation. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAlertCancellationBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertForgot;

  @NonNull
  public final LinearLayout linDuresscode;

  @NonNull
  public final LinearLayout linTruecode;

  /**
   * linDuresscode and linTruecode share a type and are matched by position, so swapping those
   * arguments compiles but crosses the two fields.
   */
  protected FragmentAlertCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertForgot, LinearLayout linDuresscode,
      LinearLayout linTruecode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertForgot = alertForgot;
    this.linDuresscode = linDuresscode;
    this.linTruecode = linTruecode;
  }

  @NonNull
  public static FragmentAlertCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_alert_cancellation with the given component, which may be null, and
    // returns the binding for the new root.
    return ViewDataBinding.<FragmentAlertCancellationBinding>inflateInternal(inflater, R.layout.fragment_alert_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false mean the returned root view has no parent yet.
    return ViewDataBinding.<FragmentAlertCancellationBinding>inflateInternal(inflater, R.layout.fragment_alert_cancellation, null, false, component);
  }

  public static FragmentAlertCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_alert_cancellation.
    return (FragmentAlertCancellationBinding)bind(component, view, R.layout.fragment_alert_cancellation);
  }
}
