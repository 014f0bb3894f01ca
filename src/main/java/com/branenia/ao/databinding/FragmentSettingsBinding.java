/*
 * Declares the settings fragment's binding type: it holds the two length fields, the two seek bars
 * with their labels and three switches. It also carries a bindable UserSettings model, whose
 * setter a concrete subclass must supply. Static inflate and bind methods resolve
 * R.layout.fragment_settings through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component. Callers get a typed binding whose view fields are final and
 * fixed at construction.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.UserSettings;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAudioLength;

  @NonNull
  public final EditText etVideoLength;

  @NonNull
  public final SwitchCompat hotLineSetting;

  @NonNull
  public final AppCompatSeekBar sbAudioLength;

  @NonNull
  public final AppCompatSeekBar sbVideoLength;

  @NonNull
  public final SwitchCompat soundDistressFailed;

  @NonNull
  public final SwitchCompat soundDistressSafetyStart;

  @NonNull
  public final TextView tvLabelSbAudioLength;

  @NonNull
  public final TextView tvLabelSbVideoLength;

  @Bindable
  protected UserSettings mModel;

  /**
   * The parameters arrive in the field order shown. A subclass has to pass each view in the
   * position of the matching field, because every one of them is a plain EditText, SwitchCompat,
   * AppCompatSeekBar or TextView and a swap would not fail to compile.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAudioLength, EditText etVideoLength, SwitchCompat hotLineSetting,
      AppCompatSeekBar sbAudioLength, AppCompatSeekBar sbVideoLength,
      SwitchCompat soundDistressFailed, SwitchCompat soundDistressSafetyStart,
      TextView tvLabelSbAudioLength, TextView tvLabelSbVideoLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAudioLength = etAudioLength;
    this.etVideoLength = etVideoLength;
    this.hotLineSetting = hotLineSetting;
    this.sbAudioLength = sbAudioLength;
    this.sbVideoLength = sbVideoLength;
    this.soundDistressFailed = soundDistressFailed;
    this.soundDistressSafetyStart = soundDistressSafetyStart;
    this.tvLabelSbAudioLength = tvLabelSbAudioLength;
    this.tvLabelSbVideoLength = tvLabelSbVideoLength;
  }

  /**
   * Abstract so that the concrete binding decides how a new model marks itself dirty and refreshes
   * the views.
   */
  public abstract void setModel(@Nullable UserSettings model);

  @Nullable
  public UserSettings getModel() {
    // Returns the field as it stands, with no copy or default value.
    return mModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the two inflate paths differ only in where the component
    // comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached to any container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // FragmentSettingsBinding.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
