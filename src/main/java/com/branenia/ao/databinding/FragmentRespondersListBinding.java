/*
 * Declares the sixteen view references of the fragment_responders_list layout (five ImageViews and
 * eleven TextViews) and the static entry points that produce a binding for it. Each inflate and
 * bind overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated twin. That twin hands R.layout.fragment_responders_list to the data binding library,
 * which returns a binding subclass whose constructor fills the final fields once. Callers then
 * read views straight from the fields, since the constructor is protected.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentRespondersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFireFighters;

  @NonNull
  public final ImageView ivGuardianAngels;

  @NonNull
  public final ImageView ivMedics;

  @NonNull
  public final ImageView ivPolice;

  @NonNull
  public final ImageView ivTrustedContacts;

  @NonNull
  public final TextView tvFireFighters;

  @NonNull
  public final TextView tvFireFightersCount;

  @NonNull
  public final TextView tvGuardonAngels;

  @NonNull
  public final TextView tvGuardonAngelsCount;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvMedics;

  @NonNull
  public final TextView tvMedicsCount;

  @NonNull
  public final TextView tvPolice;

  @NonNull
  public final TextView tvPoliceCount;

  @NonNull
  public final TextView tvTrustedContact;

  @NonNull
  public final TextView tvTrustedContactCount;

  /**
   * The subclass must pass the views in exactly this parameter order, which is alphabetical by
   * field name. Each view is stored as given into a final field, and _localFieldCount goes to
   * ViewDataBinding to size its observed-field table.
   */
  protected FragmentRespondersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFireFighters, ImageView ivGuardianAngels, ImageView ivMedics,
      ImageView ivPolice, ImageView ivTrustedContacts, TextView tvFireFighters,
      TextView tvFireFightersCount, TextView tvGuardonAngels, TextView tvGuardonAngelsCount,
      TextView tvInviteFriends, TextView tvMedics, TextView tvMedicsCount, TextView tvPolice,
      TextView tvPoliceCount, TextView tvTrustedContact, TextView tvTrustedContactCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFireFighters = ivFireFighters;
    this.ivGuardianAngels = ivGuardianAngels;
    this.ivMedics = ivMedics;
    this.ivPolice = ivPolice;
    this.ivTrustedContacts = ivTrustedContacts;
    this.tvFireFighters = tvFireFighters;
    this.tvFireFightersCount = tvFireFightersCount;
    this.tvGuardonAngels = tvGuardonAngels;
    this.tvGuardonAngelsCount = tvGuardonAngelsCount;
    this.tvInviteFriends = tvInviteFriends;
    this.tvMedics = tvMedics;
    this.tvMedicsCount = tvMedicsCount;
    this.tvPolice = tvPolice;
    this.tvPoliceCount = tvPoliceCount;
    this.tvTrustedContact = tvTrustedContact;
    this.tvTrustedContactCount = tvTrustedContactCount;
  }

  /**
   * attachToRoot follows LayoutInflater: the tree is added to root only when true, while a
   * non-null root still supplies layout params.
   */
  @NonNull
  public static FragmentRespondersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is used by the
   * DataBinding Library.
   */
  @NonNull
  @Deprecated
  public static FragmentRespondersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.fragment_responders_list and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentRespondersListBinding>inflateInternal(inflater, R.layout.fragment_responders_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRespondersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is used by the
   * DataBinding Library.
   */
  @NonNull
  @Deprecated
  public static FragmentRespondersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached, and the top view's XML layout
    // params are not applied.
    return ViewDataBinding.<FragmentRespondersListBinding>inflateInternal(inflater, R.layout.fragment_responders_list, null, false, component);
  }

  /**
   * The view is expected to be the top view of an already inflated fragment_responders_list tree.
   */
  public static FragmentRespondersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  public static FragmentRespondersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the cast narrows it; it matches
    // because the layout id passed is the one this class describes.
    return (FragmentRespondersListBinding)bind(component, view, R.layout.fragment_responders_list);
  }
}
