/*
 * Wraps the dialog_mention_allergies_you_have layout in an object with four final view fields: a
 * save button, an EditText, a TextView and a TextInputLayout. The inflate overloads create the
 * view tree, and the bind overloads attach to one that was inflated elsewhere. Each path converges
 * on ViewDataBinding with this layout's id, and the overloads that omit the component use the
 * default one from DataBindingUtil.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.branenia.ao.R;

public abstract class DialogMentionAllergiesYouHaveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveAllergies;

  @NonNull
  public final EditText etAllergies;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextInputLayout tilAllergies;

  protected DialogMentionAllergiesYouHaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveAllergies, EditText etAllergies, TextView textView7,
      TextInputLayout tilAllergies) {
    // The component, root and field count go to ViewDataBinding first. Each view is then kept in a
    // final field, so a field cannot be pointed at a different view later.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAllergies = btnSaveAllergies;
    this.etAllergies = etAllergies;
    this.textView7 = textView7;
    this.tilAllergies = tilAllergies;
  }

  @NonNull
  public static DialogMentionAllergiesYouHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMentionAllergiesYouHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two- and three-argument overloads both reach the layout through inflateInternal with the
    // same layout id. This one respects the caller's parent and attach flag.
    return ViewDataBinding.<DialogMentionAllergiesYouHaveBinding>inflateInternal(inflater, R.layout.dialog_mention_allergies_you_have, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMentionAllergiesYouHaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMentionAllergiesYouHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false produces a standalone root view, which suits code that hands the
    // view to a dialog rather than adding it to a container.
    return ViewDataBinding.<DialogMentionAllergiesYouHaveBinding>inflateInternal(inflater, R.layout.dialog_mention_allergies_you_have, null, false, component);
  }

  public static DialogMentionAllergiesYouHaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMentionAllergiesYouHaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a dialog_mention_allergies_you_have tree.
    return (DialogMentionAllergiesYouHaveBinding)bind(component, view, R.layout.dialog_mention_allergies_you_have);
  }
}
