/*
 * Abstract binding for the cardview_resonders layout. It exposes four public final views: the
 * CardView root, a list container, an image and a full-name text view. It has no bindable
 * variables, so callers fill these views directly. The static inflate and bind factories resolve
 * the layout through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * component-less overloads supply DataBindingUtil's default component.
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

public abstract class CardviewResondersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ImageView resImage;

  @NonNull
  public final TextView tvFullName;

  /**
   * The subclass passes in the views it found in this parameter order, and each is assigned once
   * to its final field.
   */
  protected CardviewResondersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout listContainer, ImageView resImage, TextView tvFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.listContainer = listContainer;
    this.resImage = resImage;
    this.tvFullName = tvFullName;
  }

  @NonNull
  public static CardviewResondersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewResondersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the card is not added to any parent.
    return ViewDataBinding.<CardviewResondersBinding>inflateInternal(inflater, com.branenia.ao.R.layout.cardview_resonders, null, false, component);
  }

  @NonNull
  public static CardviewResondersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewResondersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the card is added to root as part of inflation.
    return ViewDataBinding.<CardviewResondersBinding>inflateInternal(inflater, com.branenia.ao.R.layout.cardview_resonders, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewResondersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewResondersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cardview_resonders, because that layout id chooses the binding class
    // before the cast.
    return (CardviewResondersBinding)bind(component, view, com.branenia.ao.R.layout.cardview_resonders);
  }
}
