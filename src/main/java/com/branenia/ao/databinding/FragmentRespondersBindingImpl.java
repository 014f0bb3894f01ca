/*
 * Gives the responders layout a binding whose root is a LinearLayout and whose twelve id-tagged
 * views are found once and handed to the parent binding class. The public constructor has
 * mapBindings fill a 13-slot array from the inflated tree, and the private one casts the slots,
 * claims the root and schedules a first pass. The only state is mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * There are no variables or observed fields to update.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenia.ao.R;

public class FragmentRespondersBindingImpl extends FragmentRespondersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.safety_alert, 1);
        sViewsWithIds.put(R.id.safetyOptions, 2);
        sViewsWithIds.put(R.id.label1, 3);
        sViewsWithIds.put(R.id.medical_alert, 4);
        sViewsWithIds.put(R.id.medicalOptions, 5);
        sViewsWithIds.put(R.id.label2, 6);
        sViewsWithIds.put(R.id.geo_fence_alert, 7);
        sViewsWithIds.put(R.id.geoFenceOptions, 8);
        sViewsWithIds.put(R.id.label3, 9);
        sViewsWithIds.put(R.id.roadside_assistance_alert, 10);
        sViewsWithIds.put(R.id.roadsideAssistanceOptions, 11);
        sViewsWithIds.put(R.id.label4, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRespondersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRespondersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the first one is slot
        // 7 (R.id.geo_fence_alert). The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so later
        // binding lookups on it return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts as all ones, and 0x1 keeps it nonzero, so hasPendingBindings stays true
        // until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * There is nothing to evaluate, so a pass only zeroes the flags.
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
