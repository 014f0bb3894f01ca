/*
 * Concrete binding for fragment_add_address. It resolves the root LinearLayout and nineteen
 * id-bearing views into one array, passes eighteen of the id-bearing views in alphabetical field
 * order to the parent, and keeps the root itself in a private field. The layout has no variables
 * or observed fields, so a rebind only clears the dirty-flag word.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding  {

    /**
     * Null here means no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 belongs to the root, so the ids registered below take slots 1 to 19 in the order the
     * layout declares them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_address, 1);
        sViewsWithIds.put(R.id.et_address, 2);
        sViewsWithIds.put(R.id.til_country, 3);
        sViewsWithIds.put(R.id.et_country, 4);
        sViewsWithIds.put(R.id.tv_label_state, 5);
        sViewsWithIds.put(R.id.tv_label_zip, 6);
        sViewsWithIds.put(R.id.til_state, 7);
        sViewsWithIds.put(R.id.et_state, 8);
        sViewsWithIds.put(R.id.til_zip, 9);
        sViewsWithIds.put(R.id.et_zip, 10);
        sViewsWithIds.put(R.id.tv_label_city, 11);
        sViewsWithIds.put(R.id.til_city, 12);
        sViewsWithIds.put(R.id.et_city, 13);
        sViewsWithIds.put(R.id.tv_label_type, 14);
        sViewsWithIds.put(R.id.lay_spinner_phone, 15);
        sViewsWithIds.put(R.id.til_type, 16);
        sViewsWithIds.put(R.id.et_type, 17);
        sViewsWithIds.put(R.id.spinner_address_type, 18);
        sViewsWithIds.put(R.id.btn_add_address, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 20 is the array size: the root plus the nineteen registered ids.
     */
    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: et_city is registered as slot 13, so bindings[13] is passed as the third
        // view argument and becomes etCity. Slot numbers follow the layout while the argument
        // order follows field names, so each cast index must be checked against sViewsWithIds when
        // the layout changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout from slot 0 has no field in the parent and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it. setRootTag then associates this
        // binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set all flag bits by now. This call reduces them to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are made while holding this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, executing bindings only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
