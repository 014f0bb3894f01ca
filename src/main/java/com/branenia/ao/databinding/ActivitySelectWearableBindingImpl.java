/*
 * Binds the views of the select-wearable layout to typed fields. The constructor walks the root
 * once, fills an array of views by slot, passes them to the abstract parent and queues a rebind.
 * This class stores no variables and observes no fields, so a rebind only clears mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings share that field under a lock on this
 * instance.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class ActivitySelectWearableBindingImpl extends ActivitySelectWearableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array that mapBindings fills. Slot 0 is kept
        // for the root, so the slots here run from 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outer, 1);
        sViewsWithIds.put(R.id.linlay_freedom_key, 2);
        sViewsWithIds.put(R.id.freedomKeyGuadon, 3);
        sViewsWithIds.put(R.id.freedomKey, 4);
        sViewsWithIds.put(R.id.linlay_freedom_basic, 5);
        sViewsWithIds.put(R.id.nameBasic, 6);
        sViewsWithIds.put(R.id.basic, 7);
        sViewsWithIds.put(R.id.linlay_freedom_explorer, 8);
        sViewsWithIds.put(R.id.freedomExplorerGuadon, 9);
        sViewsWithIds.put(R.id.freedomExplorer, 10);
        sViewsWithIds.put(R.id.linlay_freedom_xxx, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectWearableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 12 covers the root at slot 0 plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectWearableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast reads the slot from the
        // table above; for example, bindings[7] holds the view with id basic.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, and it stands for a full rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so running the bindings only resets the dirty state.
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
