/*
 * Holds final references to four views of the dialog_quick_skills layout: a RecyclerView and three
 * TextViews. Instances are created by inflating that layout through the inflate overloads or by
 * wrapping an already inflated tree through bind. Each path passes the layout id to
 * ViewDataBinding and uses the default component unless one is given.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public abstract class DialogQuickSkillsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dsvRv;

  @NonNull
  public final TextView qSkillsBtn;

  @NonNull
  public final TextView tvMessageSkills;

  @NonNull
  public final TextView tvTitleSkills;

  protected DialogQuickSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dsvRv, TextView qSkillsBtn, TextView tvMessageSkills, TextView tvTitleSkills) {
    // After the superclass stores the component, root view and field count, the RecyclerView and
    // the three TextViews are assigned in argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dsvRv = dsvRv;
    this.qSkillsBtn = qSkillsBtn;
    this.tvMessageSkills = tvMessageSkills;
    this.tvTitleSkills = tvTitleSkills;
  }

  @NonNull
  public static DialogQuickSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuickSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are passed through unchanged, so attaching happens only
    // when both a root and true are given.
    return ViewDataBinding.<DialogQuickSkillsBinding>inflateInternal(inflater, R.layout.dialog_quick_skills, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuickSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view for the caller to place.
    return ViewDataBinding.<DialogQuickSkillsBinding>inflateInternal(inflater, R.layout.dialog_quick_skills, null, false, component);
  }

  public static DialogQuickSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuickSkillsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_quick_skills tree.
    return (DialogQuickSkillsBinding)bind(component, view, R.layout.dialog_quick_skills);
  }
}
