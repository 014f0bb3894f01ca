/*
 * Exposes typed references to the nine views of the more_feature_child_view layout, and static
 * entry points that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.more_feature_child_view,
 * and both bind overloads end in the base bind with the same resource id. Overloads without a
 * component argument take it from DataBindingUtil.getDefaultComponent().
 * MoreFeatureChildViewBindingImpl in this document finds the views by id and hands them to the
 * constructor, which only stores them, so each field keeps the same view for the binding's whole
 * life.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class MoreFeatureChildViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final ImageView cornerBack;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView icInfoFilled;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageView moreFeatureIcon;

  @NonNull
  public final TextView moreFeatureName;

  @NonNull
  public final TextView tvDescription;

  /**
   * Views are passed by position, and MoreFeatureChildViewBindingImpl fills these parameters from
   * fixed slots of its bindings array, so swapping two parameters of the same type would still
   * compile but store the wrong view in a field.
   */
  protected MoreFeatureChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout childContainer, ImageView cornerBack, ImageView icInfo,
      ImageView icInfoFilled, RelativeLayout mainContainer, ImageView moreFeatureIcon,
      TextView moreFeatureName, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.childContainer = childContainer;
    this.cornerBack = cornerBack;
    this.icInfo = icInfo;
    this.icInfoFilled = icInfoFilled;
    this.mainContainer = mainContainer;
    this.moreFeatureIcon = moreFeatureIcon;
    this.moreFeatureName = moreFeatureName;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static MoreFeatureChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates the view with no parent and no parent-derived layout params;
    // attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoreFeatureChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreFeatureChildViewBinding>inflateInternal(inflater, R.layout.more_feature_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFeatureChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, because the overload below passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoreFeatureChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreFeatureChildViewBinding>inflateInternal(inflater, R.layout.more_feature_child_view, null, false, component);
  }

  @NonNull
  public static MoreFeatureChildViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoreFeatureChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's resource id to pick the binding to build, and its
    // result is cast to this type.
    return (MoreFeatureChildViewBinding)bind(component, view, R.layout.more_feature_child_view);
  }
}
