/*
 * Declares the typed view fields of the fragment_alert_default layout, including two nested card
 * bindings, plus one bindable AlertActivityModel variable. The concrete subclass hands the views
 * in once through the protected constructor. It also stores the model in mModel through its
 * setModel, and getModel reads it back. The static inflate and bind overloads mirror each other.
 * Those without a component take DataBindingUtil's default component and forward to the overload
 * that passes the layout id to ViewDataBinding.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.AlertActivityModel;

public abstract class FragmentAlertDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView addWearable;

  /**
   * This is the binding of an included layout rather than a plain view, so the card's own views
   * and model are reached through it.
   */
  @NonNull
  public final CardViewAlertBinding cardMedical;

  @NonNull
  public final CardViewAlertBinding cardSafety;

  @NonNull
  public final FloatingActionButton fabAddContact;

  @NonNull
  public final FloatingActionButton fabApproveContact;

  @NonNull
  public final FloatingActionButton fabRoadside;

  @NonNull
  public final FloatingActionButton fabTestMode;

  @NonNull
  public final ImageView ivGuardonLogoForFsaiMembers;

  @NonNull
  public final LinearLayout llCtgIcons;

  @NonNull
  public final LinearLayout moreFeatures;

  @NonNull
  public final RecyclerView rvCtgIcons;

  @NonNull
  public final LinearLayout setUp;

  @NonNull
  public final HorizontalScrollView svExample;

  /**
   * Holds whatever setModel last received and is null until then; the subclass reads it when it
   * pushes data into the two cards.
   */
  @Bindable
  protected AlertActivityModel mModel;

  /**
   * The subclass supplies the views it found in the inflated layout in this parameter order,
   * together with the count of observable fields it tracks.
   */
  protected FragmentAlertDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addWearable, CardViewAlertBinding cardMedical, CardViewAlertBinding cardSafety,
      FloatingActionButton fabAddContact, FloatingActionButton fabApproveContact,
      FloatingActionButton fabRoadside, FloatingActionButton fabTestMode,
      ImageView ivGuardonLogoForFsaiMembers, LinearLayout llCtgIcons, LinearLayout moreFeatures,
      RecyclerView rvCtgIcons, LinearLayout setUp, HorizontalScrollView svExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWearable = addWearable;
    this.cardMedical = cardMedical;
    this.cardSafety = cardSafety;
    this.fabAddContact = fabAddContact;
    this.fabApproveContact = fabApproveContact;
    this.fabRoadside = fabRoadside;
    this.fabTestMode = fabTestMode;
    this.ivGuardonLogoForFsaiMembers = ivGuardonLogoForFsaiMembers;
    this.llCtgIcons = llCtgIcons;
    this.moreFeatures = moreFeatures;
    this.rvCtgIcons = rvCtgIcons;
    this.setUp = setUp;
    this.svExample = svExample;
  }

  /**
   * The implementation stores the model in mModel and schedules a rebind so that both cards
   * receive its data.
   */
  public abstract void setModel(@Nullable AlertActivityModel Model);

  @Nullable
  public AlertActivityModel getModel() {
    // Returns the stored reference as it is, without triggering any binding.
    return mModel;
  }

  @NonNull
  public static FragmentAlertDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertDefaultBinding>inflateInternal(inflater, R.layout.fragment_alert_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and the caller has to add
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertDefaultBinding>inflateInternal(inflater, R.layout.fragment_alert_default, null, false, component);
  }

  public static FragmentAlertDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from fragment_alert_default and casts it to this type.
    return (FragmentAlertDefaultBinding)bind(component, view, R.layout.fragment_alert_default);
  }
}
