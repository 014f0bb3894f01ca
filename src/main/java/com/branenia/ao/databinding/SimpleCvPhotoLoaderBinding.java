/*
 * Creates or attaches a binding for the simple_cv_photo_loader layout, which exposes no view
 * fields, so the binding gives access only to its root view. Inflate overloads without a component
 * take the default from DataBindingUtil.getDefaultComponent() and then call
 * ViewDataBinding.inflateInternal with R.layout.simple_cv_photo_loader. The bind overloads pass
 * the same resource id to the base bind and cast the result to this type.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class SimpleCvPhotoLoaderBinding extends ViewDataBinding {

  /**
   * Takes no view arguments because the layout publishes no view by id.
   */
  protected SimpleCvPhotoLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimpleCvPhotoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent layout params and no attaching, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SimpleCvPhotoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleCvPhotoLoaderBinding>inflateInternal(inflater, R.layout.simple_cv_photo_loader, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleCvPhotoLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached view, since the overload below passes null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SimpleCvPhotoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleCvPhotoLoaderBinding>inflateInternal(inflater, R.layout.simple_cv_photo_loader, null, false, component);
  }

  @NonNull
  public static SimpleCvPhotoLoaderBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SimpleCvPhotoLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to decide which binding to build, and the result is cast to
    // this type.
    return (SimpleCvPhotoLoaderBinding)bind(component, view, R.layout.simple_cv_photo_loader);
  }
}
