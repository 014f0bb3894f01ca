/*
 * Provides typed, final access to three views of the dialog_play_sound layout: a continue button
 * and two ImageViews named play and pause. The inflate overloads build the view tree, and bind
 * attaches to an existing one. All of them delegate to ViewDataBinding with
 * R.layout.dialog_play_sound, and the overloads without a component use DataBindingUtil's default.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class DialogPlaySoundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  protected DialogPlaySoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ImageView pause, ImageView play) {
    // The base binding is initialised first. Each of the three views is then held in a final
    // field, so the references stay fixed while the binding lives.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.pause = pause;
    this.play = play;
  }

  @NonNull
  public static DialogPlaySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the inflation for the two-argument form. A null root leaves the root view
    // without parent layout parameters.
    return ViewDataBinding.<DialogPlaySoundBinding>inflateInternal(inflater, R.layout.dialog_play_sound, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogPlaySoundBinding>inflateInternal(inflater, R.layout.dialog_play_sound, null, false, component);
  }

  public static DialogPlaySoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaySoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_play_sound. The generic bind result is cast to
    // this type.
    return (DialogPlaySoundBinding)bind(component, view, R.layout.dialog_play_sound);
  }
}
