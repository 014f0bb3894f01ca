/*
 * Declares the view references for the volunteer options layout, including nine check boxes, two
 * switches and two RecyclerViews. It also provides static methods that inflate
 * R.layout.fragment_volunteeroptions or bind an existing view to it. A subclass obtains the twenty
 * views and passes them, cast to their declared types, to the protected constructor, which only
 * stores them in public final fields. Overloads without a component use DataBindingUtil's default
 * component and otherwise behave the same.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentVolunteeroptionsBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, and each refers to a view inside
   * this binding's inflated hierarchy.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CheckBox ch1;

  @NonNull
  public final CheckBox ch2;

  @NonNull
  public final CheckBox ch3;

  @NonNull
  public final CheckBox ch4;

  @NonNull
  public final CheckBox ch5;

  @NonNull
  public final CheckBox ch6;

  @NonNull
  public final CheckBox ch7;

  @NonNull
  public final CheckBox ch8;

  @NonNull
  public final CheckBox ch9;

  @NonNull
  public final SwitchCompat checkboxMedical;

  @NonNull
  public final SwitchCompat checkboxSafety;

  @NonNull
  public final RecyclerView dsvRvMedical;

  @NonNull
  public final RecyclerView dsvRvSafety;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linMedicalcheckbox;

  @NonNull
  public final LinearLayout linMedicalcontent;

  @NonNull
  public final LinearLayout linSafetycheckbox;

  @NonNull
  public final LinearLayout linear;

  /**
   * Parameters follow field name order. A subclass that passes two same-typed views in swapped
   * positions, such as ch1 and ch2, would still compile but would bind the wrong check boxes.
   */
  protected FragmentVolunteeroptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, CheckBox ch1, CheckBox ch2, CheckBox ch3,
      CheckBox ch4, CheckBox ch5, CheckBox ch6, CheckBox ch7, CheckBox ch8, CheckBox ch9,
      SwitchCompat checkboxMedical, SwitchCompat checkboxSafety, RecyclerView dsvRvMedical,
      RecyclerView dsvRvSafety, LinearLayout lin, LinearLayout linContent,
      LinearLayout linMedicalcheckbox, LinearLayout linMedicalcontent,
      LinearLayout linSafetycheckbox, LinearLayout linear) {
    // The field count sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ch1 = ch1;
    this.ch2 = ch2;
    this.ch3 = ch3;
    this.ch4 = ch4;
    this.ch5 = ch5;
    this.ch6 = ch6;
    this.ch7 = ch7;
    this.ch8 = ch8;
    this.ch9 = ch9;
    this.checkboxMedical = checkboxMedical;
    this.checkboxSafety = checkboxSafety;
    this.dsvRvMedical = dsvRvMedical;
    this.dsvRvSafety = dsvRvSafety;
    this.lin = lin;
    this.linContent = linContent;
    this.linMedicalcheckbox = linMedicalcheckbox;
    this.linMedicalcontent = linMedicalcontent;
    this.linSafetycheckbox = linSafetycheckbox;
    this.linear = linear;
  }

  @NonNull
  public static FragmentVolunteeroptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVolunteeroptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentVolunteeroptionsBinding>inflateInternal(inflater, R.layout.fragment_volunteeroptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVolunteeroptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVolunteeroptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root in a container itself.
    return ViewDataBinding.<FragmentVolunteeroptionsBinding>inflateInternal(inflater, R.layout.fragment_volunteeroptions, null, false, component);
  }

  public static FragmentVolunteeroptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVolunteeroptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from this layout.
    return (FragmentVolunteeroptionsBinding)bind(component, view, R.layout.fragment_volunteeroptions);
  }
}
