/*
 * Exposes the nine views of the fragment_contact_details layout, three RelativeLayouts and six
 * TextViews, as final fields. It declares no bindable variables, so its only job is typed view
 * lookup. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. bind
 * attaches to a view that was already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relAddress;

  @NonNull
  public final RelativeLayout relEmail;

  @NonNull
  public final RelativeLayout relPhone;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMoreAddress;

  @NonNull
  public final TextView txtMoreEmail;

  @NonNull
  public final TextView txtMoreNumber;

  @NonNull
  public final TextView txtNumber;

  /**
   * The subclass passes views in parameter order. All six TextViews share one type, so passing two
   * of them in the wrong order would swap the fields without any cast failure.
   */
  protected FragmentContactDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relAddress, RelativeLayout relEmail,
      RelativeLayout relPhone, TextView txtAddress, TextView txtEmail, TextView txtMoreAddress,
      TextView txtMoreEmail, TextView txtMoreNumber, TextView txtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relAddress = relAddress;
    this.relEmail = relEmail;
    this.relPhone = relPhone;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtMoreAddress = txtMoreAddress;
    this.txtMoreEmail = txtMoreEmail;
    this.txtMoreNumber = txtMoreNumber;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view gets no parent and no parent layout params.
    return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, null, false, component);
  }

  public static FragmentContactDetailsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_contact_details.
    return (FragmentContactDetailsBinding)bind(component, view, R.layout.fragment_contact_details);
  }
}
