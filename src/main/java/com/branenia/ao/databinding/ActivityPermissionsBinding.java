/*
 * Declares typed view fields for the permissions screen, plus static entry points that inflate
 * activity_permissions or attach to an existing view of it. Each inflate overload without a
 * component fills in DataBindingUtil's default component and falls through to a deprecated
 * overload. That overload hands the layout ID to ViewDataBinding.inflateInternal, and the bind
 * pair works the same way through the base class bind. A concrete subclass supplies the views to
 * the protected constructor, which stores each one once in a final field.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agendaOptional;

  @NonNull
  public final ImageView agendaRequired;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final LinearLayout containerPermission;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it. The view arguments arrive in the same alphabetical order as the fields.
   */
  protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agendaOptional, ImageView agendaRequired, AppCompatButton btnContinue,
      LinearLayout containerPermission, ScrollView svContainer, Toolbar toolbar, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agendaOptional = agendaOptional;
    this.agendaRequired = agendaRequired;
    this.btnContinue = btnContinue;
    this.containerPermission = containerPermission;
    this.svContainer = svContainer;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters,
    // following LayoutInflater's usual rules; with true, the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the inflated view has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }

  public static ActivityPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_permissions layout.
    return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
  }
}
