/*
 * Gives typed access to the seven views of fragment_edit_email: the delete, resend and save
 * buttons, the email field, two type switches and a verified label. Static methods inflate the
 * layout or bind to an existing view. Each overload passes the layout id to ViewDataBinding, which
 * builds the concrete subclass; that subclass finds the views and hands them to the constructor,
 * which stores them in alphabetical field order.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentEditEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnResend;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final SwitchCompat swTypePersonal;

  @NonNull
  public final SwitchCompat swTypeWork;

  @NonNull
  public final TextView textVerified;

  /**
   * Parameters arrive in field-name order, not layout order; the concrete subclass reorders its
   * slots to match.
   */
  protected FragmentEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, AppCompatButton btnResend, AppCompatButton btnSave,
      EditText etEmail, SwitchCompat swTypePersonal, SwitchCompat swTypeWork,
      TextView textVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnResend = btnResend;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.swTypePersonal = swTypePersonal;
    this.swTypeWork = swTypeWork;
    this.textVerified = textVerified;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentEditEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_email, null, false, component);
  }

  public static FragmentEditEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_edit_email for the cast to succeed.
    return (FragmentEditEmailBinding)bind(component, view, R.layout.fragment_edit_email);
  }
}
