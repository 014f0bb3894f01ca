/*
 * Holds the single Button of the fragment_feedback_comments layout and offers the usual factories.
 * The inflate overloads go through ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads wrap an existing view. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentFeedbackCommentsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeedbackAttachScreenshot;

  protected FragmentFeedbackCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFeedbackAttachScreenshot) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and annotated non-null. The subclass takes the button from bindings slot
    // 1.
    this.btnFeedbackAttachScreenshot = btnFeedbackAttachScreenshot;
  }

  @NonNull
  public static FragmentFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent for layout params. With attachToRoot true, the returned binding's
    // root is already inside root.
    return ViewDataBinding.<FragmentFeedbackCommentsBinding>inflateInternal(inflater, R.layout.fragment_feedback_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<FragmentFeedbackCommentsBinding>inflateInternal(inflater, R.layout.fragment_feedback_comments, null, false, component);
  }

  public static FragmentFeedbackCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it to this type.
    return (FragmentFeedbackCommentsBinding)bind(component, view, R.layout.fragment_feedback_comments);
  }
}
