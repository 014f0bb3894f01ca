/*
 * Holds typed references to the views of fragment_locate_friend_details_safety: a map view in its
 * container, and four row layouts each paired with an icon. It also holds one bindable variable, a
 * LocateFriendsSafetyCheckUiData model. Callers set the model through the abstract setModel and
 * read it back with getModel. FragmentLocateFriendDetailsSafetyBindingImpl implements setModel by
 * storing the value and scheduling a rebind. Instances are created through the usual inflate and
 * bind overloads, where the short forms supply DataBindingUtil's default component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.fragment.locate_friends.details.LocateFriendsSafetyCheckUiData;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

public abstract class FragmentLocateFriendDetailsSafetyBinding extends ViewDataBinding {
  /**
   * Protected so the subclass writes it directly in setModel. It may be null, which leaves every
   * row text empty after the next rebind.
   */
  @Bindable
  protected LocateFriendsSafetyCheckUiData mModel;

  @NonNull
  public final AOGoogleMapView customMapView;

  @NonNull
  public final LinearLayout customMapViewContainer;

  @NonNull
  public final ImageView ivResponders;

  @NonNull
  public final ImageView ivSafetyAlert;

  @NonNull
  public final ImageView ivSafetyCenters;

  @NonNull
  public final ImageView ivTrustedContacts;

  @NonNull
  public final LinearLayout llResponders;

  @NonNull
  public final LinearLayout llSafetyAlert;

  @NonNull
  public final LinearLayout llSafetyCenters;

  @NonNull
  public final LinearLayout llTrustedContacts;

  /**
   * Argument order is all that pairs each view with its field. The four ImageView and the four
   * LinearLayout arguments each share a type, so a swap within a group compiles but binds the
   * wrong row.
   */
  protected FragmentLocateFriendDetailsSafetyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AOGoogleMapView customMapView, LinearLayout customMapViewContainer,
      ImageView ivResponders, ImageView ivSafetyAlert, ImageView ivSafetyCenters,
      ImageView ivTrustedContacts, LinearLayout llResponders, LinearLayout llSafetyAlert,
      LinearLayout llSafetyCenters, LinearLayout llTrustedContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMapView = customMapView;
    this.customMapViewContainer = customMapViewContainer;
    this.ivResponders = ivResponders;
    this.ivSafetyAlert = ivSafetyAlert;
    this.ivSafetyCenters = ivSafetyCenters;
    this.ivTrustedContacts = ivTrustedContacts;
    this.llResponders = llResponders;
    this.llSafetyAlert = llSafetyAlert;
    this.llSafetyCenters = llSafetyCenters;
    this.llTrustedContacts = llTrustedContacts;
  }

  /**
   * The implementation must also schedule a rebind, or the text views keep showing the old model.
   */
  public abstract void setModel(@Nullable LocateFriendsSafetyCheckUiData model);

  @Nullable
  public LocateFriendsSafetyCheckUiData getModel() {
    // Returns the last stored value, null before any setModel call or after setModel(null).
    return mModel;
  }

  @NonNull
  public static FragmentLocateFriendDetailsSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers need not fetch one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateFriendDetailsSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's model is null until setModel is called.
    return ViewDataBinding.<FragmentLocateFriendDetailsSafetyBinding>inflateInternal(inflater, R.layout.fragment_locate_friend_details_safety, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocateFriendDetailsSafetyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocateFriendDetailsSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back without a parent and without parent layout parameters.
    return ViewDataBinding.<FragmentLocateFriendDetailsSafetyBinding>inflateInternal(inflater, R.layout.fragment_locate_friend_details_safety, null, false, component);
  }

  public static FragmentLocateFriendDetailsSafetyBinding bind(@NonNull View view) {
    // The default component is used for the wrapped binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocateFriendDetailsSafetyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_locate_friend_details_safety, or the cast fails or
    // null comes back.
    return (FragmentLocateFriendDetailsSafetyBinding)bind(component, view, R.layout.fragment_locate_friend_details_safety);
  }
}
