/*
 * Builds the check-in location binding together with a nested binding for the bottom sheet.
 * mapBindings fills four slots: the root in 0, the map view in 1, the button in 2, and the bottom
 * sheet's own binding in 3. That nested binding is observed as local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it, so both refresh
 * together.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentCheckInLocationBindingImpl extends FragmentCheckInLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is sized to the four slots. Entry 0 places the include directly under the root,
        // with its tag name, the slot 3 it fills and the layout it inflates.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_check_in"},
            new int[] {3},
            new int[] {R.layout.bottom_sheet_check_in});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_map_view, 1);
        sViewsWithIds.put(R.id.btn_check_in, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckInLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested bottom sheet binding, watched under local id 0.
        super(bindingComponent, root, 1
            , (com.branenia.ao.databinding.BottomSheetCheckInBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.branenia.ao.ui.view.maps.AOGoogleMapView) bindings[1]
            );
        // This links the nested binding to this one as its container, after super has assigned the
        // bottomSheet field.
        setContainedBinding(this.bottomSheet);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; 0x1 is kept for changes reported by the bottom sheet.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh reaches the included
        // layout.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is also pending when only the bottom sheet has work, even if this binding's own
        // flags are zero.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the included layout observe lifecycle-aware data on the
        // same lifecycle.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.branenia.ao.databinding.BottomSheetCheckInBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.branenia.ao.databinding.BottomSheetCheckInBinding BottomSheet, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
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
        // The flags are cleared without being read, and every pass runs the bottom sheet's pending
        // bindings.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
