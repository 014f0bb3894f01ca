/*
 * Exposes the four views of the wizard permission layout as public final fields. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument forwards to the matching overload with DataBindingUtil's default
 * component. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * binding.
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

public abstract class FragmentWizardPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agendaOptional;

  @NonNull
  public final ImageView agendaRequired;

  @NonNull
  public final LinearLayout containerPermission;

  @NonNull
  public final TextView tvPermissionHeader;

  protected FragmentWizardPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView agendaOptional, ImageView agendaRequired,
      LinearLayout containerPermission, TextView tvPermissionHeader) {
    // The superclass is set up first. Each view reference is then assigned once and stays fixed
    // for the binding's lifetime, because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.agendaOptional = agendaOptional;
    this.agendaRequired = agendaRequired;
    this.containerPermission = containerPermission;
    this.tvPermissionHeader = tvPermissionHeader;
  }

  @NonNull
  public static FragmentWizardPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true, the view is added to root.
    return ViewDataBinding.<FragmentWizardPermissionBinding>inflateInternal(inflater, R.layout.fragment_wizard_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view gets no layout parameters from a
    // container and comes back detached.
    return ViewDataBinding.<FragmentWizardPermissionBinding>inflateInternal(inflater, R.layout.fragment_wizard_permission, null, false, component);
  }

  public static FragmentWizardPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_wizard_permission, because bind
    // resolves the binding for that layout id.
    return (FragmentWizardPermissionBinding)bind(component, view, R.layout.fragment_wizard_permission);
  }
}
