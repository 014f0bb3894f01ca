/*
 * Concrete binding for fragment_hospital_details. One mapBindings pass over the inflated tree
 * fills a 28-slot array, and the constructor hands 27 of those views to the parent constructor and
 * keeps slot 0, the root LinearLayout, for itself. The layout binds no expressions, so the only
 * state is a dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentHospitalDetailsBindingImpl extends FragmentHospitalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 hold the first set of views and slots 14 to 26 hold the second set in the
        // same order, so each 2 view sits 13 slots after its partner. For example,
        // til_hospital_name is at 2 and til_hospital_name2 is at 15. btn_save takes the last slot,
        // 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete_hospital, 1);
        sViewsWithIds.put(R.id.til_hospital_name, 2);
        sViewsWithIds.put(R.id.et_hospital_name, 3);
        sViewsWithIds.put(R.id.hospital_contact_no, 4);
        sViewsWithIds.put(R.id.et_hospital_contact_no, 5);
        sViewsWithIds.put(R.id.address_map, 6);
        sViewsWithIds.put(R.id.tv_hospital_address, 7);
        sViewsWithIds.put(R.id.tvHospitalLat, 8);
        sViewsWithIds.put(R.id.tvHospitalLon, 9);
        sViewsWithIds.put(R.id.doctor_name, 10);
        sViewsWithIds.put(R.id.et_doctor_name, 11);
        sViewsWithIds.put(R.id.doctor_contact_no, 12);
        sViewsWithIds.put(R.id.et_doctor_contact_no, 13);
        sViewsWithIds.put(R.id.btn_delete_hospital2, 14);
        sViewsWithIds.put(R.id.til_hospital_name2, 15);
        sViewsWithIds.put(R.id.et_hospital_name2, 16);
        sViewsWithIds.put(R.id.hospital_contact_no2, 17);
        sViewsWithIds.put(R.id.et_hospital_contact_no2, 18);
        sViewsWithIds.put(R.id.address_map2, 19);
        sViewsWithIds.put(R.id.tv_hospital_address2, 20);
        sViewsWithIds.put(R.id.tvHospitalLat2, 21);
        sViewsWithIds.put(R.id.tvHospitalLon2, 22);
        sViewsWithIds.put(R.id.doctor_name2, 23);
        sViewsWithIds.put(R.id.et_doctor_name2, 24);
        sViewsWithIds.put(R.id.doctor_contact_no2, 25);
        sViewsWithIds.put(R.id.et_doctor_contact_no2, 26);
        sViewsWithIds.put(R.id.btn_save, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHospitalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 28 is the highest slot (27) plus one. A new id needs a new slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHospitalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // addressMap comes first and reads bindings[6], and btnSave comes fifth and reads
        // bindings[27].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on the root so it can
        // be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because this binding has no variables or observed fields.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, keeps no value and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change triggers a
        // rebind.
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
