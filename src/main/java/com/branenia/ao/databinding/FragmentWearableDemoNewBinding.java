/*
 * Declares typed references to 37 views of the newer wearable demo layout, plus the static
 * factories that inflate or bind it. The views are nine ImageViews, fifteen LinearLayouts, one
 * FrameLayout, one RelativeLayout and eleven TextViews. The protected constructor receives them in
 * field-declaration order and assigns each once. The inflate overloads end in inflateInternal with
 * R.layout.fragment_wearable_demo_new and the bind overloads in the base bind with that id; those
 * without a component argument supply DataBindingUtil's default.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentWearableDemoNewBinding extends ViewDataBinding {

    /**
     * The nine ImageView fields come first in the constructor's parameters, in the order declared
     * here.
     */
    @NonNull
    public final ImageView imageView10NonAlert;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView ivMedicalAlert;
    @NonNull
    public final ImageView ivMedicalNonAlert;
    @NonNull
    public final ImageView ivSafetyAlert;
    @NonNull
    public final ImageView ivSafetyBlue;
    @NonNull
    public final ImageView ivSafetyNonAlert;
    @NonNull
    public final ImageView ivSafetyNonAlert2;
    /**
     * LinearLayout fields follow; every ll field is a LinearLayout except llMediaIcons.
     */
    @NonNull
    public final LinearLayout llAlertState;
    @NonNull
    public final LinearLayout llAudioActive;
    @NonNull
    public final LinearLayout llAudioInactive;
    /**
     * Declared as a FrameLayout despite the ll prefix, so treating it as a LinearLayout would fail
     * at runtime.
     */
    @NonNull
    public final FrameLayout llMediaIcons;
    @NonNull
    public final LinearLayout llMediaRecording;
    @NonNull
    public final LinearLayout llMedicalAlert;
    @NonNull
    public final LinearLayout llMedicalNonAlert;
    @NonNull
    public final LinearLayout llPhotoInactive;
    @NonNull
    public final LinearLayout llPlus;
    @NonNull
    public final LinearLayout llPlusNonAlert;
    @NonNull
    public final LinearLayout llSafetyAlert;
    @NonNull
    public final LinearLayout llSafetyNonAlert;
    @NonNull
    public final LinearLayout llThreeButton;
    @NonNull
    public final LinearLayout llTwoButton;
    @NonNull
    public final LinearLayout llVideoActive;
    @NonNull
    public final LinearLayout llVideoInactive;
    /**
     * This is the only RelativeLayout, passed between the layout group and the text views.
     */
    @NonNull
    public final RelativeLayout rlSafetyAlert;
    /**
     * The eleven TextView fields close the parameter list, again in declaration order.
     */
    @NonNull
    public final TextView tvAudioRecording;
    @NonNull
    public final TextView tvInstruction;
    @NonNull
    public final TextView tvNonAlertMode;
    @NonNull
    public final TextView tvPlus1CountNonAlert;
    @NonNull
    public final TextView tvPlus2CountNonAlert;
    @NonNull
    public final TextView tvPlusCount;
    @NonNull
    public final TextView tvPressCountsNonAlert;
    @NonNull
    public final TextView tvSafetyAlertBlue;
    @NonNull
    public final TextView tvSafetyCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVideoRecording;

  /**
   * There are thirty-seven view parameters in declaration order. Many share a type, so a swapped
   * pair would still compile and bind fields to the wrong views.
   */
  protected FragmentWearableDemoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView10NonAlert, ImageView imageView12,
      ImageView imageView13, ImageView ivMedicalAlert, ImageView ivMedicalNonAlert,
      ImageView ivSafetyAlert, ImageView ivSafetyBlue, ImageView ivSafetyNonAlert,
      ImageView ivSafetyNonAlert2, LinearLayout llAlertState, LinearLayout llAudioActive,
      LinearLayout llAudioInactive, FrameLayout llMediaIcons, LinearLayout llMediaRecording,
      LinearLayout llMedicalAlert, LinearLayout llMedicalNonAlert, LinearLayout llPhotoInactive,
      LinearLayout llPlus, LinearLayout llPlusNonAlert, LinearLayout llSafetyAlert,
      LinearLayout llSafetyNonAlert, LinearLayout llThreeButton, LinearLayout llTwoButton,
      LinearLayout llVideoActive, LinearLayout llVideoInactive, RelativeLayout rlSafetyAlert,
      TextView tvAudioRecording, TextView tvInstruction, TextView tvNonAlertMode,
      TextView tvPlus1CountNonAlert, TextView tvPlus2CountNonAlert, TextView tvPlusCount,
      TextView tvPressCountsNonAlert, TextView tvSafetyAlertBlue, TextView tvSafetyCount,
      TextView tvTitle, TextView tvVideoRecording) {
    // The local field count is handed to the base class, which tracks that many observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10NonAlert = imageView10NonAlert;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.ivMedicalAlert = ivMedicalAlert;
    this.ivMedicalNonAlert = ivMedicalNonAlert;
    this.ivSafetyAlert = ivSafetyAlert;
    this.ivSafetyBlue = ivSafetyBlue;
    this.ivSafetyNonAlert = ivSafetyNonAlert;
    this.ivSafetyNonAlert2 = ivSafetyNonAlert2;
    this.llAlertState = llAlertState;
    this.llAudioActive = llAudioActive;
    this.llAudioInactive = llAudioInactive;
    this.llMediaIcons = llMediaIcons;
    this.llMediaRecording = llMediaRecording;
    this.llMedicalAlert = llMedicalAlert;
    this.llMedicalNonAlert = llMedicalNonAlert;
    this.llPhotoInactive = llPhotoInactive;
    this.llPlus = llPlus;
    this.llPlusNonAlert = llPlusNonAlert;
    this.llSafetyAlert = llSafetyAlert;
    this.llSafetyNonAlert = llSafetyNonAlert;
    this.llThreeButton = llThreeButton;
    this.llTwoButton = llTwoButton;
    this.llVideoActive = llVideoActive;
    this.llVideoInactive = llVideoInactive;
    this.rlSafetyAlert = rlSafetyAlert;
    this.tvAudioRecording = tvAudioRecording;
    this.tvInstruction = tvInstruction;
    this.tvNonAlertMode = tvNonAlertMode;
    this.tvPlus1CountNonAlert = tvPlus1CountNonAlert;
    this.tvPlus2CountNonAlert = tvPlus2CountNonAlert;
    this.tvPlusCount = tvPlusCount;
    this.tvPressCountsNonAlert = tvPressCountsNonAlert;
    this.tvSafetyAlertBlue = tvSafetyAlertBlue;
    this.tvSafetyCount = tvSafetyCount;
    this.tvTitle = tvTitle;
    this.tvVideoRecording = tvVideoRecording;
  }

  @NonNull
  public static FragmentWearableDemoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWearableDemoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true and a non-null root,
    // the view is also added to it.
    return ViewDataBinding.<FragmentWearableDemoNewBinding>inflateInternal(inflater, R.layout.fragment_wearable_demo_new, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentWearableDemoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, for the parentless form.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentWearableDemoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<FragmentWearableDemoNewBinding>inflateInternal(inflater, R.layout.fragment_wearable_demo_new, null, false, component);
  }
  public static FragmentWearableDemoNewBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentWearableDemoNewBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast holds only when the view was inflated from fragment_wearable_demo_new.
    return (FragmentWearableDemoNewBinding)bind(component, view, R.layout.fragment_wearable_demo_new);
  }
}
