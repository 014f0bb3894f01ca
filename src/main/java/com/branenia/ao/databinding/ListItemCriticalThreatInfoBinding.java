/*
 * Declares the critical threat info row binding: a remove button, an inner RelativeLayout held in
 * the field root, a name text view and a bindable CriticalThreatInfoItemModel. Static helpers
 * inflate layout list_item_critical_threat_info or bind an existing view. Each uses the default
 * binding component unless one is passed. setModel is left to a subclass.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.critical_threat_info.CriticalThreatInfoItemModel;

public abstract class ListItemCriticalThreatInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnRemove;

  /**
   * Unlike the root parameter of inflate, this is a view inside the row, not the row's outer
   * container.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvName;

  /**
   * Last model given to the binding and read back by getModel; null until one is set.
   */
  @Bindable
  protected CriticalThreatInfoItemModel mModel;

  protected ListItemCriticalThreatInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnRemove, RelativeLayout root, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.root = root;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable CriticalThreatInfoItemModel model);

  @Nullable
  public CriticalThreatInfoItemModel getModel() {
    return mModel;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ListItemCriticalThreatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean follows LayoutInflater: true adds the row to root, false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCriticalThreatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCriticalThreatInfoBinding>inflateInternal(inflater, R.layout.list_item_critical_threat_info, root, attachToRoot, component);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ListItemCriticalThreatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCriticalThreatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCriticalThreatInfoBinding>inflateInternal(inflater, R.layout.list_item_critical_threat_info, null, false, component);
  }

  public static ListItemCriticalThreatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCriticalThreatInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout and casts the inherited result to this type.
    return (ListItemCriticalThreatInfoBinding)bind(component, view, R.layout.list_item_critical_threat_info);
  }
}
