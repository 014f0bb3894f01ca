/*
 * Holds typed references to the six views of the wearable setup start screen: two buttons, three
 * LinearLayout containers and a TextView. It also offers static factories that inflate that layout
 * or wrap a view that is already inflated. Every factory goes through ViewDataBinding keyed by
 * R.layout.activity_wearable_setup_start, which builds the concrete subclass and fills the view
 * fields through the protected constructor. Callers then read the public final fields instead of
 * looking views up by id.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ActivityWearableSetupStartBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnPairWithApp;

  @NonNull
  public final LinearLayout freedomBasicContainer;

  @NonNull
  public final LinearLayout freedomExplorerContainer;

  @NonNull
  public final LinearLayout freedomKeyContainer;

  @NonNull
  public final TextView txtNotNow;

  /**
   * The view arguments are stored as given and never reassigned, so each field keeps pointing at
   * the view from the inflation that created this binding; the first three arguments go straight
   * to ViewDataBinding.
   */
  protected ActivityWearableSetupStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBuy, Button btnPairWithApp, LinearLayout freedomBasicContainer,
      LinearLayout freedomExplorerContainer, LinearLayout freedomKeyContainer, TextView txtNotNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnPairWithApp = btnPairWithApp;
    this.freedomBasicContainer = freedomBasicContainer;
    this.freedomExplorerContainer = freedomExplorerContainer;
    this.freedomKeyContainer = freedomKeyContainer;
    this.txtNotNow = txtNotNow;
  }

  @NonNull
  public static ActivityWearableSetupStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearableSetupStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWearableSetupStartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wearable_setup_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWearableSetupStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWearableSetupStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters from a container,
    // so the caller has to add the returned root view somewhere itself.
    return (ActivityWearableSetupStartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wearable_setup_start, null, false, component);
  }

  @NonNull
  public static ActivityWearableSetupStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWearableSetupStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating, so the view is expected to be the root of this
    // same layout.
    return (ActivityWearableSetupStartBinding)bind(component, view, R.layout.activity_wearable_setup_start);
  }
}
