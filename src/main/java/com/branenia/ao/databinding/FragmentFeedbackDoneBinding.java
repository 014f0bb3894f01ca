/*
 * Declares the binding for fragment_feedback_done: an OK button, a share button and a thanks
 * TextView, all final and set by the protected constructor. Static inflate and bind overloads
 * build or wrap the binding. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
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

import com.branenia.ao.R;

public abstract class FragmentFeedbackDoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeedbackDoneOk;

  @NonNull
  public final Button btnFeedbackDoneShare;

  @NonNull
  public final TextView tvFeedbackDoneThanks;

  protected FragmentFeedbackDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFeedbackDoneOk, Button btnFeedbackDoneShare, TextView tvFeedbackDoneThanks) {
    // Passes the component, root and observed-field count to ViewDataBinding before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedbackDoneOk = btnFeedbackDoneOk;
    this.btnFeedbackDoneShare = btnFeedbackDoneShare;
    this.tvFeedbackDoneThanks = tvFeedbackDoneThanks;
  }

  @NonNull
  public static FragmentFeedbackDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach, and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackDoneBinding>inflateInternal(inflater, R.layout.fragment_feedback_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackDoneBinding>inflateInternal(inflater, R.layout.fragment_feedback_done, null, false, component);
  }

  public static FragmentFeedbackDoneBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the root of a fragment_feedback_done tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackDoneBinding)bind(component, view, R.layout.fragment_feedback_done);
  }
}
