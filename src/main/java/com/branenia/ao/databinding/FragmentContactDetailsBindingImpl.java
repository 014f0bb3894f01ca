/*
 * Concrete binding for contact details with no variables. mapBindings fills a ten-slot array with
 * the root LinearLayout in slot 0 and the nine id-matched views in slots 1 to 9. The constructor
 * passes those nine to the base class. mDirtyFlags only records whether a pass is pending, and
 * executeBindings clears it without changing any view.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentContactDetailsBindingImpl extends FragmentContactDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must match the indices the private constructor reads. For example,
    // relPhone is placed in slot 1 and bindings[1] is passed as the relPhone argument.
    sViewsWithIds.put(R.id.relPhone, 1);
    sViewsWithIds.put(R.id.txtNumber, 2);
    sViewsWithIds.put(R.id.txtMoreNumber, 3);
    sViewsWithIds.put(R.id.relEmail, 4);
    sViewsWithIds.put(R.id.txtEmail, 5);
    sViewsWithIds.put(R.id.txtMoreEmail, 6);
    sViewsWithIds.put(R.id.relAddress, 7);
    sViewsWithIds.put(R.id.txtAddress, 8);
    sViewsWithIds.put(R.id.txtMoreAddress, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 means pending until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentContactDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus nine views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is the only tagged view, so it is the only tag cleared here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Returns true for every id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed.
    return false;
  }
}
