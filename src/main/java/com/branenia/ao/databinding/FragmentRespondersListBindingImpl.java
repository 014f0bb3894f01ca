/*
 * Gives the responders list layout, whose root is a ConstraintLayout, a concrete binding that
 * locates its sixteen id-tagged views and hands them to FragmentRespondersListBinding. The public
 * constructor has mapBindings fill a 17-slot array from the inflated tree. The private constructor
 * then casts each slot to its view type, claims the root and schedules a first pass. There are no
 * variables or observed fields, so the only state is mDirtyFlags under the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenia.ao.R;

public class FragmentRespondersListBindingImpl extends FragmentRespondersListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 16 follow the order listed; slot 0 is the root, which is why mapBindings is
        // asked for 17.
        sViewsWithIds.put(R.id.iv_guardian_angels, 1);
        sViewsWithIds.put(R.id.tv_guardon_angels, 2);
        sViewsWithIds.put(R.id.tv_guardon_angels_count, 3);
        sViewsWithIds.put(R.id.tv_trusted_contact, 4);
        sViewsWithIds.put(R.id.iv_police, 5);
        sViewsWithIds.put(R.id.tv_police, 6);
        sViewsWithIds.put(R.id.tv_police_count, 7);
        sViewsWithIds.put(R.id.iv_medics, 8);
        sViewsWithIds.put(R.id.tv_medics, 9);
        sViewsWithIds.put(R.id.tv_medics_count, 10);
        sViewsWithIds.put(R.id.iv_fire_fighters, 11);
        sViewsWithIds.put(R.id.tv_fire_fighters, 12);
        sViewsWithIds.put(R.id.tv_fire_fighters_count, 13);
        sViewsWithIds.put(R.id.iv_trusted_contacts, 14);
        sViewsWithIds.put(R.id.tv_trusted_contact_count, 15);
        sViewsWithIds.put(R.id.tv_invite_friends, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRespondersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRespondersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so
        // ivFireFighters comes first from slot 11 and ivGuardianAngels from slot 1. A mismatched
        // slot would give a field the wrong view or fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root carry this binding, which later
        // binding lookups on it return.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start with 0x1 keeps the flags nonzero, so the
                // constructor's call leaves one pass pending.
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
        // No variable is stored; every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // A pass evaluates nothing and only zeroes the flags, turning hasPendingBindings false.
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
