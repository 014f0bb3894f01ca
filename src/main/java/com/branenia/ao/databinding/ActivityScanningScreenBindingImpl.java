/*
 * Resolves the scanning screen's views into ActivityScanningScreenBinding. sViewsWithIds gives
 * each of thirteen IDs a slot, mapBindings fills a 14-slot array from the inflated tree with the
 * root LinearLayout at slot 0, and the constructor casts the slots into the superclass. The layout
 * declares no variables or observable fields, so binding reduces to a dirty-flag word. That word
 * is guarded by this object's lock, set during construction and cleared by executeBindings.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branenia.ao.R;

public class ActivityScanningScreenBindingImpl extends ActivityScanningScreenBinding {


    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 13 with no gaps; slot 0 is left for the root.
        sViewsWithIds.put(R.id.scanning_screen_layout, 1);
        sViewsWithIds.put(R.id.outer, 2);
        sViewsWithIds.put(R.id.txt_freedom, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.centerImage, 5);
        sViewsWithIds.put(R.id.foundDevice, 6);
        sViewsWithIds.put(R.id.txt_move_closer, 7);
        sViewsWithIds.put(R.id.btn_skip, 8);
        sViewsWithIds.put(R.id.warningLayout, 9);
        sViewsWithIds.put(R.id.heading, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.btn_rescan, 12);
        sViewsWithIds.put(R.id.btn_skip_warning, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanningScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the 13 mapped IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScanningScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass fields, so btnRescan is slot 12, btnSkip is slot 8 and
        // btnSkipWarning is slot 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.skyfishjy.library.RippleBackground) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true until the first
        // executeBindings.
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
        // Any id is accepted and discarded because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
