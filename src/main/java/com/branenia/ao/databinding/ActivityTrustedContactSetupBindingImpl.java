/*
 * Connects the trusted-contact setup layout to its fields and keeps the nested bottom-menu binding
 * in step with this one. mapBindings fills seven slots and creates the nested binding at slot 2,
 * inside the container at slot 1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the nested binding after handling this instance's mDirtyFlags.
 * In those flags, 0x1 marks a change in the nested binding and 0x2 marks a full rebind.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class ActivityTrustedContactSetupBindingImpl extends ActivityTrustedContactSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, container 1, nested binding 2, and four id slots 3 to 6. The
        // include entry says the view in slot 1 holds an include tagged bottom_menu, whose binding
        // goes in slot 2 and is built from R.layout.bottom_menu.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_menu"},
            new int[] {2},
            new int[] {R.layout.bottom_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.q_setup_complete, 3);
        sViewsWithIds.put(R.id.q_setup_complete_text, 4);
        sViewsWithIds.put(R.id.btn_add, 5);
        sViewsWithIds.put(R.id.btn_skip, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTrustedContactSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTrustedContactSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.branenia.ao.databinding.BottomMenuBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the nested one, so rebind requests from the nested
        // binding pass up to this one.
        setContainedBinding(this.menuBottom);
        this.relBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too ensures that a full rebind also refreshes the bottom
        // menu.
        menuBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings below
        // runs it.
        if (menuBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuBottom((com.branenia.ao.databinding.BottomMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuBottom(BottomMenuBinding MenuBottom, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps any flag already set, such as a pending 0x2 full rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings after this instance's flags are cleared.
        executeBindingsOn(menuBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
