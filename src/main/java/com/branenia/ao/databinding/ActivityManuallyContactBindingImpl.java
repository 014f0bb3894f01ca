/*
 * Wires the manual-contact layout's views into the fields of ActivityManuallyContactBinding. The
 * static table gives each view ID a slot in the array that mapBindings fills from the inflated
 * tree, and the private constructor casts those slots into the superclass constructor. The layout
 * binds no variables or observable fields, so the only state is the dirty-flag word. That word
 * starts with every bit set, drops to one bit during construction and becomes zero once
 * executeBindings runs, and every method that touches it holds this object's lock.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branenia.ao.R;

public class ActivityManuallyContactBindingImpl extends ActivityManuallyContactBinding {


    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array; index 0 is kept for the root
     * LinearLayout, so the IDs start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_full_name, 1);
        sViewsWithIds.put(R.id.ac_full_name, 2);
        sViewsWithIds.put(R.id.til_email, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.phone_input_view, 5);
        sViewsWithIds.put(R.id.iv_emergency_alert, 6);
        sViewsWithIds.put(R.id.ib_emergency_alert_help, 7);
        sViewsWithIds.put(R.id.cb_emergency_alert, 8);
        sViewsWithIds.put(R.id.iv_check_in, 9);
        sViewsWithIds.put(R.id.ib_check_in_information_help, 10);
        sViewsWithIds.put(R.id.cb_check_in_info, 11);
        sViewsWithIds.put(R.id.iv_share_location, 12);
        sViewsWithIds.put(R.id.ib_share_location_help, 13);
        sViewsWithIds.put(R.id.cb_share_location, 14);
        sViewsWithIds.put(R.id.btn_add_contact, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManuallyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 16 slots: the 15 IDs in sViewsWithIds plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityManuallyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not the slot numbers: the first view
        // passed is slot 2 (ac_full_name) and the last is slot 1 (til_full_name). The zero local
        // field count matches onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.branenia.ao.ui.view.PhoneInputView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a pass pending, so hasPendingBindings reports true until executeBindings
        // first runs.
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
        // No variables are declared, so any id and value is ignored and true is returned without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so running the bindings only clears the flags and
            // turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
