/*
 * Gives typed access to the bottom menu layout. Seven menu entries each have an ImageButton; every
 * entry except the drawer menu also has a TextView label, and five of them have a LinearLayout
 * wrapper. The outer container is a LinearLayout too. The static factories inflate or bind
 * R.layout.bottom_menu through ViewDataBinding, which supplies a concrete subclass such as
 * BottomMenuBindingImpl; that subclass maps the views and passes them into the protected
 * constructor.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class BottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCheckIn;

  @NonNull
  public final LinearLayout btnCheckInContainer;

  @NonNull
  public final TextView btnCheckInText;

  @NonNull
  public final ImageButton btnDrawerMenu;

  @NonNull
  public final LinearLayout btnDrawerMenuContainer;

  @NonNull
  public final ImageButton btnExperience;

  @NonNull
  public final TextView btnExperienceText;

  @NonNull
  public final ImageButton btnGuardedRoutes;

  @NonNull
  public final TextView btnGuardedRoutesText;

  @NonNull
  public final ImageButton btnOmegaEvents;

  @NonNull
  public final LinearLayout btnOmegaEventsContainer;

  @NonNull
  public final TextView btnOmegaEventsText;

  @NonNull
  public final ImageButton btnRaiseAlert;

  @NonNull
  public final LinearLayout btnRaiseAlertContainer;

  @NonNull
  public final TextView btnRaiseAlertText;

  @NonNull
  public final ImageButton btnSafetyCheck;

  @NonNull
  public final LinearLayout btnSafetyCheckContainer;

  @NonNull
  public final TextView btnSafetyCheckText;

  /**
   * BottomMenuBindingImpl passes the layout root as this argument, so this is the same view as
   * getRoot().
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must match each argument to its field by type and position.
   */
  protected BottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCheckIn, LinearLayout btnCheckInContainer, TextView btnCheckInText,
      ImageButton btnDrawerMenu, LinearLayout btnDrawerMenuContainer, ImageButton btnExperience,
      TextView btnExperienceText, ImageButton btnGuardedRoutes, TextView btnGuardedRoutesText,
      ImageButton btnOmegaEvents, LinearLayout btnOmegaEventsContainer,
      TextView btnOmegaEventsText, ImageButton btnRaiseAlert, LinearLayout btnRaiseAlertContainer,
      TextView btnRaiseAlertText, ImageButton btnSafetyCheck,
      LinearLayout btnSafetyCheckContainer, TextView btnSafetyCheckText,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.btnCheckInContainer = btnCheckInContainer;
    this.btnCheckInText = btnCheckInText;
    this.btnDrawerMenu = btnDrawerMenu;
    this.btnDrawerMenuContainer = btnDrawerMenuContainer;
    this.btnExperience = btnExperience;
    this.btnExperienceText = btnExperienceText;
    this.btnGuardedRoutes = btnGuardedRoutes;
    this.btnGuardedRoutesText = btnGuardedRoutesText;
    this.btnOmegaEvents = btnOmegaEvents;
    this.btnOmegaEventsContainer = btnOmegaEventsContainer;
    this.btnOmegaEventsText = btnOmegaEventsText;
    this.btnRaiseAlert = btnRaiseAlert;
    this.btnRaiseAlertContainer = btnRaiseAlertContainer;
    this.btnRaiseAlertText = btnRaiseAlertText;
    this.btnSafetyCheck = btnSafetyCheck;
    this.btnSafetyCheckContainer = btnSafetyCheckContainer;
    this.btnSafetyCheckText = btnSafetyCheckText;
    this.container = container;
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated menu is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomMenuBinding)inflateInternal(inflater, R.layout.bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached and without parent layout
    // parameters.
    return (BottomMenuBinding)inflateInternal(inflater, R.layout.bottom_menu, null, false, component);
  }

  @NonNull
  public static BottomMenuBinding bind(@NonNull View view) {
    // Used when the bottom menu views already exist, for example inside a larger hierarchy,
    // instead of inflating a fresh copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomMenuBinding)bind(component, view, R.layout.bottom_menu);
  }
}
