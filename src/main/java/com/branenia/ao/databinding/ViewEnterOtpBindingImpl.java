/*
 * Connects the OTP entry layout's six EditText views and its LinearLayout root to the typed fields
 * of ViewEnterOtpBinding. The public constructor calls mapBindings, which walks the inflated view
 * tree and fills a seven-slot array using the id-to-slot table built in the static block. The
 * private constructor then casts each slot into the superclass. The binding holds no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty flag.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class ViewEnterOtpBindingImpl extends ViewEnterOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so the six input ids take slots 1 to 6; for
        // example, R.id.et_otp_value_3 lands in bindings[3] and becomes the third EditText
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_otp_value_1, 1);
        sViewsWithIds.put(R.id.et_otp_value_2, 2);
        sViewsWithIds.put(R.id.et_otp_value_3, 3);
        sViewsWithIds.put(R.id.et_otp_value_4, 4);
        sViewsWithIds.put(R.id.et_otp_value_5, 5);
        sViewsWithIds.put(R.id.et_otp_value_6, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewEnterOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewEnterOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tag that inflation left on the root view, now that the view is wired
        // to this object.
        this.linOtpContainer.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
