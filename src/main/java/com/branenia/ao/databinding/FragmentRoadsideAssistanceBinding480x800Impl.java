/*
 * Gives direct references to the views of a roadside-assistance fragment layout whose root is a
 * RelativeLayout, and runs the data-binding rebind cycle for it. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree and fill an array whose slots come from the
 * static id table. The private constructor then passes those slots to the base class in its own
 * parameter order. No variables or observable fields are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag under the
 * object's lock.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentRoadsideAssistanceBinding480x800Impl extends FragmentRoadsideAssistanceBinding {

    /**
     * There are no included layouts, so mapBindings finds every view through the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
     * fill slots 1 to 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots must stay unique and below the array size given to mapBindings; btn_submit takes
        // slot 32, the highest, which is why 33 slots are requested.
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
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRoadsideAssistanceBinding480x800Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 mapped ids plus the root at slot 0; an id missing from the inflated layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentRoadsideAssistanceBinding480x800Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Slots go in the base constructor's
        // parameter order, not slot order: slot 20 (btn_accident) first, then slot 10
        // (btn_battery). A view of another type under that id throws ClassCastException here.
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
        // The root must be a RelativeLayout or this cast throws; setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as there is nothing finer to track; this replaces the
                // all-ones starting value of the flag field.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only resets the flag to 0, which makes
        // hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
