/*
 * Declares the view handles for the feedback-ask layout and the static factories that produce
 * them. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_feedback_ask, and each bind overload wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. The ten view fields are final and are set once by the protected constructor,
 * which a concrete subclass calls.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentFeedbackAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedbackNo;

  @NonNull
  public final ImageView ivFeedbackNotTried;

  @NonNull
  public final ImageView ivFeedbackYes;

  @NonNull
  public final LinearLayout llFeedbackNo;

  @NonNull
  public final LinearLayout llFeedbackNotTried;

  @NonNull
  public final LinearLayout llFeedbackYes;

  @NonNull
  public final TextView tvFeedbackMaybe;

  @NonNull
  public final TextView tvFeedbackNo;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvFeedbackYes;

  /**
   * Stores the views in the order given. The caller decides which bindings slot feeds each
   * parameter.
   */
  protected FragmentFeedbackAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedbackNo, ImageView ivFeedbackNotTried, ImageView ivFeedbackYes,
      LinearLayout llFeedbackNo, LinearLayout llFeedbackNotTried, LinearLayout llFeedbackYes,
      TextView tvFeedbackMaybe, TextView tvFeedbackNo, TextView tvFeedbackTitle,
      TextView tvFeedbackYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedbackNo = ivFeedbackNo;
    this.ivFeedbackNotTried = ivFeedbackNotTried;
    this.ivFeedbackYes = ivFeedbackYes;
    this.llFeedbackNo = llFeedbackNo;
    this.llFeedbackNotTried = llFeedbackNotTried;
    this.llFeedbackYes = llFeedbackYes;
    this.tvFeedbackMaybe = tvFeedbackMaybe;
    this.tvFeedbackNo = tvFeedbackNo;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvFeedbackYes = tvFeedbackYes;
  }

  @NonNull
  public static FragmentFeedbackAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. When root is non-null and attachToRoot is true, the inflated
    // tree is added to root. When root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackAskBinding>inflateInternal(inflater, R.layout.fragment_feedback_ask, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated without parent layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentFeedbackAskBinding>inflateInternal(inflater, R.layout.fragment_feedback_ask, null, false, component);
  }

  public static FragmentFeedbackAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_feedback_ask tree. The cast relies on bind returning
    // a binding for that layout id.
    return (FragmentFeedbackAskBinding)bind(component, view, R.layout.fragment_feedback_ask);
  }
}
