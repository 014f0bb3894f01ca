/*
 * Copies a ContactItemModel's checked state into chbCheckMember and its full name into tvName.
 * setModel and invalidateAll record dirty bits under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, then reads the model and writes both views in one
 * pass. The photo view is the single entry in sViewsWithIds.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ContactItemModel;

public class ItemTestContactBindingImpl extends ItemTestContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_photo, 3);
  }

  public ItemTestContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root, 1 the name, 2 the checkbox, and 3 the photo, found by
    // R.id.iv_photo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTestContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.chbCheckMember.setTag(null);
    this.lisView.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone satisfies the 0x3 test in executeBindings, so both views are written even
        // before any model is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 18 is rejected with false rather than an exception; a value for 18 that is
    // not a ContactItemModel fails the cast.
    if (18 == variableId) {
      setModel((ContactItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ContactItemModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelIsChecked = false;
    com.branenia.ao.data.entity.ContactItemModel model = mModel;
    java.lang.String modelFullName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves modelIsChecked false and modelFullName null, so the checkbox is
        // cleared and tvName receives null.
        if (model != null) {
          // read model.checked
          modelIsChecked = model.isChecked();
          // read model.fullName
          modelFullName = model.getFullName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The library adapter calls setChecked only when the state differs, so an unchanged value
      // does not fire the checkbox's change listener.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chbCheckMember, modelIsChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelFullName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
