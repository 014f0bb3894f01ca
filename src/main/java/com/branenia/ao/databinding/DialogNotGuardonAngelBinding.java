/*
 * Exposes the two buttons of the dialog_not_guardon_angel layout, btnBack and btnContinue, as
 * final fields. A caller inflates the layout through inflate or wraps an existing tree through
 * bind. Every overload passes the same layout id to ViewDataBinding, supplying the default
 * component when none is given.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class DialogNotGuardonAngelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnContinue;

  protected DialogNotGuardonAngelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnContinue) {
    // The superclass receives the component, root view and local field count. The two buttons are
    // then kept in final fields, in the same order as the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
  }

  @NonNull
  public static DialogNotGuardonAngelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotGuardonAngelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is true, the new tree is added under root. If root is
    // null, the flag is ignored.
    return ViewDataBinding.<DialogNotGuardonAngelBinding>inflateInternal(inflater, R.layout.dialog_not_guardon_angel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotGuardonAngelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotGuardonAngelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it, for example as dialog
    // content.
    return ViewDataBinding.<DialogNotGuardonAngelBinding>inflateInternal(inflater, R.layout.dialog_not_guardon_angel, null, false, component);
  }

  public static DialogNotGuardonAngelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotGuardonAngelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_not_guardon_angel, and the returned binding is cast to this
    // class.
    return (DialogNotGuardonAngelBinding)bind(component, view, R.layout.dialog_not_guardon_angel);
  }
}
