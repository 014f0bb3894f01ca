/*
 * Declares the view references for the trusted-contact send-notifications layout, along with the
 * static entry points that inflate or bind it. The protected constructor only stores the fifteen
 * views it is given, so a subclass must pass each one cast to its declared type. The public final
 * fields then let screen code reach those views without findViewById. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_trustedcontact_sendnotifications,
 * and the bind overloads use the same layout id, so the layout resource and this class must stay
 * in step.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentTrustedcontactSendnotificationsBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor, and each refers to a view inside the
   * inflated hierarchy.
   */
  @NonNull
  public final Button btnTrustedAddcontactsend;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linearSendEmptyNotification;

  @NonNull
  public final ImageView pendingExpandApproved;

  @NonNull
  public final ImageView pendingExpandDisable;

  @NonNull
  public final ImageView pendingExpandPending;

  @NonNull
  public final RecyclerView recyclerApproved;

  @NonNull
  public final RecyclerView recyclerDisabled;

  @NonNull
  public final RecyclerView recyclerPending;

  @NonNull
  public final RelativeLayout relDisabled;

  @NonNull
  public final LinearLayout txtApproved;

  @NonNull
  public final LinearLayout txtDisabled;

  @NonNull
  public final LinearLayout txtPendingapproval;

  @NonNull
  public final View viewDisabled;

  @NonNull
  public final View viewPending;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and this layout's
   * implementation passes 0.
   */
  protected FragmentTrustedcontactSendnotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTrustedAddcontactsend, LinearLayout linMain,
      LinearLayout linearSendEmptyNotification, ImageView pendingExpandApproved,
      ImageView pendingExpandDisable, ImageView pendingExpandPending, RecyclerView recyclerApproved,
      RecyclerView recyclerDisabled, RecyclerView recyclerPending, RelativeLayout relDisabled,
      LinearLayout txtApproved, LinearLayout txtDisabled, LinearLayout txtPendingapproval,
      View viewDisabled, View viewPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrustedAddcontactsend = btnTrustedAddcontactsend;
    this.linMain = linMain;
    this.linearSendEmptyNotification = linearSendEmptyNotification;
    this.pendingExpandApproved = pendingExpandApproved;
    this.pendingExpandDisable = pendingExpandDisable;
    this.pendingExpandPending = pendingExpandPending;
    this.recyclerApproved = recyclerApproved;
    this.recyclerDisabled = recyclerDisabled;
    this.recyclerPending = recyclerPending;
    this.relDisabled = relDisabled;
    this.txtApproved = txtApproved;
    this.txtDisabled = txtDisabled;
    this.txtPendingapproval = txtPendingapproval;
    this.viewDisabled = viewDisabled;
    this.viewPending = viewPending;
  }

  @NonNull
  public static FragmentTrustedcontactSendnotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedcontactSendnotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root, and when attachToRoot is true it also
    // becomes that root's parent.
    return ViewDataBinding.<FragmentTrustedcontactSendnotificationsBinding>inflateInternal(inflater, R.layout.fragment_trustedcontact_sendnotifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrustedcontactSendnotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedcontactSendnotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root has no parent and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentTrustedcontactSendnotificationsBinding>inflateInternal(inflater, R.layout.fragment_trustedcontact_sendnotifications, null, false, component);
  }

  public static FragmentTrustedcontactSendnotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrustedcontactSendnotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout, because the result is
    // cast to this type.
    return (FragmentTrustedcontactSendnotificationsBinding)bind(component, view, R.layout.fragment_trustedcontact_sendnotifications);
  }
}
