/*
 * Exposes the four views of the setup-complete screen as final fields and offers static ways to
 * inflate activity_quick_wizard_done or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component on to deprecated variants. Those variants
 * call ViewDataBinding.inflateInternal or the base bind with this layout's ID. Only a subclass can
 * construct the binding, and it hands the views over in field order.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityQuickWizardDoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView qSetupComplete;

  @NonNull
  public final TextView qSetupCompleteText;

  /**
   * Typed as a CircleImageView from the de.hdodenhof library rather than a TextView.
   */
  @NonNull
  public final CircleImageView tvRegV;

  protected ActivityQuickWizardDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, TextView qSetupComplete,
      TextView qSetupCompleteText, CircleImageView tvRegV) {
    // The local field count goes to ViewDataBinding unchanged, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.qSetupComplete = qSetupComplete;
    this.qSetupCompleteText = qSetupCompleteText;
    this.tvRegV = tvRegV;
  }

  @NonNull
  public static ActivityQuickWizardDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null here; when a root is given and attachToRoot is true, the returned binding's
    // root view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickWizardDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickWizardDoneBinding>inflateInternal(inflater, R.layout.activity_quick_wizard_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickWizardDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickWizardDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so no layout parameters are taken from one.
    return ViewDataBinding.<ActivityQuickWizardDoneBinding>inflateInternal(inflater, R.layout.activity_quick_wizard_done, null, false, component);
  }

  public static ActivityQuickWizardDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuickWizardDoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view came from activity_quick_wizard_done.
    return (ActivityQuickWizardDoneBinding)bind(component, view, R.layout.activity_quick_wizard_done);
  }
}
