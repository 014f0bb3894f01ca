/*
 * Exposes the radio group, its three radio buttons and the save button of fragment_edit_gender,
 * with static methods that inflate the layout or bind an existing view of it. Every overload
 * reaches ViewDataBinding with that layout id, which creates the concrete subclass. The subclass
 * locates the five views and passes them here once, so callers read them straight from the final
 * fields.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentEditGenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * The radio buttons arrive in female, male, other order, which differs from their slot order in
   * the concrete subclass.
   */
  protected FragmentEditGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, RadioButton rbFemale, RadioButton rbMale, RadioButton rbOther,
      RadioGroup rgGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
  }

  @NonNull
  public static FragmentEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGenderBinding>inflateInternal(inflater, R.layout.fragment_edit_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view is returned detached.
    return ViewDataBinding.<FragmentEditGenderBinding>inflateInternal(inflater, R.layout.fragment_edit_gender, null, false, component);
  }

  public static FragmentEditGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which class is built, so view must be this layout's root for the cast
    // to succeed.
    return (FragmentEditGenderBinding)bind(component, view, R.layout.fragment_edit_gender);
  }
}
