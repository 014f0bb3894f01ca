/*
 * Gives typed access to the experience content layout: a type spinner, title and feedback text
 * fields with their labels, a MediaShareView and a feedback button. It declares no bindable
 * variables, so reading input and reacting to the button are left to the code holding these
 * fields. Inflation and binding go through ViewDataBinding for R.layout.content_experience, and
 * the overloads without a component use DataBindingUtil's default.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.MediaShareView;

public abstract class ContentExperienceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFeedback;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final AppCompatEditText etTitle;

  /**
   * The layout must declare this exact view class at this position, or the cast made when building
   * the binding fails.
   */
  @NonNull
  public final MediaShareView mediaModuleFeedback;

  @NonNull
  public final AppCompatSpinner spinnerExperienceType;

  @NonNull
  public final TextView tvTitleComment;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * Parameters come in alphabetical field order, which need not match the order of the views in
   * the layout.
   */
  protected ContentExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFeedback, AppCompatEditText etFeedback, AppCompatEditText etTitle,
      MediaShareView mediaModuleFeedback, AppCompatSpinner spinnerExperienceType,
      TextView tvTitleComment, TextView tvTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.etFeedback = etFeedback;
    this.etTitle = etTitle;
    this.mediaModuleFeedback = mediaModuleFeedback;
    this.spinnerExperienceType = spinnerExperienceType;
    this.tvTitleComment = tvTitleComment;
    this.tvTitleTitle = tvTitleTitle;
  }

  @NonNull
  public static ContentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added under root; otherwise root only shapes
    // its layout parameters.
    return ViewDataBinding.<ContentExperienceBinding>inflateInternal(inflater, R.layout.content_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ContentExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the returned root view is placed.
    return ViewDataBinding.<ContentExperienceBinding>inflateInternal(inflater, R.layout.content_experience, null, false, component);
  }

  public static ContentExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from content_experience.
    return (ContentExperienceBinding)bind(component, view, R.layout.content_experience);
  }
}
