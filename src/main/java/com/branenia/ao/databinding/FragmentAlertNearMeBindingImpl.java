/*
 * Concrete binding for fragment_alert_near_me. It walks the inflated tree once, puts each view
 * that has an id into a fixed slot of an array, and passes those views to the parent's fields. The
 * layout has no expressions or observed fields, so the rebind cycle tracks a single dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentAlertNearMeBindingImpl extends FragmentAlertNearMeBinding {

    /**
     * Stays null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the 17 ids take slots 1 to 17 and the array needs 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_active, 1);
        sViewsWithIds.put(R.id.filter_cancelled, 2);
        sViewsWithIds.put(R.id.filter_all, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.tv_filter_applied, 5);
        sViewsWithIds.put(R.id.map_container, 6);
        sViewsWithIds.put(R.id.custom_map_view, 7);
        sViewsWithIds.put(R.id.distress_list_container, 8);
        sViewsWithIds.put(R.id.noDistress, 9);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
        sViewsWithIds.put(R.id.rv_list_events, 11);
        sViewsWithIds.put(R.id.bottom_sheet_container, 12);
        sViewsWithIds.put(R.id.distress_info_drawable, 13);
        sViewsWithIds.put(R.id.info_label, 14);
        sViewsWithIds.put(R.id.incident_label, 15);
        sViewsWithIds.put(R.id.map_view_distress, 16);
        sViewsWithIds.put(R.id.list_view_distress, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAlertNearMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 given to mapBindings must be at least one more than the highest slot
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAlertNearMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bottomSheetContainer comes from slot 12 and customMapView from slot 7. Each cast must
        // match the class of the view that has that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.branenia.ao.ui.view.maps.AOGoogleMapView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The root RelativeLayout sits in slot 0 and has no field in the parent, so this class
        // keeps it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's plain tag to null. setRootTag then attaches this binding to the root,
        // so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps the flag consistent between invalidateAll, hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                // Only bit 0 is used. A value of 1 means the whole layout needs a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing. Every variable id and value is accepted and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push to views, so clearing the flag is the whole binding
            // pass. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
