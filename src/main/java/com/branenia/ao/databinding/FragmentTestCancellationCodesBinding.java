/*
 * Holds typed references to the views of the cancellation-codes test layout: a send button, a
 * label container, and two text fields, each with its own TextInputLayout. The static inflate and
 * bind methods create the binding from R.layout.fragment_test_cancellation_codes, and the
 * overloads without a component add DataBindingUtil's default one before forwarding. A subclass
 * passes the six views to the protected constructor, and the final fields keep them for the
 * binding's lifetime.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.branenia.ao.R;

public abstract class FragmentTestCancellationCodesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendDuressCode;

  @NonNull
  public final LinearLayout containerLabel;

  @NonNull
  public final EditText etDuressCode;

  @NonNull
  public final EditText etTrueCode;

  @NonNull
  public final TextInputLayout tilDuressCode;

  @NonNull
  public final TextInputLayout tilTrueCode;

  /**
   * Two EditText and two TextInputLayout parameters sit next to each other, so a subclass must
   * keep this exact order; a swap would compile but mix up the duress and true fields.
   */
  protected FragmentTestCancellationCodesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendDuressCode, LinearLayout containerLabel,
      EditText etDuressCode, EditText etTrueCode, TextInputLayout tilDuressCode,
      TextInputLayout tilTrueCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendDuressCode = btnSendDuressCode;
    this.containerLabel = containerLabel;
    this.etDuressCode = etDuressCode;
    this.etTrueCode = etTrueCode;
    this.tilDuressCode = tilDuressCode;
    this.tilTrueCode = tilTrueCode;
  }

  @NonNull
  public static FragmentTestCancellationCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so the caller needs no component of its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestCancellationCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<FragmentTestCancellationCodesBinding>inflateInternal(inflater, R.layout.fragment_test_cancellation_codes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestCancellationCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestCancellationCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentTestCancellationCodesBinding>inflateInternal(inflater, R.layout.fragment_test_cancellation_codes, null, false, component);
  }

  public static FragmentTestCancellationCodesBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated from this layout instead of inflating a second
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestCancellationCodesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was built from fragment_test_cancellation_codes.
    return (FragmentTestCancellationCodesBinding)bind(component, view, R.layout.fragment_test_cancellation_codes);
  }
}
