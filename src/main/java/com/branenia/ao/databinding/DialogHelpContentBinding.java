/*
 * Declares the three title and three content TextViews of the dialog_help_content layout, a
 * bindable HelpContentModel, and static factories for the binding. mModel is protected and only
 * read back by getModel. setModel is abstract, so assigning the model and scheduling the view
 * update is left to a concrete subclass. The inflate overloads without a component fall through to
 * the deprecated ones with DataBindingUtil's default component, and all of them inflate
 * R.layout.dialog_help_content through ViewDataBinding.inflateInternal.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.HelpContentModel;

public abstract class DialogHelpContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @Bindable
  protected HelpContentModel mModel;

  /**
   * Fields are assigned in parameter order, so a subclass passes the three titles before the three
   * contents.
   */
  protected DialogHelpContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title1, TextView title2, TextView title3, TextView tvContent1, TextView tvContent2,
      TextView tvContent3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
  }

  /**
   * Accepts null, which a subclass must handle when reading the model's fields.
   */
  public abstract void setModel(@Nullable HelpContentModel model);

  @Nullable
  public HelpContentModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelpContentBinding>inflateInternal(inflater, R.layout.dialog_help_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHelpContentBinding>inflateInternal(inflater, R.layout.dialog_help_content, null, false, component);
  }

  public static DialogHelpContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpContentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from dialog_help_content, so that the cast holds.
    return (DialogHelpContentBinding)bind(component, view, R.layout.dialog_help_content);
  }
}
