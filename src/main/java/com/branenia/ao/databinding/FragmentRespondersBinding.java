/*
 * Declares the typed view holder for the responders layout: four alert containers, each paired
 * with an options text view, plus four label text views. It has no layout variables, so callers
 * only use the view fields. Static inflate overloads create it from R.layout.fragment_responders,
 * and bind wraps a view that is already inflated; overloads without a component use
 * DataBindingUtil's default component. A concrete subclass supplies the views.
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

public abstract class FragmentRespondersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout geoFenceAlert;

  @NonNull
  public final TextView geoFenceOptions;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final LinearLayout medicalAlert;

  @NonNull
  public final TextView medicalOptions;

  @NonNull
  public final LinearLayout roadsideAssistanceAlert;

  @NonNull
  public final TextView roadsideAssistanceOptions;

  @NonNull
  public final LinearLayout safetyAlert;

  @NonNull
  public final TextView safetyOptions;

  /**
   * Each final field is assigned once from views the subclass has already cast; _localFieldCount
   * goes to the base to size its observable-field tracking.
   */
  protected FragmentRespondersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout geoFenceAlert, TextView geoFenceOptions, TextView label1, TextView label2,
      TextView label3, TextView label4, LinearLayout medicalAlert, TextView medicalOptions,
      LinearLayout roadsideAssistanceAlert, TextView roadsideAssistanceOptions,
      LinearLayout safetyAlert, TextView safetyOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geoFenceAlert = geoFenceAlert;
    this.geoFenceOptions = geoFenceOptions;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.medicalAlert = medicalAlert;
    this.medicalOptions = medicalOptions;
    this.roadsideAssistanceAlert = roadsideAssistanceAlert;
    this.roadsideAssistanceOptions = roadsideAssistanceOptions;
    this.safetyAlert = safetyAlert;
    this.safetyOptions = safetyOptions;
  }

  @NonNull
  public static FragmentRespondersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRespondersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentRespondersBinding>inflateInternal(inflater, R.layout.fragment_responders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRespondersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRespondersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragmentRespondersBinding>inflateInternal(inflater, R.layout.fragment_responders, null, false, component);
  }

  public static FragmentRespondersBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRespondersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows the
    // ViewDataBinding it returns.
    return (FragmentRespondersBinding)bind(component, view, R.layout.fragment_responders);
  }
}
