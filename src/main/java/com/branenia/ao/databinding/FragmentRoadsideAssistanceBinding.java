/*
 * Declares the thirty-two view references of the fragment_roadside_assistance layout and the
 * static inflate and bind entry points that return a binding for it. The field names come in eight
 * sets, each a RelativeLayout container, an ImageButton and an ImageView sharing a suffix
 * (Accident, Battery, Engine, GuardianAngels, LostKeys, NoPetrol, Tire, TrustedContacts). There
 * are also two Buttons, four LinearLayouts and two TextViews. Overloads without a component
 * forward DataBindingUtil's default component to deprecated twins that pass
 * R.layout.fragment_roadside_assistance to the data binding library. The constructor of the
 * returned subclass fills every final field once.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentRoadsideAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAccident;

  @NonNull
  public final ImageButton btnBattery;

  /**
   * btnCancel and btnSubmit are the only plain Button fields; every other btn field is an
   * ImageButton.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnEngine;

  @NonNull
  public final ImageButton btnGuardianAngels;

  @NonNull
  public final ImageButton btnLostKeys;

  @NonNull
  public final ImageButton btnNoPetrol;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton btnTire;

  @NonNull
  public final ImageButton btnTrustedContacts;

  @NonNull
  public final RelativeLayout containerAccident;

  @NonNull
  public final RelativeLayout containerBattery;

  /**
   * containerBottomButtons is a LinearLayout, unlike the eight RelativeLayout container fields.
   */
  @NonNull
  public final LinearLayout containerBottomButtons;

  @NonNull
  public final RelativeLayout containerEngine;

  @NonNull
  public final RelativeLayout containerGuardianAngels;

  @NonNull
  public final RelativeLayout containerLostKeys;

  @NonNull
  public final RelativeLayout containerNoPetrol;

  @NonNull
  public final RelativeLayout containerTire;

  @NonNull
  public final RelativeLayout containerTrustedContacts;

  @NonNull
  public final ImageView ivAccident;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivEngine;

  @NonNull
  public final ImageView ivGuardianAngels;

  @NonNull
  public final ImageView ivLostKeys;

  @NonNull
  public final ImageView ivNoPetrol;

  @NonNull
  public final ImageView ivTire;

  @NonNull
  public final ImageView ivTrustedContacts;

  @NonNull
  public final LinearLayout llFirstRow;

  @NonNull
  public final LinearLayout llResponders;

  @NonNull
  public final LinearLayout llSecondRow;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSelectResponders;

  /**
   * The thirty-two views must be passed in this parameter order, which is alphabetical by field
   * name. Since several share a type, such as the eight ImageButtons, a swapped pair would still
   * compile and silently bind the wrong views.
   */
  protected FragmentRoadsideAssistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAccident, ImageButton btnBattery, Button btnCancel,
      ImageButton btnEngine, ImageButton btnGuardianAngels, ImageButton btnLostKeys,
      ImageButton btnNoPetrol, Button btnSubmit, ImageButton btnTire, ImageButton btnTrustedContacts,
      RelativeLayout containerAccident, RelativeLayout containerBattery,
      LinearLayout containerBottomButtons, RelativeLayout containerEngine,
      RelativeLayout containerGuardianAngels, RelativeLayout containerLostKeys,
      RelativeLayout containerNoPetrol, RelativeLayout containerTire,
      RelativeLayout containerTrustedContacts, ImageView ivAccident, ImageView ivBattery,
      ImageView ivEngine, ImageView ivGuardianAngels, ImageView ivLostKeys, ImageView ivNoPetrol,
      ImageView ivTire, ImageView ivTrustedContacts, LinearLayout llFirstRow,
      LinearLayout llResponders, LinearLayout llSecondRow, TextView tv, TextView tvSelectResponders) {
    // _localFieldCount goes to ViewDataBinding to size its observed-field table before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccident = btnAccident;
    this.btnBattery = btnBattery;
    this.btnCancel = btnCancel;
    this.btnEngine = btnEngine;
    this.btnGuardianAngels = btnGuardianAngels;
    this.btnLostKeys = btnLostKeys;
    this.btnNoPetrol = btnNoPetrol;
    this.btnSubmit = btnSubmit;
    this.btnTire = btnTire;
    this.btnTrustedContacts = btnTrustedContacts;
    this.containerAccident = containerAccident;
    this.containerBattery = containerBattery;
    this.containerBottomButtons = containerBottomButtons;
    this.containerEngine = containerEngine;
    this.containerGuardianAngels = containerGuardianAngels;
    this.containerLostKeys = containerLostKeys;
    this.containerNoPetrol = containerNoPetrol;
    this.containerTire = containerTire;
    this.containerTrustedContacts = containerTrustedContacts;
    this.ivAccident = ivAccident;
    this.ivBattery = ivBattery;
    this.ivEngine = ivEngine;
    this.ivGuardianAngels = ivGuardianAngels;
    this.ivLostKeys = ivLostKeys;
    this.ivNoPetrol = ivNoPetrol;
    this.ivTire = ivTire;
    this.ivTrustedContacts = ivTrustedContacts;
    this.llFirstRow = llFirstRow;
    this.llResponders = llResponders;
    this.llSecondRow = llSecondRow;
    this.tv = tv;
    this.tvSelectResponders = tvSelectResponders;
  }

  @NonNull
  public static FragmentRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: the tree joins root only when true, and a non-null root
    // still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is used by the
   * DataBinding Library.
   */
  @NonNull
  @Deprecated
  public static FragmentRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.fragment_roadside_assistance and returns its binding; the
    // explicit type argument types the result.
    return ViewDataBinding.<FragmentRoadsideAssistanceBinding>inflateInternal(inflater, R.layout.fragment_roadside_assistance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is used by the
   * DataBinding Library.
   */
  @NonNull
  @Deprecated
  public static FragmentRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached, and its top view's XML layout
    // params are not applied.
    return ViewDataBinding.<FragmentRoadsideAssistanceBinding>inflateInternal(inflater, R.layout.fragment_roadside_assistance, null, false, component);
  }

  /**
   * This is for a tree that is already inflated; the view is expected to be the top view of a
   * fragment_roadside_assistance layout.
   */
  public static FragmentRoadsideAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  public static FragmentRoadsideAssistanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding; the cast holds because the layout id
    // passed is the one this class describes.
    return (FragmentRoadsideAssistanceBinding)bind(component, view, R.layout.fragment_roadside_assistance);
  }
}
