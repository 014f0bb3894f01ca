/*
 * Binds the test setup screen layout to its views and shows either a list or a TextView depending
 * on one Integer variable, count. The constructor resolves the inflated hierarchy into a four-slot
 * array, passes the check-box and RecyclerView to the superclass, and keeps the root LinearLayout
 * and the TextView itself. setCount, called directly or through setVariable, stores the value and
 * sets a dirty bit. A later executeBindings pass reads and clears those bits under the lock on
 * this and then applies visibility.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentTestSetupScreenBindingImpl extends FragmentTestSetupScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only chb_check_all is found by id, and it goes into slot 3, which the constructor casts
        // to CheckBox. Slots 0 to 2 hold the views that carry binding expressions, and those are
        // found through their binding tags instead.
        sViewsWithIds.put(R.id.chb_check_all, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentTestSetupScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTestSetupScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvContacts.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass set visibility even if setCount is never
        // called. In that case count is null and unboxes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.count is recognised. Any other id returns false and stores nothing, and the
        // value must be an Integer or null to pass the cast.
        if (com.branenia.ao.BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.branenia.ao.BR.count);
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
            // Copying and clearing the flags in one locked step means a setCount that arrives
            // during the pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countInt0ViewVISIBLEViewGONE = 0;
        int countInt0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(count) > 0
                boolean countGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(mCount)) > (0);
                // For example, count 3 makes countGt0 true, so the list becomes VISIBLE and the
                // TextView GONE. A count of 0, a negative count or null gives the reverse, so
                // exactly one of the two views is visible after each pass.
                countInt0ViewVISIBLEViewGONE = ((countGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                countInt0ViewGONEViewVISIBLE = ((countGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(countInt0ViewGONEViewVISIBLE);
            this.rvContacts.setVisibility(countInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
