/*
 * Exposes the single ImageButton of the view_map_origin layout as btnOrigin. Every static factory
 * resolves to R.layout.view_map_origin. The inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The variants without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and call the deprecated versions.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ViewMapOriginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnOrigin;

  /**
   * Protected so that instances are created through the factories; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ViewMapOriginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrigin = btnOrigin;
  }

  @NonNull
  public static ViewMapOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMapOriginBinding>inflateInternal(inflater, R.layout.view_map_origin, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMapOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapOriginBinding>inflateInternal(inflater, R.layout.view_map_origin, null, false, component);
  }

  @NonNull
  public static ViewMapOriginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library lookup to this type; component may be null.
   */
  @Deprecated
  @NonNull
  public static ViewMapOriginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMapOriginBinding)bind(component, view, R.layout.view_map_origin);
  }
}
