/*
 * Wires the medical-details layout's sixteen id views into the superclass fields, with no bindable
 * variables. mapBindings fills a seventeen-slot array in layout order. The private constructor
 * then reorders the slots to match the superclass parameters. The dirty flag only tracks whether a
 * pass is outstanding, and executeBindings just clears it.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentMedicalDetailsBindingImpl extends FragmentMedicalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in layout order, with each container immediately followed by its more-prefixed
        // TextView. The containers take the odd slots and the TextViews the even slots from 2 to
        // 16.
        sViewsWithIds.put(R.id.blood_type_container, 1);
        sViewsWithIds.put(R.id.more_blood_type, 2);
        sViewsWithIds.put(R.id.ambulance_service_container, 3);
        sViewsWithIds.put(R.id.more_ambulance_service, 4);
        sViewsWithIds.put(R.id.hospital_details_container, 5);
        sViewsWithIds.put(R.id.more_hospital_details, 6);
        sViewsWithIds.put(R.id.doctors_details_container, 7);
        sViewsWithIds.put(R.id.more_doctors_details, 8);
        sViewsWithIds.put(R.id.allergies_container, 9);
        sViewsWithIds.put(R.id.more_allergies, 10);
        sViewsWithIds.put(R.id.medical_conditions_container, 11);
        sViewsWithIds.put(R.id.more_medical_conditions, 12);
        sViewsWithIds.put(R.id.medications_container, 13);
        sViewsWithIds.put(R.id.more_medications, 14);
        sViewsWithIds.put(R.id.additional_notes_container, 15);
        sViewsWithIds.put(R.id.more_additional_notes, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMedicalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 15 (additional_notes_container) goes first
        // as additionalNotesContainer, and slot 1 (blood_type_container) goes fourth as
        // bloodTypeContainer. A wrong index here binds the wrong section without any error as long
        // as the types match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout. It is kept privately because the superclass has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, although that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with 0x1.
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
        // Returns true for every id because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flag, which lets hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
