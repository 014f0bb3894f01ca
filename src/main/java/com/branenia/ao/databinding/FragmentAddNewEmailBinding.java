/*
 * Holds typed references to the eight views of the fragment_add_new_email layout and offers static
 * factories that inflate that layout or bind an existing view through ViewDataBinding.
 * FragmentAddNewEmailBindingImpl extends this class. It locates the views with mapBindings and
 * passes them to the protected constructor, which stores each one in a final field. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() into the deprecated overloads, so
 * both paths reach the same inflateInternal or bind call with R.layout.fragment_add_new_email.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAddNewEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageButton ibHelpEmail;

  @NonNull
  public final RelativeLayout layTitleEmail;

  @NonNull
  public final SwitchCompat swTypePersonal;

  @NonNull
  public final SwitchCompat swTypeWork;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleEmailBold;

  /**
   * Parameters are matched by position, not by name. A subclass that swaps two arguments of the
   * same type, such as swTypePersonal and swTypeWork or the two TextViews, compiles fine but wires
   * the wrong view to each field.
   */
  protected FragmentAddNewEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddEmail, EditText etEmail, ImageButton ibHelpEmail,
      RelativeLayout layTitleEmail, SwitchCompat swTypePersonal, SwitchCompat swTypeWork,
      TextView tvTitleEmail, TextView tvTitleEmailBold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEmail = btnAddEmail;
    this.etEmail = etEmail;
    this.ibHelpEmail = ibHelpEmail;
    this.layTitleEmail = layTitleEmail;
    this.swTypePersonal = swTypePersonal;
    this.swTypeWork = swTypeWork;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleEmailBold = tvTitleEmailBold;
  }

  @NonNull
  public static FragmentAddNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only provides
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_new_email and returns the binding attached to its root view. The
    // component may be null and is passed on as is.
    return ViewDataBinding.<FragmentAddNewEmailBinding>inflateInternal(inflater, R.layout.fragment_add_new_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the delegate below uses root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentAddNewEmailBinding>inflateInternal(inflater, R.layout.fragment_add_new_email, null, false, component);
  }

  public static FragmentAddNewEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_new_email, so the binding returned
    // for that layout id is a FragmentAddNewEmailBinding.
    return (FragmentAddNewEmailBinding)bind(component, view, R.layout.fragment_add_new_email);
  }
}
