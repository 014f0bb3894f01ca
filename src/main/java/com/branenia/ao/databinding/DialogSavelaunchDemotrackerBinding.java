/*
 * Collects six views of the dialog_savelaunch_demotracker layout into final fields: three buttons
 * (not-now, save, and save-launchdemo), an EditText and two TextViews. The EditText and TextViews
 * carry the same field names as in DialogRenameTrackerBinding, but they belong to a different
 * layout and a separate view tree. A binding is made either by inflating through inflate or by
 * wrapping an existing tree through bind. All paths pass R.layout.dialog_savelaunch_demotracker to
 * ViewDataBinding, and the default component is substituted when none is given.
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

public abstract class DialogSavelaunchDemotrackerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNotNowWearableDialog;

  @NonNull
  public final Button btnSaveLaunchdemoWearableDialog;

  @NonNull
  public final Button btnSaveWearableDialog;

  @NonNull
  public final EditText etRenameWearableDialog;

  @NonNull
  public final TextView tvCountCharactersRenameWearableDialog;

  @NonNull
  public final TextView tvTitleRenameWearableDialog;

  protected DialogSavelaunchDemotrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNotNowWearableDialog,
      Button btnSaveLaunchdemoWearableDialog, Button btnSaveWearableDialog,
      EditText etRenameWearableDialog, TextView tvCountCharactersRenameWearableDialog,
      TextView tvTitleRenameWearableDialog) {
    // ViewDataBinding receives the component, root view and local field count before any field is
    // set. The three buttons and three other views follow in argument order, and because there are
    // three Button arguments in a row, their order decides which button each field refers to.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotNowWearableDialog = btnNotNowWearableDialog;
    this.btnSaveLaunchdemoWearableDialog = btnSaveLaunchdemoWearableDialog;
    this.btnSaveWearableDialog = btnSaveWearableDialog;
    this.etRenameWearableDialog = etRenameWearableDialog;
    this.tvCountCharactersRenameWearableDialog = tvCountCharactersRenameWearableDialog;
    this.tvTitleRenameWearableDialog = tvTitleRenameWearableDialog;
  }

  @NonNull
  public static DialogSavelaunchDemotrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavelaunchDemotrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this dialog's layout with the caller's parent. When root is non-null and
    // attachToRoot is true, the tree is added under root.
    return ViewDataBinding.<DialogSavelaunchDemotrackerBinding>inflateInternal(inflater, R.layout.dialog_savelaunch_demotracker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSavelaunchDemotrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavelaunchDemotrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller receives a detached root view to
    // use, for example, as dialog content.
    return ViewDataBinding.<DialogSavelaunchDemotrackerBinding>inflateInternal(inflater, R.layout.dialog_savelaunch_demotracker, null, false, component);
  }

  public static DialogSavelaunchDemotrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSavelaunchDemotrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of a dialog_savelaunch_demotracker tree. The binding returned by
    // bind is cast to this class.
    return (DialogSavelaunchDemotrackerBinding)bind(component, view, R.layout.dialog_savelaunch_demotracker);
  }
}
