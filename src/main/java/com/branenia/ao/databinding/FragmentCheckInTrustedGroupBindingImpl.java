/*
 * Maps the count onto view visibilities for the trusted-group layout. mapBindings fills a
 * seven-slot array; the constructor passes five of those views to the base class and keeps the
 * root LinearLayout and a TextView. mDirtyFlags records pending work: setCountCTG sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings runs after requestRebind. It takes and clears the
 * flags under the object lock, then applies visibilities. A count above zero shows the button,
 * header and list and hides the TextView; zero, a negative value or null gives the reverse.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentCheckInTrustedGroupBindingImpl extends FragmentCheckInTrustedGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The checkbox has no binding tag, so it is found by id and stored in slot 6; the other slots
    // hold the views whose tags the constructor clears.
    sViewsWithIds.put(R.id.chb_check_all_tg, 6);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll call sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView4;

  public FragmentCheckInTrustedGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size, slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCheckInTrustedGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 0, so no observable fields are tracked, and onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Clears the tags that mapBindings used to find these views.
    this.btnDone.setTag(null);
    this.headerTrustedGroups.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.relativeLayout1.setTag(null);
    this.rvTrustedGroups.setTag(null);
    setRootTag(root);
    // Schedules the first pass while the count is still null. At that point countCTG0 stays false,
    // so the button, header and list become GONE and the TextView becomes VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the flags instead of OR-ing them, which drops any pending 0x1. This is harmless
      // because 0x2 falls inside the 0x3 mask that executeBindings tests.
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
    // 7 is the countCTG property id, the same value setCountCTG passes to notifyPropertyChanged.
    // Any other id returns false, and a value that is not an Integer throws ClassCastException.
    if (7 == variableId) {
      setCountCTG((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCountCTG(@Nullable Integer CountCTG) {
    this.mCountCTG = CountCTG;
    synchronized(this) {
      // Uses the lock that executeBindings uses to read and clear the flags, so this bit cannot be
      // wiped without being seen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step. A setter call during the pass therefore
      // sets a fresh bit and triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer countCTG = mCountCTG;
    int countCTGViewVISIBLEViewGONE = 0;
    boolean countCTG0 = false;
    int countCTGTgListVisibilityViewGONEViewVISIBLEMboundView4VisibilityViewGONEViewVISIBLE = 0;
    boolean countCTGJavaLangIntegerZero = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null count skips this step, so countCTG0 stays false.
        if (countCTG != null) {
            // read countCTG > 0
            countCTG0 = (ViewDataBinding.safeUnbox(countCTG)) > (0);
        }
        if((dirtyFlags & 0x3L) != 0) {
            // The extra bits, 0x8 and 0x20 for a positive count and 0x4 and 0x10 otherwise, are
            // set only on the local copy.
            if(countCTG0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

        // read countCTG > 0 ? View.VISIBLE : View.GONE
        countCTGViewVISIBLEViewGONE = ((countCTG0) ? (View.VISIBLE) : (View.GONE));
        // read countCTG > 0
        countCTGJavaLangIntegerZero = (ViewDataBinding.safeUnbox(countCTG)) > (0);
        // read countCTG > 0 ? View.GONE : View.VISIBLE
        countCTGTgListVisibilityViewGONEViewVISIBLEMboundView4VisibilityViewGONEViewVISIBLE = ((countCTGJavaLangIntegerZero) ? (View.GONE) : (View.VISIBLE));
    }
    // Example: a count of 3 makes btnDone, the header and the list VISIBLE and the TextView GONE;
    // a count of 0 produces the opposite.
    if ((dirtyFlags & 0x3L) != 0) {
        this.btnDone.setVisibility(countCTGViewVISIBLEViewGONE);
        this.headerTrustedGroups.setVisibility(countCTGViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(countCTGTgListVisibilityViewGONEViewVISIBLEMboundView4VisibilityViewGONEViewVISIBLE);
        this.rvTrustedGroups.setVisibility(countCTGViewVISIBLEViewGONE);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never anything to react to.
    return false;
  }
}
