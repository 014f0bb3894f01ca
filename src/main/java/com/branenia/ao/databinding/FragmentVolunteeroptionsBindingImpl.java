/*
 * Links the volunteer-options layout's views to the typed fields of its parent binding. There are
 * no variables or expressions, so binding only tracks a dirty flag. The constructor has
 * mapBindings fill a 21-slot array using the static id table, casts each slot to the type the
 * parent constructor expects, and keeps slot 0 as the root. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentVolunteeroptionsBindingImpl extends FragmentVolunteeroptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must match its cast in the private constructor. For example, btn_save
        // gets slot 20 and is passed first as the AppCompatButton, while checkbox_safety gets slot
        // 3 and is cast to SwitchCompat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin, 1);
        sViewsWithIds.put(R.id.lin_content, 2);
        sViewsWithIds.put(R.id.checkbox_safety, 3);
        sViewsWithIds.put(R.id.lin_safetycheckbox, 4);
        sViewsWithIds.put(R.id.dsv_rv_safety, 5);
        sViewsWithIds.put(R.id.ch9, 6);
        sViewsWithIds.put(R.id.ch1, 7);
        sViewsWithIds.put(R.id.ch2, 8);
        sViewsWithIds.put(R.id.ch3, 9);
        sViewsWithIds.put(R.id.ch4, 10);
        sViewsWithIds.put(R.id.linear, 11);
        sViewsWithIds.put(R.id.lin_medicalcontent, 12);
        sViewsWithIds.put(R.id.checkbox_medical, 13);
        sViewsWithIds.put(R.id.lin_medicalcheckbox, 14);
        sViewsWithIds.put(R.id.dsv_rv_medical, 15);
        sViewsWithIds.put(R.id.ch5, 16);
        sViewsWithIds.put(R.id.ch6, 17);
        sViewsWithIds.put(R.id.ch7, 18);
        sViewsWithIds.put(R.id.ch8, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVolunteeroptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is the root slot plus the 20 table slots, so a slot of 21 or more would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVolunteeroptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the arguments follow the parent's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Slot 0 is the root, which has no entry in the id table; setRootTag then stores this
        // binding on the root so later lookups of that view find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // it.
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
        // Accepts any id, stores nothing and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
