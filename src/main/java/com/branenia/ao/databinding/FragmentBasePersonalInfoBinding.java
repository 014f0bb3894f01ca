/*
 * Exposes twenty-six views of the fragment_base_personal_info layout as public final fields: four
 * AppCompatEditText inputs, six ImageButtons, a CircleImageView, a FrameLayout, five
 * RelativeLayouts, an AppCompatSpinner and eight TextViews. Callers obtain an instance through an
 * inflate method, which builds a new tree from the layout, or through bind, which wraps a tree
 * already inflated from it. ViewDataBinding then creates the concrete subclass that finds each
 * view and hands it to the constructor, where each field is assigned exactly once.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentBasePersonalInfoBinding extends ViewDataBinding {
  /**
   * The four AppCompatEditText fields are the only text inputs here. This class holds no model
   * object, so entered text lives only in those views until a caller reads it.
   */
  @NonNull
  public final AppCompatEditText etBirth;

  @NonNull
  public final AppCompatEditText etFullName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etMiddleName;

  /**
   * Six ImageButtons share one type, so nothing but constructor argument order keeps each one in
   * its named field.
   */
  @NonNull
  public final ImageButton ibBirth;

  @NonNull
  public final ImageButton ibGender;

  @NonNull
  public final ImageButton ibLastName;

  @NonNull
  public final ImageButton ibMiddleName;

  @NonNull
  public final ImageButton ibName;

  @NonNull
  public final ImageButton ibPhoto;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final FrameLayout layoutPhotoHeader;

  /**
   * Five RelativeLayout fields follow, again distinguishable only by argument order.
   */
  @NonNull
  public final RelativeLayout relDob;

  @NonNull
  public final RelativeLayout relGender;

  @NonNull
  public final RelativeLayout relName;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBirth;

  /**
   * The only selection control in this binding. This class sets neither its adapter nor its
   * selection.
   */
  @NonNull
  public final AppCompatSpinner spinnerGender;

  /**
   * Eight TextView fields follow. The constructor does not set their text.
   */
  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  /**
   * Parameters run in alphabetical order of field name, not layout order. With runs of same-typed
   * views such as six ImageButtons and eight TextViews, a misordered call compiles but swaps
   * views. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentBasePersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etBirth, AppCompatEditText etFullName,
      AppCompatEditText etLastName, AppCompatEditText etMiddleName, ImageButton ibBirth,
      ImageButton ibGender, ImageButton ibLastName, ImageButton ibMiddleName, ImageButton ibName,
      ImageButton ibPhoto, CircleImageView ivPhoto, FrameLayout layoutPhotoHeader,
      RelativeLayout relDob, RelativeLayout relGender, RelativeLayout relName,
      RelativeLayout relativeLayout, RelativeLayout rlBirth, AppCompatSpinner spinnerGender,
      TextView tvBirth, TextView tvGender, TextView tvLast, TextView tvMiddle, TextView tvName,
      TextView txtDob, TextView txtGender, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirth = etBirth;
    this.etFullName = etFullName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.ibBirth = ibBirth;
    this.ibGender = ibGender;
    this.ibLastName = ibLastName;
    this.ibMiddleName = ibMiddleName;
    this.ibName = ibName;
    this.ibPhoto = ibPhoto;
    this.ivPhoto = ivPhoto;
    this.layoutPhotoHeader = layoutPhotoHeader;
    this.relDob = relDob;
    this.relGender = relGender;
    this.relName = relName;
    this.relativeLayout = relativeLayout;
    this.rlBirth = rlBirth;
    this.spinnerGender = spinnerGender;
    this.tvBirth = tvBirth;
    this.tvGender = tvGender;
    this.tvLast = tvLast;
    this.tvMiddle = tvMiddle;
    this.tvName = tvName;
    this.txtDob = txtDob;
    this.txtGender = txtGender;
    this.txtName = txtName;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered. root
   * supplies layout parameters, and attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static FragmentBasePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. inflateInternal inflates fragment_base_personal_info and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static FragmentBasePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_base_personal_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static FragmentBasePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Same as the single-argument inflate with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentBasePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_base_personal_info, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones.
   */
  @NonNull
  public static FragmentBasePersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The cast holds because lookup is by the fragment_base_personal_info layout
   * id.
   */
  @NonNull
  @Deprecated
  public static FragmentBasePersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBasePersonalInfoBinding)bind(component, view, R.layout.fragment_base_personal_info);
  }
}
