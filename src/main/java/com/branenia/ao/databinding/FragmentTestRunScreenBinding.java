/*
 * Declares the test-run screen binding type. It exposes four LabelValueFieldView rows, for alert,
 * audio, images and video, plus a media share view. The constructor stores them in parameter order
 * after the parent constructor. Static inflate and bind methods load
 * R.layout.fragment_test_run_screen through ViewDataBinding and cast the result to this type. The
 * overloads without a component supply DataBindingUtil's default one. No bindable variable is
 * declared, so callers set values on the view fields directly.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.LabelValueFieldView;
import com.branenia.ao.ui.view.MediaShareView;

public abstract class FragmentTestRunScreenBinding extends ViewDataBinding {
  /**
   * The four row fields share one type, so a swap between them is caught neither by the compiler
   * nor by a cast at run time.
   */
  @NonNull
  public final LabelValueFieldView labelValueTestAlert;

  @NonNull
  public final LabelValueFieldView labelValueTestAudio;

  @NonNull
  public final LabelValueFieldView labelValueTestImages;

  @NonNull
  public final LabelValueFieldView labelValueTestVideo;

  @NonNull
  public final MediaShareView mediaShare;

  /**
   * Parameters follow alphabetical field order (alert, audio, images, video), which is not
   * necessarily the order of the rows in the layout.
   */
  protected FragmentTestRunScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueFieldView labelValueTestAlert, LabelValueFieldView labelValueTestAudio,
      LabelValueFieldView labelValueTestImages, LabelValueFieldView labelValueTestVideo,
      MediaShareView mediaShare) {
    // The parent constructor receives the component, the root and the local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelValueTestAlert = labelValueTestAlert;
    this.labelValueTestAudio = labelValueTestAudio;
    this.labelValueTestImages = labelValueTestImages;
    this.labelValueTestVideo = labelValueTestVideo;
    this.mediaShare = mediaShare;
  }

  @NonNull
  public static FragmentTestRunScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so both produce the same
    // binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestRunScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestRunScreenBinding>inflateInternal(inflater, R.layout.fragment_test_run_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestRunScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestRunScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached because no parent is given and attachToRoot is false.
    return ViewDataBinding.<FragmentTestRunScreenBinding>inflateInternal(inflater, R.layout.fragment_test_run_screen, null, false, component);
  }

  public static FragmentTestRunScreenBinding bind(@NonNull View view) {
    // Delegates to the overload that names the layout resource, which does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestRunScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding belongs to another layout.
    return (FragmentTestRunScreenBinding)bind(component, view, R.layout.fragment_test_run_screen);
  }
}
