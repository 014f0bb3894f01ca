/*
 * Exposes the start button and two text views of the demo intro layout, along with static
 * factories that inflate or bind it. The non-deprecated overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which pass R.layout.fragment_wearable_demo_intro
 * to inflateInternal or bind.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentWearableDemoIntroBinding extends ViewDataBinding {

    @NonNull
    public final Button bStartDemo;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

  /**
   * Both text views share a type, so the subclass must keep textView2 before textView3 or the two
   * fields swap silently.
   */
  protected FragmentWearableDemoIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bStartDemo, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bStartDemo = bStartDemo;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static FragmentWearableDemoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWearableDemoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is also added to root.
    return ViewDataBinding.<FragmentWearableDemoIntroBinding>inflateInternal(inflater, R.layout.fragment_wearable_demo_intro, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentWearableDemoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWearableDemoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<FragmentWearableDemoIntroBinding>inflateInternal(inflater, R.layout.fragment_wearable_demo_intro, null, false, component);
  }
  public static FragmentWearableDemoIntroBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one has been set app-wide.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentWearableDemoIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the intro layout for this cast to hold.
    return (FragmentWearableDemoIntroBinding)bind(component, view, R.layout.fragment_wearable_demo_intro);
  }
}
