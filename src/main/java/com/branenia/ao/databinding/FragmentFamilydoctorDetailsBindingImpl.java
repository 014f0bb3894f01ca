/*
 * Binds the doctor details form to FragmentFamilydoctorDetailsBinding. The public constructor
 * builds a 16-slot bindings array from the view tree, and the private one casts each slot to its
 * widget type. The views are two sets of name, contact and alternate-number fields with their
 * TextInputLayouts, two delete ImageViews and a save button. The binding has no variables, so
 * after construction only the dirty-flag bookkeeping runs.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentFamilydoctorDetailsBindingImpl extends FragmentFamilydoctorDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in the same order as the superclass constructor's parameters, so slot n
        // is passed as the nth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alternate_number, 1);
        sViewsWithIds.put(R.id.alternate_number2, 2);
        sViewsWithIds.put(R.id.btn_delete_doctor, 3);
        sViewsWithIds.put(R.id.btn_delete_doctor2, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
        sViewsWithIds.put(R.id.doctor_contact_no, 6);
        sViewsWithIds.put(R.id.doctor_contact_no2, 7);
        sViewsWithIds.put(R.id.et_alternate_number, 8);
        sViewsWithIds.put(R.id.et_alternate_number2, 9);
        sViewsWithIds.put(R.id.et_doctor_contact_no, 10);
        sViewsWithIds.put(R.id.et_doctor_contact_no2, 11);
        sViewsWithIds.put(R.id.et_doctor_name, 12);
        sViewsWithIds.put(R.id.et_doctor_name2, 13);
        sViewsWithIds.put(R.id.til_doctor_name, 14);
        sViewsWithIds.put(R.id.til_doctor_name2, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFamilydoctorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 and the fifteen ids above at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFamilydoctorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout. If a view in the layout changes
        // class, this throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding on that view
        // finds this instance.
        setRootTag(root);
        // Runs last, after mboundView0 and the superclass fields are set, because it schedules a
        // rebind of this object.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so nothing is written to the fifteen views. Clearing
        // the flags ends the pending state that invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
