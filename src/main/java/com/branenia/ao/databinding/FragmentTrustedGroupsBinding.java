/*
 * Gives typed access to three views of the fragment_trusted_groups layout: a list container, a
 * heading text view and a warning layout. An instance is made by an inflate overload, which
 * creates the view tree, or by bind, which wraps a tree already on screen. Every overload hands
 * the fragment_trusted_groups layout id to ViewDataBinding to obtain the object.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

/**
 * The view fields are final and set once, so a new binding is needed for each new view tree.
 */
public abstract class FragmentTrustedGroupsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerListGroups;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * The constructor's parameter order is container, heading and then warning layout; subclasses
   * must pass views in that order, because the two LinearLayout slots would swap silently if
   * misplaced.
   */
  protected FragmentTrustedGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerListGroups, TextView heading, LinearLayout warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerListGroups = containerListGroups;
    this.heading = heading;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static FragmentTrustedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, root must be non-null
    // to receive the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload lets a caller pass its own component, which may be null.
    return ViewDataBinding.<FragmentTrustedGroupsBinding>inflateInternal(inflater, R.layout.fragment_trusted_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrustedGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrustedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrustedGroupsBinding>inflateInternal(inflater, R.layout.fragment_trusted_groups, null, false, component);
  }

  public static FragmentTrustedGroupsBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_trusted_groups tree for the cast below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrustedGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrustedGroupsBinding)bind(component, view, R.layout.fragment_trusted_groups);
  }
}
