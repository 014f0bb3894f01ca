/*
 * Builds the concrete binding for fragment_locate_friend_details by walking the inflated tree once
 * with mapBindings. That walk fills a nine-slot array, placing each view at the index its id has
 * in sViewsWithIds. Slots 1 to 8 go to the parent as typed fields, and slot 0, the root
 * ConstraintLayout, is kept here. No variable or observable field is bound, so executeBindings
 * only clears the dirty flag, and hasPendingBindings reports whether a scheduled rebind has yet to
 * run.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.view.maps.AOGoogleMapView;

public class FragmentLocateFriendDetailsBindingImpl extends FragmentLocateFriendDetailsBinding {
  /**
   * Null because this layout maps no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 1 to 8; slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_map_view_container, 1);
    sViewsWithIds.put(R.id.custom_map_view, 2);
    sViewsWithIds.put(R.id.iv_locate_friend_photo, 3);
    sViewsWithIds.put(R.id.linearLayout6, 4);
    sViewsWithIds.put(R.id.tv_locate_friend_name, 5);
    sViewsWithIds.put(R.id.ib_locate_friends_message, 6);
    sViewsWithIds.put(R.id.ib_locate_friends_call, 7);
    sViewsWithIds.put(R.id.view, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentLocateFriendDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length 9 is one more than the highest slot in sViewsWithIds, which is 8. A smaller value
    // leaves no room for the last view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentLocateFriendDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AOGoogleMapView) bindings[2]
        , (LinearLayout) bindings[1]
        , (ImageButton) bindings[7]
        , (ImageButton) bindings[6]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[8]
        );
    // Clearing the root's layout tag before setRootTag lets the root carry this binding instead.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so hasPendingBindings stays true until executeBindings runs.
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
    // The binding holds no variable, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change ever schedules a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
