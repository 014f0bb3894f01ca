/*
 * Declares the test setup screen's binding type, holding a select-all checkbox, a contacts list
 * and a bindable Integer count. setCount is abstract, so a concrete subclass decides how a new
 * count is stored and shown. getCount returns the stored value, which may be null. Static inflate
 * and bind methods resolve R.layout.fragment_test_setup_screen, and those without a component use
 * DataBindingUtil's default component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class FragmentTestSetupScreenBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chbCheckAll;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * Uses the boxed Integer, so null is a valid value distinct from 0, and code that unboxes the
   * result of getCount must check for null first.
   */
  @Bindable
  protected Integer mCount;

  /**
   * Only two views are passed, after the parent constructor receives the component, root and local
   * field count.
   */
  protected FragmentTestSetupScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox chbCheckAll, RecyclerView rvContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chbCheckAll = chbCheckAll;
    this.rvContacts = rvContacts;
  }

  /**
   * The value may be null; how it reaches the views is decided by the subclass.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    // Returns the field as it stands, which may be null.
    return mCount;
  }

  @NonNull
  public static FragmentTestSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the named layout and returns its binding typed as this class.
    return ViewDataBinding.<FragmentTestSetupScreenBinding>inflateInternal(inflater, R.layout.fragment_test_setup_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestSetupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentTestSetupScreenBinding>inflateInternal(inflater, R.layout.fragment_test_setup_screen, null, false, component);
  }

  public static FragmentTestSetupScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestSetupScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view was inflated from a different layout's
    // binding.
    return (FragmentTestSetupScreenBinding)bind(component, view, R.layout.fragment_test_setup_screen);
  }
}
