/*
 * Binds the fragment_safety_check layout, whose root is a ConstraintLayout, to the typed view
 * fields declared by its base class. mapBindings fills a 22-slot array using the static id table,
 * with slot 0 for the root. The private constructor then passes the slots to the base in its
 * parameter order. No variables or observable fields exist, so the rebind methods only set, check
 * and clear a dirty flag that is guarded by the object's lock.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentSafetyCheckBindingImpl extends FragmentSafetyCheckBinding {

    /**
     * No included layouts, so mapBindings resolves views from the id table only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 21 in the bindings array; the root fills slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.custom_map_view, 1);
        sViewsWithIds.put(R.id.current_location, 2);
        sViewsWithIds.put(R.id.iv_mylocation, 3);
        sViewsWithIds.put(R.id.tv_current_location, 4);
        sViewsWithIds.put(R.id.tv_real_location, 5);
        sViewsWithIds.put(R.id.iv_edit_location, 6);
        sViewsWithIds.put(R.id.responders_count, 7);
        sViewsWithIds.put(R.id.tv_responders, 8);
        sViewsWithIds.put(R.id.tv_responders_count, 9);
        sViewsWithIds.put(R.id.tv_safe_centers_count, 10);
        sViewsWithIds.put(R.id.tv_safe_centers, 11);
        sViewsWithIds.put(R.id.iv_responders, 12);
        sViewsWithIds.put(R.id.alerts_count, 13);
        sViewsWithIds.put(R.id.tv_alerts, 14);
        sViewsWithIds.put(R.id.tv_alerts_count, 15);
        sViewsWithIds.put(R.id.days_count, 16);
        sViewsWithIds.put(R.id.iv_alerts, 17);
        sViewsWithIds.put(R.id.ib_alert_settings, 18);
        sViewsWithIds.put(R.id.ll_po_up_message, 19);
        sViewsWithIds.put(R.id.tv_po_up_message, 20);
        sViewsWithIds.put(R.id.ib_po_up_close, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSafetyCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the 21 mapped ids plus the root; a missing id leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Arguments follow the base parameter order, not slot order: slot 13
        // (alerts_count) first, slot 1 (custom_map_view) third. A view whose type differs from its
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            , (com.branenia.ao.ui.view.maps.AOGoogleMapView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The root must be a ConstraintLayout; setRootTag then records this binding on the root
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty and replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Runs executeBindings on a later frame rather than at once.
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
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields means no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a rebind only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
