/*
 * Declares the test-result info binding type, exposing the code labels and results, recipients,
 * responders, counts of received images, video and audio, a media share view and an invite button.
 * The constructor only stores the views it is given, in parameter order, after the parent
 * constructor runs. Static inflate and bind methods resolve R.layout.fragment_test_result_info;
 * the overloads without a component use DataBindingUtil's default component, and the two-argument
 * inflate creates a view not attached to any parent. Unlike the settings and setup bindings, it
 * declares no bindable variable, so it offers no setter or getter for one.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.MediaShareView;
import com.branenia.ao.ui.view.RespondersView;

public abstract class FragmentTestResultInfoBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the constructor parameters follow that order
   * too, not the order in which the views appear in the layout.
   */
  @NonNull
  public final Button btnTestInvite;

  @NonNull
  public final MediaShareView mediaModule;

  @NonNull
  public final RecyclerView rvResponders;

  @NonNull
  public final TextView tvAudioReceived;

  @NonNull
  public final TextView tvDuressCodeLabel;

  @NonNull
  public final TextView tvDuressCodeResult;

  @NonNull
  public final TextView tvFewAngels;

  @NonNull
  public final TextView tvImagesReceived;

  @NonNull
  public final TextView tvRecipients;

  @NonNull
  public final TextView tvTrueCodeLabel;

  @NonNull
  public final TextView tvTrueCodeResult;

  @NonNull
  public final TextView tvVideoReceived;

  @NonNull
  public final RespondersView viewResponders;

  /**
   * Ten of the thirteen views are plain TextViews. A subclass that passes them in the wrong
   * positions compiles cleanly but sends each label's text to the wrong view.
   */
  protected FragmentTestResultInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTestInvite, MediaShareView mediaModule,
      RecyclerView rvResponders, TextView tvAudioReceived, TextView tvDuressCodeLabel,
      TextView tvDuressCodeResult, TextView tvFewAngels, TextView tvImagesReceived,
      TextView tvRecipients, TextView tvTrueCodeLabel, TextView tvTrueCodeResult,
      TextView tvVideoReceived, RespondersView viewResponders) {
    // The parent constructor runs first, so the final fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTestInvite = btnTestInvite;
    this.mediaModule = mediaModule;
    this.rvResponders = rvResponders;
    this.tvAudioReceived = tvAudioReceived;
    this.tvDuressCodeLabel = tvDuressCodeLabel;
    this.tvDuressCodeResult = tvDuressCodeResult;
    this.tvFewAngels = tvFewAngels;
    this.tvImagesReceived = tvImagesReceived;
    this.tvRecipients = tvRecipients;
    this.tvTrueCodeLabel = tvTrueCodeLabel;
    this.tvTrueCodeResult = tvTrueCodeResult;
    this.tvVideoReceived = tvVideoReceived;
    this.viewResponders = viewResponders;
  }

  @NonNull
  public static FragmentTestResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up for every call, so the overloads agree for as long as
    // that default is unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is named here, and ViewDataBinding inflates it and returns the binding
    // that matches it.
    return ViewDataBinding.<FragmentTestResultInfoBinding>inflateInternal(inflater, R.layout.fragment_test_result_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attaching means no layout params from a container are
    // applied to the returned root.
    return ViewDataBinding.<FragmentTestResultInfoBinding>inflateInternal(inflater, R.layout.fragment_test_result_info, null, false, component);
  }

  public static FragmentTestResultInfoBinding bind(@NonNull View view) {
    // Passes the default component into the deprecated overload, which holds the actual lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestResultInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a different layout's binding.
    return (FragmentTestResultInfoBinding)bind(component, view, R.layout.fragment_test_result_info);
  }
}
