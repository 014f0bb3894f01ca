/*
 * Holds final references to the thirteen named views of the scanning screen and provides static
 * inflate and bind entry points for activity_scanning_screen. Calls without a component supply
 * DataBindingUtil's default and delegate to deprecated overloads. Those overloads pass this
 * layout's ID to ViewDataBinding.inflateInternal or to the base bind and cast the result. The
 * protected constructor stores the views a subclass resolves, so each field is set once.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.skyfishjy.library.RippleBackground;

public abstract class ActivityScanningScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRescan;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnSkipWarning;

  @NonNull
  public final ImageView centerImage;

  /**
   * Typed as RippleBackground from the skyfishjy library rather than a plain layout class.
   */
  @NonNull
  public final RippleBackground content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView foundDevice;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout outer;

  @NonNull
  public final LinearLayout scanningScreenLayout;

  @NonNull
  public final TextView txtFreedom;

  @NonNull
  public final TextView txtMoveCloser;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * The thirteen view arguments follow the field order, which is alphabetical by name. A caller
   * passing them in another order would put views in the wrong fields with no compile error
   * wherever the types match; for example, btnRescan, btnSkip and btnSkipWarning are all Buttons.
   */
  protected ActivityScanningScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRescan, Button btnSkip, Button btnSkipWarning,
      ImageView centerImage, RippleBackground content, TextView desc, ImageView foundDevice,
      TextView heading, LinearLayout outer, LinearLayout scanningScreenLayout, TextView txtFreedom,
      TextView txtMoveCloser, LinearLayout warningLayout) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observable-field listeners from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRescan = btnRescan;
    this.btnSkip = btnSkip;
    this.btnSkipWarning = btnSkipWarning;
    this.centerImage = centerImage;
    this.content = content;
    this.desc = desc;
    this.foundDevice = foundDevice;
    this.heading = heading;
    this.outer = outer;
    this.scanningScreenLayout = scanningScreenLayout;
    this.txtFreedom = txtFreedom;
    this.txtMoveCloser = txtMoveCloser;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static ActivityScanningScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScanningScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanningScreenBinding>inflateInternal(inflater, R.layout.activity_scanning_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScanningScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the new view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityScanningScreenBinding>inflateInternal(inflater, R.layout.activity_scanning_screen, null, false, component);
  }

  public static ActivityScanningScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScanningScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_scanning_screen.
    return (ActivityScanningScreenBinding)bind(component, view, R.layout.activity_scanning_screen);
  }
}
