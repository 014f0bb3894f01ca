/*
 * Concrete binding for fragment_leave_trusted_group. mapBindings walks the inflated tree once into
 * a 7-slot array. Slots 2 to 6 go to the parent constructor, and the two LinearLayouts in slots 0
 * and 1 are kept as private fields. The layout binds no expressions, so the only state is a dirty
 * flag, which invalidateAll sets, executeBindings clears and hasPendingBindings checks.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentLeaveTrustedGroupBindingImpl extends FragmentLeaveTrustedGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids start at slot 2 because slots 0 and 1 hold the outer and inner LinearLayouts.
        // Those two have no entry here, so mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tg_photo, 2);
        sViewsWithIds.put(R.id.nameTrustedGroup, 3);
        sViewsWithIds.put(R.id.descTrustedGroup, 4);
        sViewsWithIds.put(R.id.btn_generic_help_loc, 5);
        sViewsWithIds.put(R.id.leaveGroup, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner LinearLayout from slot 1. It is held privately and is not exposed through the
     * parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLeaveTrustedGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 is the highest slot (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLeaveTrustedGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, btnGenericHelpLoc is first
        // and reads bindings[5], while leaveGroup is fourth and reads bindings[6].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both kept layouts have their tags cleared, then setRootTag records this binding on the
        // root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the scheduled rebind runs executeBindings once.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never needs a rebind.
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
