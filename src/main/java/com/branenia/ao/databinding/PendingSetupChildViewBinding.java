/*
 * Exposes typed references to the nine views of the pending_setup_child_view layout, and static
 * entry points that create a binding for it. The three inflate paths reach
 * ViewDataBinding.inflateInternal with R.layout.pending_setup_child_view, and the two bind paths
 * reach the base bind with the same id. Overloads that omit the component fill it in from
 * DataBindingUtil.getDefaultComponent(). PendingSetupChildViewBindingImpl in this document looks
 * the views up by id and passes them in, and the constructor stores each one in a final field that
 * never changes afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class PendingSetupChildViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView icInfoFilled;

  /**
   * Unlike the matching field in MoreFeatureChildViewBinding, this container is a LinearLayout,
   * not a RelativeLayout.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView setupItemIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView tvDescription;

  /**
   * Parameters are positional; PendingSetupChildViewBindingImpl fills them from fixed slots of its
   * bindings array, so reordering two parameters of the same type would store the wrong view
   * without a compile error.
   */
  protected PendingSetupChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout childContainer, ImageView icInfo, ImageView icInfoFilled,
      LinearLayout mainContainer, ImageView setupItemIcon, TextView title,
      TextView titleDescription, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.childContainer = childContainer;
    this.icInfo = icInfo;
    this.icInfoFilled = icInfoFilled;
    this.mainContainer = mainContainer;
    this.setupItemIcon = setupItemIcon;
    this.title = title;
    this.titleDescription = titleDescription;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static PendingSetupChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the view is built with no parent layout params, and attachToRoot is then
    // ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PendingSetupChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendingSetupChildViewBinding>inflateInternal(inflater, R.layout.pending_setup_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static PendingSetupChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent and without attaching it, because the overload below passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PendingSetupChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PendingSetupChildViewBinding>inflateInternal(inflater, R.layout.pending_setup_child_view, null, false, component);
  }

  @NonNull
  public static PendingSetupChildViewBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating one, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PendingSetupChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the returned binding is cast to
    // this type.
    return (PendingSetupChildViewBinding)bind(component, view, R.layout.pending_setup_child_view);
  }
}
