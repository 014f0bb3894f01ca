/*
 * Abstract binding for the card_view_alert layout. It holds final references to the card's views
 * and a bindable RaiseAlertCardModel, and has static factories that either inflate the layout or
 * attach to a view that already exists. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the card_view_alert layout id. A concrete subclass implements
 * setModel, which stores the model that getModel returns and schedules the views to be refreshed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branenia.ao.data.entity.RaiseAlertCardModel;

public abstract class CardViewAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardViewAlert;

  @NonNull
  public final RelativeLayout containerIconTitle;

  @NonNull
  public final RelativeLayout containerSwipeAnimation;

  @NonNull
  public final FloatingActionButton fabCardAction;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitleAlertType;

  /**
   * Written by the subclass's setModel and read back by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected RaiseAlertCardModel mModel;

  /**
   * The subclass finds each view in the inflated hierarchy and passes it in, so every public view
   * field is assigned exactly once here. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected CardViewAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardViewAlert, RelativeLayout containerIconTitle,
      RelativeLayout containerSwipeAnimation, FloatingActionButton fabCardAction, ImageView image1,
      ImageView image2, ImageView image3, ImageView ivIcon, ImageView ivSlider, LinearLayout llCall,
      TextView tvSubTitle, TextView tvTitleAlertType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAlert = cardViewAlert;
    this.containerIconTitle = containerIconTitle;
    this.containerSwipeAnimation = containerSwipeAnimation;
    this.fabCardAction = fabCardAction;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivIcon = ivIcon;
    this.ivSlider = ivSlider;
    this.llCall = llCall;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleAlertType = tvTitleAlertType;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. A null model is
   * accepted and leads to cleared texts on the next pass.
   */
  public abstract void setModel(@Nullable RaiseAlertCardModel model);

  @Nullable
  public RaiseAlertCardModel getModel() {
    // Returns the last model given to setModel, not a copy.
    return mModel;
  }

  @NonNull
  public static CardViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the card comes back detached and no parent layout
    // params are applied to it.
    return ViewDataBinding.<CardViewAlertBinding>inflateInternal(inflater, com.branenia.ao.R.layout.card_view_alert, null, false, component);
  }

  @NonNull
  public static CardViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root. The returned binding still
    // refers to the card's own views.
    return ViewDataBinding.<CardViewAlertBinding>inflateInternal(inflater, com.branenia.ao.R.layout.card_view_alert, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from card_view_alert, because that layout
    // id is used to look up the binding type before the cast.
    return (CardViewAlertBinding)bind(component, view, com.branenia.ao.R.layout.card_view_alert);
  }
}
