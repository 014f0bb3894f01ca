/*
 * Builds the bottom menu binding by scanning the inflated hierarchy once and handing each view
 * found to BottomMenuBinding's constructor. The layout has no variables or expressions, so the
 * rebind cycle only manages a dirty flag. invalidateAll sets the flag and requestRebind schedules
 * executeBindings, which resets the flag to zero without touching any view.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class BottomMenuBindingImpl extends BottomMenuBinding  {

    /**
     * No included layouts are declared, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is found by its tag rather than by id, so the ids here fill slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_in_container, 1);
        sViewsWithIds.put(R.id.btn_check_in, 2);
        sViewsWithIds.put(R.id.btn_check_in_text, 3);
        sViewsWithIds.put(R.id.btn_safety_check_container, 4);
        sViewsWithIds.put(R.id.btn_safety_check, 5);
        sViewsWithIds.put(R.id.btn_safety_check_text, 6);
        sViewsWithIds.put(R.id.btn_raise_alert_container, 7);
        sViewsWithIds.put(R.id.btn_raise_alert, 8);
        sViewsWithIds.put(R.id.btn_raise_alert_text, 9);
        sViewsWithIds.put(R.id.btn_guarded_routes, 10);
        sViewsWithIds.put(R.id.btn_guarded_routes_text, 11);
        sViewsWithIds.put(R.id.btn_omega_events_container, 12);
        sViewsWithIds.put(R.id.btn_omega_events, 13);
        sViewsWithIds.put(R.id.btn_omega_events_text, 14);
        sViewsWithIds.put(R.id.btn_experience, 15);
        sViewsWithIds.put(R.id.btn_experience_text, 16);
        sViewsWithIds.put(R.id.btn_drawer_menu_container, 17);
        sViewsWithIds.put(R.id.btn_drawer_menu, 18);
    }

    public BottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, the root plus the 18 id-mapped views; mapBindings walks the tree
        // once and fills every slot, so no later id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from sViewsWithIds; for example, btn_check_in is slot 2 and is passed first
        // because the superclass takes its parameters in field-name order. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Removes the binding tag from the root container now that it has been mapped.
        this.container.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so a single bit is enough; any non-zero value makes
                // hasPendingBindings report true.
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
        // No observable fields exist, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag is the whole rebind, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
