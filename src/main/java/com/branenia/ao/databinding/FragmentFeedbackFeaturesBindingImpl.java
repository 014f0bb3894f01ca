/*
 * Concrete binding for fragment_feedback_features. Its constructor walks the inflated tree once
 * through mapBindings, collecting the views into an array indexed by slot, and hands them to the
 * parent constructor. After that it tracks only a dirty flag. The layout binds no expressions, so
 * executeBindings just clears the flag, invalidateAll sets it and schedules a rebind, and
 * hasPendingBindings reports whether it is still set.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentFeedbackFeaturesBindingImpl extends FragmentFeedbackFeaturesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root ScrollView,
        // which needs no entry here, so the eleven ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exp_type, 1);
        sViewsWithIds.put(R.id.ll_safety_medical_alert, 2);
        sViewsWithIds.put(R.id.fsv_safety_medical_alert, 3);
        sViewsWithIds.put(R.id.ll_vehicle_alert, 4);
        sViewsWithIds.put(R.id.fsv_vehicle_alert, 5);
        sViewsWithIds.put(R.id.ll_feedback_checkin, 6);
        sViewsWithIds.put(R.id.fsv_feedback_checkin, 7);
        sViewsWithIds.put(R.id.ll_feedback_locate_friends, 8);
        sViewsWithIds.put(R.id.fsv_feedback_locate_friends, 9);
        sViewsWithIds.put(R.id.ll_feedback_safety_check, 10);
        sViewsWithIds.put(R.id.fsv_feedback_safety_check, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFeedbackFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 12 is the highest slot (11) plus one. Adding an id to the map means
        // giving it a new slot and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order of the parent constructor's parameters, not in slot order.
        // For example, R.id.fsv_feedback_checkin is put at slot 7, so bindings[7] becomes the
        // second argument, fsvFeedbackCheckin.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root view, then setRootTag records this binding on the root so
        // later lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, because the binding has no variables or observed
                // fields with flags of their own.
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
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered and no field change asks
        // for a rebind.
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
