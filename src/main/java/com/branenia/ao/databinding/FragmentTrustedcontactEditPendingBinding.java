/*
 * Gives typed access to every view with an id in the fragment_trustedcontact_edit_pending layout.
 * The set is the same as in the approved edit screen's binding, plus an image view and a pending
 * text view. It covers a photo, name and phone text, a header, three rows of controls and a send
 * button. Each row pairs a RelativeLayout with an action image button, a label, a help image
 * button and a switch, for distress, location and check-in. Instances come from inflate, which
 * creates the views, or bind, which wraps existing ones; every overload passes this layout id to
 * ViewDataBinding.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Twenty-four public view fields, all final and non-null, set once in the constructor.
 */
public abstract class FragmentTrustedcontactEditPendingBinding extends ViewDataBinding {
  /**
   * The check-in row's action button; the distress and location rows each have a matching button.
   */
  @NonNull
  public final AppCompatImageButton btnCheckIn;

  @NonNull
  public final Button btnEditContactSend;

  @NonNull
  public final AppCompatImageButton btnEmergencyAlert;

  /**
   * The three help buttons each sit in their own row beside that row's label.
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
   * The three switches are SwitchCompat views, although their names say checkbox.
   */
  @NonNull
  public final SwitchCompat checkboxCheckin;

  @NonNull
  public final SwitchCompat checkboxDistress;

  @NonNull
  public final SwitchCompat checkboxLocation;

  /**
   * A plain ImageView, which the approved edit screen's binding does not have.
   */
  @NonNull
  public final ImageView descImage;

  /**
   * A CircleImageView from a third-party library, not a platform widget.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout linContactname;

  /**
   * Container for the photo and name block.
   */
  @NonNull
  public final RelativeLayout lisContent;

  /**
   * One RelativeLayout per row, for check-in, distress and location.
   */
  @NonNull
  public final RelativeLayout relCheckin;

  @NonNull
  public final RelativeLayout relDistress;

  @NonNull
  public final RelativeLayout relLocation;

  /**
   * Shows the phone number under the contact's name.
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

  /**
   * A text view unique to this pending screen, which the approved screen's binding does not have.
   */
  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView txtHeader;

  /**
   * Parameters run in alphabetical order of field name, and subclasses must pass views in exactly
   * this order. Many adjacent parameters share a type, so a shifted argument still compiles but
   * binds the wrong view. Adding descImage and tvPending moved every later parameter along
   * compared with the approved screen's constructor.
   */
  protected FragmentTrustedcontactEditPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnCheckIn, Button btnEditContactSend,
      AppCompatImageButton btnEmergencyAlert, AppCompatImageButton btnGenericHelpCheckin,
      AppCompatImageButton btnGenericHelpDistress, AppCompatImageButton btnGenericHelpLoc,
      AppCompatImageButton btnShareLoc, SwitchCompat checkboxCheckin, SwitchCompat checkboxDistress,
      SwitchCompat checkboxLocation, ImageView descImage, CircleImageView ivPhoto,
      LinearLayout linContactname, RelativeLayout lisContent, RelativeLayout relCheckin,
      RelativeLayout relDistress, RelativeLayout relLocation, TextView textviewPhoneno,
      TextView tvCheckin, TextView tvDistress, TextView tvLocation, TextView tvName,
      TextView tvPending, TextView txtHeader) {
    // The base class receives the field count before any view field is assigned.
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
    this.descImage = descImage;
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
    this.tvPending = tvPending;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static FragmentTrustedcontactEditPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one;
    // attachToRoot decides whether root receives the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedcontactEditPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts an explicit, possibly null component.
    return ViewDataBinding.<FragmentTrustedcontactEditPendingBinding>inflateInternal(inflater, R.layout.fragment_trustedcontact_edit_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrustedcontactEditPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedcontactEditPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrustedcontactEditPendingBinding>inflateInternal(inflater, R.layout.fragment_trustedcontact_edit_pending, null, false, component);
  }

  public static FragmentTrustedcontactEditPendingBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_trustedcontact_edit_pending tree for the cast below
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrustedcontactEditPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Argument order is component, view and then layout id, the reverse of the public bind
    // signature.
    return (FragmentTrustedcontactEditPendingBinding)bind(component, view, R.layout.fragment_trustedcontact_edit_pending);
  }
}
