/*
 * Holds typed references to the five views that fragment_leave_trusted_group exposes by id, and
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * subclass supplies the views through the protected constructor, and the final fields keep them.
 * Every factory ends in a ViewDataBinding helper with this layout's resource id.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentLeaveTrustedGroupBinding extends ViewDataBinding {
  /**
   * An AppCompatImageButton, so it accepts click listeners like any other button.
   */
  @NonNull
  public final AppCompatImageButton btnGenericHelpLoc;

  @NonNull
  public final TextView descTrustedGroup;

  @NonNull
  public final ImageView ivTgPhoto;

  /**
   * A plain Button, separate from the image button above.
   */
  @NonNull
  public final Button leaveGroup;

  @NonNull
  public final TextView nameTrustedGroup;

  /**
   * Parameters follow alphabetical field order. descTrustedGroup and nameTrustedGroup are both
   * TextViews, so swapping them compiles but shows each text in the other's view.
   */
  protected FragmentLeaveTrustedGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnGenericHelpLoc, TextView descTrustedGroup,
      ImageView ivTgPhoto, Button leaveGroup, TextView nameTrustedGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenericHelpLoc = btnGenericHelpLoc;
    this.descTrustedGroup = descTrustedGroup;
    this.ivTgPhoto = ivTgPhoto;
    this.leaveGroup = leaveGroup;
    this.nameTrustedGroup = nameTrustedGroup;
  }

  /**
   * Uses the library's default binding component. Whether the tree joins root depends on
   * attachToRoot.
   */
  @NonNull
  public static FragmentLeaveTrustedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaveTrustedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_leave_trusted_group and returns the binding for
    // it. The component argument may be null.
    return ViewDataBinding.<FragmentLeaveTrustedGroupBinding>inflateInternal(inflater, R.layout.fragment_leave_trusted_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaveTrustedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and passes attachToRoot false, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaveTrustedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveTrustedGroupBinding>inflateInternal(inflater, R.layout.fragment_leave_trusted_group, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, and that view must come from
   * fragment_leave_trusted_group.
   */
  public static FragmentLeaveTrustedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveTrustedGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (FragmentLeaveTrustedGroupBinding)bind(component, view, R.layout.fragment_leave_trusted_group);
  }
}
