/*
 * Abstract binding type for the activity_manually_contact layout. It exposes fifteen views: a name
 * autocomplete field, an email EditText with the two TextInputLayouts, a phone input view, an add
 * button, and three SwitchCompat toggles, each with an ImageButton and an ImageView. Like the
 * other binding bases, it offers static inflate overloads that all reach inflateInternal with
 * R.layout.activity_manually_contact, plus bind overloads for an existing view. A concrete
 * subclass hands every view to the protected constructor, which stores them in public final
 * fields.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.PhoneInputView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityManuallyContactBinding extends ViewDataBinding {
  /**
   * AppCompatAutoCompleteTextView rather than a plain EditText, so it can show suggestions from an
   * adapter.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView acFullName;

  @NonNull
  public final AppCompatButton btnAddContact;

  /**
   * The three toggles are SwitchCompat widgets; their checked state is read from the view, since
   * the binding keeps no copy.
   */
  @NonNull
  public final SwitchCompat cbCheckInInfo;

  @NonNull
  public final SwitchCompat cbEmergencyAlert;

  @NonNull
  public final SwitchCompat cbShareLocation;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageButton ibCheckInInformationHelp;

  @NonNull
  public final ImageButton ibEmergencyAlertHelp;

  @NonNull
  public final ImageButton ibShareLocationHelp;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivEmergencyAlert;

  @NonNull
  public final ImageView ivShareLocation;

  /**
   * PhoneInputView is an app view type; the binding only holds the reference.
   */
  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFullName;

  /**
   * Parameters follow the alphabetical order of the field names and each is stored unchanged. A
   * subclass must pass the views in exactly this order: several slots share a type (three
   * SwitchCompat, three ImageButton, three ImageView, two TextInputLayout), so a swap would still
   * compile but wire the wrong view.
   */
  protected ActivityManuallyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView acFullName, AppCompatButton btnAddContact,
      SwitchCompat cbCheckInInfo, SwitchCompat cbEmergencyAlert, SwitchCompat cbShareLocation,
      EditText etEmail, ImageButton ibCheckInInformationHelp, ImageButton ibEmergencyAlertHelp,
      ImageButton ibShareLocationHelp, ImageView ivCheckIn, ImageView ivEmergencyAlert,
      ImageView ivShareLocation, PhoneInputView phoneInputView, TextInputLayout tilEmail,
      TextInputLayout tilFullName) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acFullName = acFullName;
    this.btnAddContact = btnAddContact;
    this.cbCheckInInfo = cbCheckInInfo;
    this.cbEmergencyAlert = cbEmergencyAlert;
    this.cbShareLocation = cbShareLocation;
    this.etEmail = etEmail;
    this.ibCheckInInformationHelp = ibCheckInInformationHelp;
    this.ibEmergencyAlertHelp = ibEmergencyAlertHelp;
    this.ibShareLocationHelp = ibShareLocationHelp;
    this.ivCheckIn = ivCheckIn;
    this.ivEmergencyAlert = ivEmergencyAlert;
    this.ivShareLocation = ivShareLocation;
    this.phoneInputView = phoneInputView;
    this.tilEmail = tilEmail;
    this.tilFullName = tilFullName;
  }

  @NonNull
  public static ActivityManuallyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManuallyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot pass through unchanged.
    return ViewDataBinding.<ActivityManuallyContactBinding>inflateInternal(inflater, R.layout.activity_manually_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManuallyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent view; the overload below inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManuallyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the result unattached for the caller to place.
    return ViewDataBinding.<ActivityManuallyContactBinding>inflateInternal(inflater, R.layout.activity_manually_contact, null, false, component);
  }

  public static ActivityManuallyContactBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManuallyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_manually_contact.
    return (ActivityManuallyContactBinding)bind(component, view, R.layout.activity_manually_contact);
  }
}
