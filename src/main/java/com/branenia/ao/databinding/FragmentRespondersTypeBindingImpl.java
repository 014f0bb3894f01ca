/*
 * Gives the responders type layout, whose root is a LinearLayout, a concrete binding that finds
 * its thirteen id-tagged views once and passes them to FragmentRespondersTypeBinding. mapBindings
 * fills a 14-slot array, and the private constructor casts the slots, claims the root and
 * schedules a first pass. mDirtyFlags, guarded by the instance lock, is the only state: it is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenia.ao.R;

public class FragmentRespondersTypeBindingImpl extends FragmentRespondersTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 13 follow this order; slot 0 is the LinearLayout root, so the array has 14
        // entries.
        sViewsWithIds.put(R.id.pageHeading, 1);
        sViewsWithIds.put(R.id.checkBoxPolice, 2);
        sViewsWithIds.put(R.id.checkBoxMedics, 3);
        sViewsWithIds.put(R.id.checkBoxFireFighter, 4);
        sViewsWithIds.put(R.id.checkBoxGuardOnAngels, 5);
        sViewsWithIds.put(R.id.checkBoxFemaleAngels, 6);
        sViewsWithIds.put(R.id.linearLayoutTrustedGroups, 7);
        sViewsWithIds.put(R.id.checkBoxTrustedGroups, 8);
        sViewsWithIds.put(R.id.iv_tg_button, 9);
        sViewsWithIds.put(R.id.linearLayoutSecurityService, 10);
        sViewsWithIds.put(R.id.checkBoxSecurityService, 11);
        sViewsWithIds.put(R.id.iv_ss_button, 12);
        sViewsWithIds.put(R.id.tv_select_trusted_contact, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRespondersTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRespondersTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so checkBoxFemaleAngels
        // takes slot 6 and pageHeading slot 1. Reordering the parent's parameters means reordering
        // these casts.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root holding this binding
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start and keeps the flags nonzero until
                // executeBindings zeroes them.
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
        // No observed fields are registered, as the 0 passed to super shows, so no change asks for
        // a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
