/*
 * Abstract binding for the fragment_familydoctor_details layout: it exposes fifteen views as final
 * public fields. The fields form two matching sets, the second ending in 2, each with a name,
 * contact-number and alternate-number input plus its TextInputLayout and a delete ImageView, and
 * one save button is shared by both. The static inflate methods build a new instance from the
 * layout, either under a parent or detached. The bind methods wrap a view that already exists. The
 * forms without a component pass DataBindingUtil's default component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.branenia.ao.R;

public abstract class FragmentFamilydoctorDetailsBinding extends ViewDataBinding {
  /**
   * The alternateNumber and doctorContactNo fields are TextInputLayouts, while the matching et
   * fields are the text inputs themselves.
   */
  @NonNull
  public final TextInputLayout alternateNumber;

  @NonNull
  public final TextInputLayout alternateNumber2;

  /**
   * A delete control typed as ImageView, separate from btnSave, which is an AppCompatButton.
   */
  @NonNull
  public final ImageView btnDeleteDoctor;

  @NonNull
  public final ImageView btnDeleteDoctor2;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputLayout doctorContactNo;

  @NonNull
  public final TextInputLayout doctorContactNo2;

  /**
   * Read and write the entered text through these et fields, not through the TextInputLayout
   * fields.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etAlternateNumber;

  @NonNull
  public final AppCompatAutoCompleteTextView etAlternateNumber2;

  @NonNull
  public final AppCompatAutoCompleteTextView etDoctorContactNo;

  @NonNull
  public final AppCompatAutoCompleteTextView etDoctorContactNo2;

  @NonNull
  public final AppCompatAutoCompleteTextView etDoctorName;

  @NonNull
  public final AppCompatAutoCompleteTextView etDoctorName2;

  @NonNull
  public final TextInputLayout tilDoctorName;

  @NonNull
  public final TextInputLayout tilDoctorName2;

  /**
   * A subclass must pass all fifteen views in this exact parameter order. Several neighbouring
   * parameters share a type, such as the six AppCompatAutoCompleteTextViews, so a swapped argument
   * still compiles but points a field at the wrong input.
   */
  protected FragmentFamilydoctorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout alternateNumber, TextInputLayout alternateNumber2,
      ImageView btnDeleteDoctor, ImageView btnDeleteDoctor2, AppCompatButton btnSave,
      TextInputLayout doctorContactNo, TextInputLayout doctorContactNo2,
      AppCompatAutoCompleteTextView etAlternateNumber,
      AppCompatAutoCompleteTextView etAlternateNumber2,
      AppCompatAutoCompleteTextView etDoctorContactNo,
      AppCompatAutoCompleteTextView etDoctorContactNo2, AppCompatAutoCompleteTextView etDoctorName,
      AppCompatAutoCompleteTextView etDoctorName2, TextInputLayout tilDoctorName,
      TextInputLayout tilDoctorName2) {
    // The local field count sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateNumber = alternateNumber;
    this.alternateNumber2 = alternateNumber2;
    this.btnDeleteDoctor = btnDeleteDoctor;
    this.btnDeleteDoctor2 = btnDeleteDoctor2;
    this.btnSave = btnSave;
    this.doctorContactNo = doctorContactNo;
    this.doctorContactNo2 = doctorContactNo2;
    this.etAlternateNumber = etAlternateNumber;
    this.etAlternateNumber2 = etAlternateNumber2;
    this.etDoctorContactNo = etDoctorContactNo;
    this.etDoctorContactNo2 = etDoctorContactNo2;
    this.etDoctorName = etDoctorName;
    this.etDoctorName2 = etDoctorName2;
    this.tilDoctorName = tilDoctorName;
    this.tilDoctorName2 = tilDoctorName2;
  }

  @NonNull
  public static FragmentFamilydoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilydoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_familydoctor_details, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentFamilydoctorDetailsBinding>inflateInternal(inflater, R.layout.fragment_familydoctor_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilydoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilydoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no container layout params are applied.
    return ViewDataBinding.<FragmentFamilydoctorDetailsBinding>inflateInternal(inflater, R.layout.fragment_familydoctor_details, null, false, component);
  }

  public static FragmentFamilydoctorDetailsBinding bind(@NonNull View view) {
    // Uses the default component, like the parentless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilydoctorDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general binding for this layout ID, and the cast narrows it to
    // this type.
    return (FragmentFamilydoctorDetailsBinding)bind(component, view, R.layout.fragment_familydoctor_details);
  }
}
