/*
 * Gives typed access to the four views of the fragment_link_wearable layout, a button, an edit
 * field and two text views. Instances come from inflating that layout or from wrapping a view that
 * is already inflated. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards it to the overload that takes one. That overload hands the layout
 * id to the ViewDataBinding helpers, which build the concrete subclass.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentLinkWearableBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLinkToApp;

  @NonNull
  public final EditText etDeviceId;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvEnterDeviceId;

  /**
   * The views arrive already resolved from the inflated layout, and the local field count tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentLinkWearableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLinkToApp, EditText etDeviceId, TextView textView8, TextView tvEnterDeviceId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkToApp = btnLinkToApp;
    this.etDeviceId = etDeviceId;
    this.textView8 = textView8;
    this.tvEnterDeviceId = tvEnterDeviceId;
  }

  @NonNull
  public static FragmentLinkWearableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkWearableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkWearableBinding>inflateInternal(inflater, R.layout.fragment_link_wearable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkWearableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkWearableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentLinkWearableBinding>inflateInternal(inflater, R.layout.fragment_link_wearable, null, false, component);
  }

  public static FragmentLinkWearableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkWearableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of fragment_link_wearable, because the lookup is
    // keyed by that layout id.
    return (FragmentLinkWearableBinding)bind(component, view, R.layout.fragment_link_wearable);
  }
}
