/*
 * Declares the abstract binding for the medical-details layout. It holds eight LinearLayout
 * containers and eight TextViews as final fields, in pairs for blood type, ambulance service,
 * hospital, doctors, allergies, conditions, medications and additional notes. The subclass
 * constructor supplies every field once. The inflate overloads end in inflateInternal with the
 * fragment_medical_details resource, and the bind overloads cast the binding for an existing view.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

/**
 * Holds no variables or setters. Only view references are exposed.
 */
public abstract class FragmentMedicalDetailsBinding extends ViewDataBinding {
  /**
   * Each container field has a matching more-prefixed TextView below, named for the same section.
   */
  @NonNull
  public final LinearLayout additionalNotesContainer;

  @NonNull
  public final LinearLayout allergiesContainer;

  @NonNull
  public final LinearLayout ambulanceServiceContainer;

  @NonNull
  public final LinearLayout bloodTypeContainer;

  @NonNull
  public final LinearLayout doctorsDetailsContainer;

  @NonNull
  public final LinearLayout hospitalDetailsContainer;

  @NonNull
  public final LinearLayout medicalConditionsContainer;

  @NonNull
  public final LinearLayout medicationsContainer;

  /**
   * The TextViews are declared separately from their containers. Their order matches the
   * constructor parameters, not the layout.
   */
  @NonNull
  public final TextView moreAdditionalNotes;

  @NonNull
  public final TextView moreAllergies;

  @NonNull
  public final TextView moreAmbulanceService;

  @NonNull
  public final TextView moreBloodType;

  @NonNull
  public final TextView moreDoctorsDetails;

  @NonNull
  public final TextView moreHospitalDetails;

  @NonNull
  public final TextView moreMedicalConditions;

  @NonNull
  public final TextView moreMedications;

  /**
   * Parameters are listed containers first, then TextViews, each group alphabetical. The subclass
   * must pass slots in exactly this order.
   */
  protected FragmentMedicalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout additionalNotesContainer, LinearLayout allergiesContainer,
      LinearLayout ambulanceServiceContainer, LinearLayout bloodTypeContainer,
      LinearLayout doctorsDetailsContainer, LinearLayout hospitalDetailsContainer,
      LinearLayout medicalConditionsContainer, LinearLayout medicationsContainer,
      TextView moreAdditionalNotes, TextView moreAllergies, TextView moreAmbulanceService,
      TextView moreBloodType, TextView moreDoctorsDetails, TextView moreHospitalDetails,
      TextView moreMedicalConditions, TextView moreMedications) {
    // Passes the observer slot count upward. The subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalNotesContainer = additionalNotesContainer;
    this.allergiesContainer = allergiesContainer;
    this.ambulanceServiceContainer = ambulanceServiceContainer;
    this.bloodTypeContainer = bloodTypeContainer;
    this.doctorsDetailsContainer = doctorsDetailsContainer;
    this.hospitalDetailsContainer = hospitalDetailsContainer;
    this.medicalConditionsContainer = medicalConditionsContainer;
    this.medicationsContainer = medicationsContainer;
    this.moreAdditionalNotes = moreAdditionalNotes;
    this.moreAllergies = moreAllergies;
    this.moreAmbulanceService = moreAmbulanceService;
    this.moreBloodType = moreBloodType;
    this.moreDoctorsDetails = moreDoctorsDetails;
    this.moreHospitalDetails = moreHospitalDetails;
    this.moreMedicalConditions = moreMedicalConditions;
    this.moreMedications = moreMedications;
  }

  @NonNull
  public static FragmentMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentMedicalDetailsBinding>inflateInternal(inflater, R.layout.fragment_medical_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A single-argument form for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the tree is neither attached nor measured against any
    // container.
    return ViewDataBinding.<FragmentMedicalDetailsBinding>inflateInternal(inflater, R.layout.fragment_medical_details, null, false, component);
  }

  public static FragmentMedicalDetailsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been built from fragment_medical_details.
    return (FragmentMedicalDetailsBinding)bind(component, view, R.layout.fragment_medical_details);
  }
}
