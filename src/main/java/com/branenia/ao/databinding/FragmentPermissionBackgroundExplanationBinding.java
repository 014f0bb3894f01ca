/*
 * Exposes the two views of the fragment_permission_background_explanation layout, a button and a
 * text view, as typed fields. Callers create the views with inflate or wrap an existing tree with
 * bind; the forms without a component use DataBindingUtil's default and forward to the deprecated
 * forms that accept it as Object. Every route ends in a ViewDataBinding call keyed by
 * R.layout.fragment_permission_background_explanation, and the runtime returns the concrete
 * subclass that fills these fields through the protected constructor.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentPermissionBackgroundExplanationBinding extends ViewDataBinding {
  /**
   * btnPermissionExplanationOk is declared as AppCompatButton, so the matching view in the layout
   * has to be that type or a subclass of it for the cast that fills this field to succeed.
   */
  @NonNull
  public final AppCompatButton btnPermissionExplanationOk;

  @NonNull
  public final TextView permissionBackgroundExplanation;

  /**
   * Stores both views in the order received; any subclass must pass the button first and then the
   * text view.
   */
  protected FragmentPermissionBackgroundExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPermissionExplanationOk,
      TextView permissionBackgroundExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermissionExplanationOk = btnPermissionExplanationOk;
    this.permissionBackgroundExplanation = permissionBackgroundExplanation;
  }

  @NonNull
  public static FragmentPermissionBackgroundExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed. root provides layout parameters, and the new view is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Internal Use Only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static FragmentPermissionBackgroundExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal builds the tree from R.layout.fragment_permission_background_explanation and
    // returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentPermissionBackgroundExplanationBinding>inflateInternal(inflater, R.layout.fragment_permission_background_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBackgroundExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the resulting tree is not attached and its root layout_ attributes
    // are not yet applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Internal Use Only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static FragmentPermissionBackgroundExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so nothing is attached during inflation.
    return ViewDataBinding.<FragmentPermissionBackgroundExplanationBinding>inflateInternal(inflater, R.layout.fragment_permission_background_explanation, null, false, component);
  }

  public static FragmentPermissionBackgroundExplanationBinding bind(@NonNull View view) {
    // view must already be the root of this layout; the call wraps it without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Internal Use Only.
   */
  @Deprecated
  public static FragmentPermissionBackgroundExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentPermissionBackgroundExplanationBinding)bind(component, view, R.layout.fragment_permission_background_explanation);
  }
}
