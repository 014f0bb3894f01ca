/*
 * Supplies the concrete binding for fragment_add_new_phone. A static id-to-slot table lets
 * mapBindings collect the eight named views and the root ScrollView into a nine-element array, and
 * the private constructor passes these on by slot. The model is stored by setModel, which
 * setVariable reaches only for variable id 18. The dirty flag drives the rebind cycle:
 * invalidateAll sets it, executeBindings clears it without touching any view, and
 * hasPendingBindings tests it under the same lock.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentAddNewPhoneBindingImpl extends FragmentAddNewPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings reserves slot 0 for the root view.
        sViewsWithIds.put(R.id.lay_title_phone, 1);
        sViewsWithIds.put(R.id.tv_title_phone_bold, 2);
        sViewsWithIds.put(R.id.ib_help_phone, 3);
        sViewsWithIds.put(R.id.tv_title_phone, 4);
        sViewsWithIds.put(R.id.phone_input_view, 5);
        sViewsWithIds.put(R.id.sw_type_work, 6);
        sViewsWithIds.put(R.id.sw_type_personal, 7);
        sViewsWithIds.put(R.id.btn_add_phone, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddNewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with R.id.phone_input_view is stored in bindings[5] and reaches
        // the superclass as phoneInputView. A missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.branenia.ao.ui.view.PhoneInputView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // A root of any type other than ScrollView throws ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones once super returned. This call
        // replaces that value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so 0x2 makes hasPendingBindings return true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 18 is the generated binding id of the "model" variable
        if (18 == variableId) {
            // A value of another type throws ClassCastException. A null value passes the cast and
            // clears the model.
            setModel((com.branenia.ao.data.entity.ContactInfoAddPhoneModel) variable);
        }
        else {
            // Unknown ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.branenia.ao.data.entity.ContactInfoAddPhoneModel Model) {
        // Only the field changes. No dirty bit is set and requestRebind is not called, and
        // executeBindings never reads mModel.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, this callback has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since no view is written from the model.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
