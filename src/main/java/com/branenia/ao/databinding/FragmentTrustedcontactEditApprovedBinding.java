/*
 * Gives typed access to every view with an id in the fragment_trustedcontact_edit_approved layout:
 * a photo, name and phone text, a header, three rows of controls and a send button. Each row pairs
 * a RelativeLayout with an action image button, a label, a help image button and a switch, and the
 * three rows are distress, location and check-in. An instance comes from inflate, which creates
 * the views, or from bind, which wraps existing ones; all overloads pass this layout id to
 * ViewDataBinding. The fields are read-only handles, so the screen's logic lives in whatever code
 * holds this object.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Twenty-two public view fields, all final and set once in the constructor.
 */
public abstract class FragmentTrustedcontactEditApprovedBinding extends ViewDataBinding {
  /**
   * The check-in row's action button; the distress and location rows have matching buttons below.
   */
  @NonNull
  public final AppCompatImageButton btnCheckIn;

  @NonNull
  public final Button btnEditContactSend;

  @NonNull
  public final AppCompatImageButton btnEmergencyAlert;

  /**
   * The three help buttons each sit in their own row next to that row's label.
   */
  @NonNull
  public final AppCompatImageButton btnGenericHelpCheckin;

  @NonNull
  public final AppCompatImageButton btnGenericHelpDistress;

  @NonNull
  public final AppCompatImageButton btnGenericHelpLoc;

  @NonNull
  public final AppCompatImageButton btnShareLoc;

  /**
   * The three switches are SwitchCompat views, although their names use the word checkbox.
   */
  @NonNull
  public final SwitchCompat checkboxCheckin;

  @NonNull
  public final SwitchCompat checkboxDistress;

  @NonNull
  public final SwitchCompat checkboxLocation;

  /**
   * The photo view is a CircleImageView from a third-party library, not a platform widget.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout linContactname;

  /**
   * Container for the photo and contact name block.
   */
  @NonNull
  public final RelativeLayout lisContent;

  /**
   * The three rows are RelativeLayout views, one for each of check-in, distress and location.
   */
  @NonNull
  public final RelativeLayout relCheckin;

  @NonNull
  public final RelativeLayout relDistress;

  @NonNull
  public final RelativeLayout relLocation;

  /**
   * Shows the phone number beneath the contact's name.
   */
  @NonNull
  public final TextView textviewPhoneno;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvDistress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtHeader;

  /**
   * Parameters come in alphabetical order by field name, not in layout order, and a subclass must
   * match this order exactly. Because many arguments share a type, a shifted argument still
   * compiles, but it leaves the wrong view behind the field.
   */
  protected FragmentTrustedcontactEditApprovedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnCheckIn, Button btnEditContactSend,
      AppCompatImageButton btnEmergencyAlert, AppCompatImageButton btnGenericHelpCheckin,
      AppCompatImageButton btnGenericHelpDistress, AppCompatImageButton btnGenericHelpLoc,
      AppCompatImageButton btnShareLoc, SwitchCompat checkboxCheckin, SwitchCompat checkboxDistress,
      SwitchCompat checkboxLocation, CircleImageView ivPhoto, LinearLayout linContactname,
      RelativeLayout lisContent, RelativeLayout relCheckin, RelativeLayout relDistress,
      RelativeLayout relLocation, TextView textviewPhoneno, TextView tvCheckin,
      TextView tvDistress, TextView tvLocation, TextView tvName, TextView txtHeader) {
    // _localFieldCount reaches the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.btnEditContactSend = btnEditContactSend;
    this.btnEmergencyAlert = btnEmergencyAlert;
    this.btnGenericHelpCheckin = btnGenericHelpCheckin;
    this.btnGenericHelpDistress = btnGenericHelpDistress;
    this.btnGenericHelpLoc = btnGenericHelpLoc;
    this.btnShareLoc = btnShareLoc;
    this.checkboxCheckin = checkboxCheckin;
    this.checkboxDistress = checkboxDistress;
    this.checkboxLocation = checkboxLocation;
    this.ivPhoto = ivPhoto;
    this.linContactname = linContactname;
    this.lisContent = lisContent;
    this.relCheckin = relCheckin;
    this.relDistress = relDistress;
    this.relLocation = relLocation;
    this.textviewPhoneno = textviewPhoneno;
    this.tvCheckin = tvCheckin;
    this.tvDistress = tvDistress;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static FragmentTrustedcontactEditApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; when attachToRoot is true, the views
    // are added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedcontactEditApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, because it takes an explicit component; the component may be null.
    return ViewDataBinding.<FragmentTrustedcontactEditApprovedBinding>inflateInternal(inflater, R.layout.fragment_trustedcontact_edit_approved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrustedcontactEditApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedcontactEditApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrustedcontactEditApprovedBinding>inflateInternal(inflater, R.layout.fragment_trustedcontact_edit_approved, null, false, component);
  }

  public static FragmentTrustedcontactEditApprovedBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_trustedcontact_edit_approved tree; the cast fails on
    // any other layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrustedcontactEditApprovedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed first here, which is the reverse of the public bind argument order.
    return (FragmentTrustedcontactEditApprovedBinding)bind(component, view, R.layout.fragment_trustedcontact_edit_approved);
  }
}
