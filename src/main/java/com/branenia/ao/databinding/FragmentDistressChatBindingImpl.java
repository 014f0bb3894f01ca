/*
 * Concrete distress-chat binding with no variables. The root RelativeLayout fills slot 0 and
 * becomes containerMain, and the other five views are found by id in slots 1 to 5. mDirtyFlags
 * only records that a pass is pending, and executeBindings clears it without updating any view.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentDistressChatBindingImpl extends FragmentDistressChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers must match the bindings indices used in the private constructor; for
    // example, rv_messages in slot 1 becomes rvMessages.
    sViewsWithIds.put(R.id.rv_messages, 1);
    sViewsWithIds.put(R.id.ll_input, 2);
    sViewsWithIds.put(R.id.et_message_text, 3);
    sViewsWithIds.put(R.id.ib_send_message, 4);
    sViewsWithIds.put(R.id.media_share, 5);
  }

  /**
   * -1 means pending until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentDistressChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root plus five id-matched views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDistressChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.branenia.ao.ui.view.MediaShareView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The root is also the containerMain field, so its tag is cleared through that field.
    this.containerMain.setTag(null);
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
    boolean variableSet = true;
    // Returns true for every id and ignores the value.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only resets the pending flag, which makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
