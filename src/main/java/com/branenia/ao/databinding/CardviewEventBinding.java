/*
 * Abstract binding for the cardview_event layout. It declares 23 public final view references: the
 * CardView root, text fields, icons, containers and four buttons. No bindable variable is
 * declared, so callers fill these views and attach listeners in their own code. The static inflate
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads, which inflate cardview_event through ViewDataBinding.inflateInternal. bind does the
 * same through ViewDataBinding.bind for a view that was already inflated.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardviewEventBinding extends ViewDataBinding {
  /**
   * Typed as TextView, unlike the three Button fields that follow.
   */
  @NonNull
  public final TextView btnMoreDetails;

  @NonNull
  public final Button btnMoreDetailsForCancelAlert;

  @NonNull
  public final Button btnRespondYes;

  @NonNull
  public final Button btnWithdrawHelp;

  /**
   * Container view for the respond and withdraw buttons, so callers can show or hide them as a
   * group.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * The card root, which is slot 0 of the bindings array in the subclass.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView evidence;

  /**
   * Inner layout that holds the card's content rows.
   */
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView responders;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ImageView safetyIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvReward;

  /**
   * The subclass passes in the views in exactly this parameter order. Adding, removing or
   * reordering a parameter requires the same change to its super call, or views end up wired to
   * the wrong fields.
   */
  protected CardviewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMoreDetails, Button btnMoreDetailsForCancelAlert, Button btnRespondYes,
      Button btnWithdrawHelp, LinearLayout buttonsContainer, CardView cardView,
      ImageView civAvatar, ImageView clockIcon, TextView date, TextView distance,
      ImageView distanceIcon, TextView evidence, LinearLayout listContainer, TextView responders,
      ImageView rewardIcon, ImageView safetyIcon, TextView status, TextView time, TextView tvAge,
      TextView tvArea, TextView tvFullName, TextView tvGender, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreDetails = btnMoreDetails;
    this.btnMoreDetailsForCancelAlert = btnMoreDetailsForCancelAlert;
    this.btnRespondYes = btnRespondYes;
    this.btnWithdrawHelp = btnWithdrawHelp;
    this.buttonsContainer = buttonsContainer;
    this.cardView = cardView;
    this.civAvatar = civAvatar;
    this.clockIcon = clockIcon;
    this.date = date;
    this.distance = distance;
    this.distanceIcon = distanceIcon;
    this.evidence = evidence;
    this.listContainer = listContainer;
    this.responders = responders;
    this.rewardIcon = rewardIcon;
    this.safetyIcon = safetyIcon;
    this.status = status;
    this.time = time;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvFullName = tvFullName;
    this.tvGender = tvGender;
    this.tvReward = tvReward;
  }

  @NonNull
  public static CardviewEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so no custom binding adapters component is involved unless one
    // is installed globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached card; the caller is responsible for adding it to a parent.
    return ViewDataBinding.<CardviewEventBinding>inflateInternal(inflater, com.branenia.ao.R.layout.cardview_event, null, false, component);
  }

  @NonNull
  public static CardviewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given but attachToRoot is false, root only supplies layout params and the card is
    // not added to it.
    return ViewDataBinding.<CardviewEventBinding>inflateInternal(inflater, com.branenia.ao.R.layout.cardview_event, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cardview_event hierarchy, since that layout id selects the
    // binding class before the cast.
    return (CardviewEventBinding)bind(component, view, com.branenia.ao.R.layout.cardview_event);
  }
}
