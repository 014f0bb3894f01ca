/*
 * Gives final, typed access to four views of the dialog_rename_tracker layout: a save button, an
 * EditText and two TextViews. The fields are named etRenameWearableDialog,
 * tvCountCharactersRenameWearableDialog and tvTitleRenameWearableDialog. A binding is obtained by
 * inflating the layout through inflate or by attaching to an existing tree through bind. In every
 * case ViewDataBinding receives R.layout.dialog_rename_tracker, with the default component used
 * when none is given.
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

import com.branenia.ao.R;

public abstract class DialogRenameTrackerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveRenameWearableDialog;

  @NonNull
  public final EditText etRenameWearableDialog;

  @NonNull
  public final TextView tvCountCharactersRenameWearableDialog;

  @NonNull
  public final TextView tvTitleRenameWearableDialog;

  protected DialogRenameTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSaveRenameWearableDialog, EditText etRenameWearableDialog,
      TextView tvCountCharactersRenameWearableDialog, TextView tvTitleRenameWearableDialog) {
    // The superclass is initialised first. The button, EditText and two TextViews are then kept in
    // final fields, so they always refer to the views of this one inflation.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveRenameWearableDialog = btnSaveRenameWearableDialog;
    this.etRenameWearableDialog = etRenameWearableDialog;
    this.tvCountCharactersRenameWearableDialog = tvCountCharactersRenameWearableDialog;
    this.tvTitleRenameWearableDialog = tvTitleRenameWearableDialog;
  }

  @NonNull
  public static DialogRenameTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a caller-chosen parent. Layout parameters come from root only when root is
    // non-null, and attachToRoot is ignored otherwise.
    return ViewDataBinding.<DialogRenameTrackerBinding>inflateInternal(inflater, R.layout.dialog_rename_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both parent and attach flag are fixed to null and false, so the result is a free-standing
    // view tree.
    return ViewDataBinding.<DialogRenameTrackerBinding>inflateInternal(inflater, R.layout.dialog_rename_tracker, null, false, component);
  }

  public static DialogRenameTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a dialog_rename_tracker tree. The returned binding is cast to
    // this class.
    return (DialogRenameTrackerBinding)bind(component, view, R.layout.dialog_rename_tracker);
  }
}
