/*
 * Holds twenty views of the fragment_approve_contact_pending layout as public final fields: two
 * Buttons, six AppCompatImageButtons, a CircleImageView, a LinearLayout, four RelativeLayouts and
 * six TextViews. A caller gets an instance in one of two ways. An inflate method builds a new view
 * tree from the layout, and bind wraps a tree already inflated from it. In both cases
 * ViewDataBinding creates the subclass that finds each view and passes it to the constructor.
 * Fields are set once there and stay fixed for the binding's lifetime.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentApproveContactPendingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  /**
   * The six AppCompatImageButton fields share one type, so only the constructor argument order
   * tells them apart.
   */
  @NonNull
  public final AppCompatImageButton btnCheckIn;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final AppCompatImageButton btnEmergencyAlert;

  @NonNull
  public final AppCompatImageButton btnGenericHelp;

  @NonNull
  public final AppCompatImageButton btnGenericHelpCheckin;

  @NonNull
  public final AppCompatImageButton btnGenericHelpLoc;

  @NonNull
  public final AppCompatImageButton btnShareLoc;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, not the Android
   * framework.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout linContactname;

  /**
   * The four RelativeLayout fields are likewise interchangeable by type and rely on argument
   * order.
   */
  @NonNull
  public final RelativeLayout lisContent;

  @NonNull
  public final RelativeLayout relCheckin;

  @NonNull
  public final RelativeLayout relDistress;

  @NonNull
  public final RelativeLayout relLocation;

  @NonNull
  public final TextView textviewPhoneno;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvDistress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtHeader;

  /**
   * Parameters run in alphabetical order of field name, not layout order. Because many neighbours
   * share a type, a subclass that passes them out of order still compiles but binds the wrong
   * views. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentApproveContactPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, AppCompatImageButton btnCheckIn, Button btnDecline,
      AppCompatImageButton btnEmergencyAlert, AppCompatImageButton btnGenericHelp,
      AppCompatImageButton btnGenericHelpCheckin, AppCompatImageButton btnGenericHelpLoc,
      AppCompatImageButton btnShareLoc, CircleImageView ivPhoto, LinearLayout linContactname,
      RelativeLayout lisContent, RelativeLayout relCheckin, RelativeLayout relDistress,
      RelativeLayout relLocation, TextView textviewPhoneno, TextView tvCheckin, TextView tvDistress,
      TextView tvLocation, TextView tvName, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCheckIn = btnCheckIn;
    this.btnDecline = btnDecline;
    this.btnEmergencyAlert = btnEmergencyAlert;
    this.btnGenericHelp = btnGenericHelp;
    this.btnGenericHelpCheckin = btnGenericHelpCheckin;
    this.btnGenericHelpLoc = btnGenericHelpLoc;
    this.btnShareLoc = btnShareLoc;
    this.ivPhoto = ivPhoto;
    this.linContactname = linContactname;
    this.lisContent = lisContent;
    this.relCheckin = relCheckin;
    this.relDistress = relDistress;
    this.relLocation = relLocation;
    this.textviewPhoneno = textviewPhoneno;
    this.tvCheckin = tvCheckin;
    this.tvDistress = tvDistress;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.txtHeader = txtHeader;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered. Per
   * LayoutInflater rules, root gives layout parameters and, when attachToRoot is true, receives
   * the new view as a child.
   */
  @NonNull
  public static FragmentApproveContactPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. inflateInternal inflates fragment_approve_contact_pending and returns the
   * binding made for it.
   */
  @NonNull
  @Deprecated
  public static FragmentApproveContactPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApproveContactPendingBinding>inflateInternal(inflater, R.layout.fragment_approve_contact_pending, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentApproveContactPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Same as the one-argument inflate but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentApproveContactPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApproveContactPendingBinding>inflateInternal(inflater, R.layout.fragment_approve_contact_pending, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout rather than creating one.
   */
  @NonNull
  public static FragmentApproveContactPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The cast holds because the binding is looked up by this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentApproveContactPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentApproveContactPendingBinding)bind(component, view, R.layout.fragment_approve_contact_pending);
  }
}
