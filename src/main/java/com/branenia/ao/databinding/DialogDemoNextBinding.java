/*
 * Declares the binding type for the dialog_demo_next layout, holding eleven views as final fields
 * and no bound model. Static inflate overloads create the views, optionally under a parent, and
 * bind overloads wrap an existing view. The short forms pass the default data binding component to
 * the long ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class DialogDemoNextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final LinearLayout llAlertIcons;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llGoAgain;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGoAgain;

  @NonNull
  public final TextView tvNextMessage;

  /**
   * Views are stored exactly as passed. No model field exists here, so there is no bound state to
   * refresh.
   */
  protected DialogDemoNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlertIcon, ImageView ivMedia, LinearLayout llAlertIcons, LinearLayout llExit,
      LinearLayout llGoAgain, LinearLayout llNext, TextView textView4, TextView tvDialogMessage,
      TextView tvExit, TextView tvGoAgain, TextView tvNextMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlertIcon = ivAlertIcon;
    this.ivMedia = ivMedia;
    this.llAlertIcons = llAlertIcons;
    this.llExit = llExit;
    this.llGoAgain = llGoAgain;
    this.llNext = llNext;
    this.textView4 = textView4;
    this.tvDialogMessage = tvDialogMessage;
    this.tvExit = tvExit;
    this.tvGoAgain = tvGoAgain;
    this.tvNextMessage = tvNextMessage;
  }

  @NonNull
  public static DialogDemoNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDemoNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<DialogDemoNextBinding>inflateInternal(inflater, R.layout.dialog_demo_next, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDemoNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDemoNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<DialogDemoNextBinding>inflateInternal(inflater, R.layout.dialog_demo_next, null, false, component);
  }

  public static DialogDemoNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDemoNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from dialog_demo_next.
    return (DialogDemoNextBinding)bind(component, view, R.layout.dialog_demo_next);
  }
}
