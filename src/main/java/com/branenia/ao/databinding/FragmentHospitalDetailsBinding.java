/*
 * Holds typed references to the views of the fragment_hospital_details layout, and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each unsuffixed
 * field has a partner of the same type ending in 2, giving two parallel sets of hospital and
 * doctor views plus a single save button. The subclass passes all 27 views through the protected
 * constructor, and the final fields keep them for the life of the binding. Every factory delegates
 * to a ViewDataBinding helper with this layout's resource id.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.branenia.ao.R;

public abstract class FragmentHospitalDetailsBinding extends ViewDataBinding {
  /**
   * The first-set and second-set views are separate objects. Nothing here links a field to its 2
   * partner, so code that handles one set must refer to the other set's fields explicitly.
   */
  @NonNull
  public final TextView addressMap;

  @NonNull
  public final TextView addressMap2;

  /**
   * The delete controls are ImageViews, not buttons, so any click handling has to be attached to
   * them by the caller.
   */
  @NonNull
  public final ImageView btnDeleteHospital;

  @NonNull
  public final ImageView btnDeleteHospital2;

  /**
   * This is the only view without a 2 partner, so one button serves both sets.
   */
  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The TextInputLayout fields are Material containers that show hint and error text. The editable
   * text lives in the et fields.
   */
  @NonNull
  public final TextInputLayout doctorContactNo;

  @NonNull
  public final TextInputLayout doctorContactNo2;

  @NonNull
  public final TextInputLayout doctorName;

  @NonNull
  public final TextInputLayout doctorName2;

  /**
   * Text typed by the user is read from these AppCompatAutoCompleteTextView fields, which extend
   * EditText.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etDoctorContactNo;

  @NonNull
  public final AppCompatAutoCompleteTextView etDoctorContactNo2;

  @NonNull
  public final AppCompatAutoCompleteTextView etDoctorName;

  @NonNull
  public final AppCompatAutoCompleteTextView etDoctorName2;

  @NonNull
  public final AppCompatAutoCompleteTextView etHospitalContactNo;

  @NonNull
  public final AppCompatAutoCompleteTextView etHospitalContactNo2;

  @NonNull
  public final AppCompatAutoCompleteTextView etHospitalName;

  @NonNull
  public final AppCompatAutoCompleteTextView etHospitalName2;

  @NonNull
  public final TextInputLayout hospitalContactNo;

  @NonNull
  public final TextInputLayout hospitalContactNo2;

  @NonNull
  public final TextInputLayout tilHospitalName;

  @NonNull
  public final TextInputLayout tilHospitalName2;

  /**
   * Address, latitude and longitude are plain TextViews. Any coordinates they show are strings
   * that callers must parse themselves.
   */
  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvHospitalAddress2;

  @NonNull
  public final TextView tvHospitalLat;

  @NonNull
  public final TextView tvHospitalLat2;

  @NonNull
  public final TextView tvHospitalLon;

  @NonNull
  public final TextView tvHospitalLon2;

  /**
   * Parameters follow alphabetical field order, which puts each view next to its 2 partner. Many
   * neighbours share a type, such as etDoctorContactNo and etDoctorContactNo2, so swapping two
   * arguments compiles but binds the wrong set.
   */
  protected FragmentHospitalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressMap, TextView addressMap2, ImageView btnDeleteHospital,
      ImageView btnDeleteHospital2, AppCompatButton btnSave, TextInputLayout doctorContactNo,
      TextInputLayout doctorContactNo2, TextInputLayout doctorName, TextInputLayout doctorName2,
      AppCompatAutoCompleteTextView etDoctorContactNo,
      AppCompatAutoCompleteTextView etDoctorContactNo2,
      AppCompatAutoCompleteTextView etDoctorName, AppCompatAutoCompleteTextView etDoctorName2,
      AppCompatAutoCompleteTextView etHospitalContactNo,
      AppCompatAutoCompleteTextView etHospitalContactNo2,
      AppCompatAutoCompleteTextView etHospitalName,
      AppCompatAutoCompleteTextView etHospitalName2, TextInputLayout hospitalContactNo,
      TextInputLayout hospitalContactNo2, TextInputLayout tilHospitalName,
      TextInputLayout tilHospitalName2, TextView tvHospitalAddress, TextView tvHospitalAddress2,
      TextView tvHospitalLat, TextView tvHospitalLat2, TextView tvHospitalLon,
      TextView tvHospitalLon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressMap = addressMap;
    this.addressMap2 = addressMap2;
    this.btnDeleteHospital = btnDeleteHospital;
    this.btnDeleteHospital2 = btnDeleteHospital2;
    this.btnSave = btnSave;
    this.doctorContactNo = doctorContactNo;
    this.doctorContactNo2 = doctorContactNo2;
    this.doctorName = doctorName;
    this.doctorName2 = doctorName2;
    this.etDoctorContactNo = etDoctorContactNo;
    this.etDoctorContactNo2 = etDoctorContactNo2;
    this.etDoctorName = etDoctorName;
    this.etDoctorName2 = etDoctorName2;
    this.etHospitalContactNo = etHospitalContactNo;
    this.etHospitalContactNo2 = etHospitalContactNo2;
    this.etHospitalName = etHospitalName;
    this.etHospitalName2 = etHospitalName2;
    this.hospitalContactNo = hospitalContactNo;
    this.hospitalContactNo2 = hospitalContactNo2;
    this.tilHospitalName = tilHospitalName;
    this.tilHospitalName2 = tilHospitalName2;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalAddress2 = tvHospitalAddress2;
    this.tvHospitalLat = tvHospitalLat;
    this.tvHospitalLat2 = tvHospitalLat2;
    this.tvHospitalLon = tvHospitalLon;
    this.tvHospitalLon2 = tvHospitalLon2;
  }

  /**
   * Delegates with the library's default component. root and attachToRoot decide whether the
   * inflated tree is added to a parent.
   */
  @NonNull
  public static FragmentHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_hospital_details and returns the binding created
    // for it. The component argument may be null.
    return ViewDataBinding.<FragmentHospitalDetailsBinding>inflateInternal(inflater, R.layout.fragment_hospital_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false. The caller adds the root view wherever it is
    // needed.
    return ViewDataBinding.<FragmentHospitalDetailsBinding>inflateInternal(inflater, R.layout.fragment_hospital_details, null, false, component);
  }

  /**
   * Reuses a view that already exists rather than inflating a new one. The view must come from
   * fragment_hospital_details.
   */
  public static FragmentHospitalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHospitalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that a binding looked up for this layout id is of this type.
    return (FragmentHospitalDetailsBinding)bind(component, view, R.layout.fragment_hospital_details);
  }
}
