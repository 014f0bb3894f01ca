/*
 * Binds the views of a roadside-assistance fragment layout whose root is a LinearLayout and keeps
 * the rebind bookkeeping that ViewDataBinding expects. Construction runs in two steps. mapBindings
 * first fills a 33-slot array from the static id table, then the private constructor casts each
 * slot and passes it to the base class. With no variables or observable fields, the overridden
 * methods only manage a single dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the object's monitor.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentRoadsideAssistanceBindingImpl extends FragmentRoadsideAssistanceBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a fixed slot in the bindings array; slot 0 is never listed because
     * mapBindings puts the root there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The table runs from tv at slot 1 to btn_submit at slot 32; adding a view needs a new
        // unused slot and a larger array size in the constructor.
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.ll_first_row, 2);
        sViewsWithIds.put(R.id.container_lost_keys, 3);
        sViewsWithIds.put(R.id.btn_lost_keys, 4);
        sViewsWithIds.put(R.id.iv_lost_keys, 5);
        sViewsWithIds.put(R.id.container_no_petrol, 6);
        sViewsWithIds.put(R.id.btn_no_petrol, 7);
        sViewsWithIds.put(R.id.iv_no_petrol, 8);
        sViewsWithIds.put(R.id.container_battery, 9);
        sViewsWithIds.put(R.id.btn_battery, 10);
        sViewsWithIds.put(R.id.iv_battery, 11);
        sViewsWithIds.put(R.id.ll_second_row, 12);
        sViewsWithIds.put(R.id.container_tire, 13);
        sViewsWithIds.put(R.id.btn_tire, 14);
        sViewsWithIds.put(R.id.iv_tire, 15);
        sViewsWithIds.put(R.id.container_engine, 16);
        sViewsWithIds.put(R.id.btn_engine, 17);
        sViewsWithIds.put(R.id.iv_engine, 18);
        sViewsWithIds.put(R.id.container_accident, 19);
        sViewsWithIds.put(R.id.btn_accident, 20);
        sViewsWithIds.put(R.id.iv_accident, 21);
        sViewsWithIds.put(R.id.tv_select_responders, 22);
        sViewsWithIds.put(R.id.ll_responders, 23);
        sViewsWithIds.put(R.id.container_trusted_contacts, 24);
        sViewsWithIds.put(R.id.btn_trusted_contacts, 25);
        sViewsWithIds.put(R.id.iv_trusted_contacts, 26);
        sViewsWithIds.put(R.id.container_guardian_angels, 27);
        sViewsWithIds.put(R.id.btn_guardian_angels, 28);
        sViewsWithIds.put(R.id.iv_guardian_angels, 29);
        sViewsWithIds.put(R.id.container_bottom_buttons, 30);
        sViewsWithIds.put(R.id.btn_cancel, 31);
        sViewsWithIds.put(R.id.btn_submit, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRoadsideAssistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 33 slots, one per mapped id plus the root; views not present in the inflated
        // tree stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentRoadsideAssistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence 0. Arguments follow the base constructor's parameter order:
        // slot 31 (btn_cancel) is the third argument and slot 32 (btn_submit) the eighth. A view
        // whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[31]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        // The root must be a LinearLayout for this cast to succeed; after its tag is cleared,
        // setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the whole binding dirty; writing it under the lock keeps
                // hasPendingBindings from reading a half-done change.
                mDirtyFlags = 0x1L;
        }
        // Defers the actual rebind to executeBindings on a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing here stores the value; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields means no change event can reach this, so it never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
