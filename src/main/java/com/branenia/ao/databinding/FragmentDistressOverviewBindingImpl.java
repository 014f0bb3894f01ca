/*
 * Concrete binding for fragment_distress_overview. A static table gives each view id a fixed slot,
 * and mapBindings fills a 34-element array from it. The private constructor then casts each slot
 * to its field type and hands the views to the superclass in that class's parameter order. A
 * dirty-flag word guarded by the instance lock tracks whether a rebind is pending. No variables or
 * observed fields are handled, so a rebind only clears that word.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentDistressOverviewBindingImpl extends FragmentDistressOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 33; slot 0 is reserved for the root view, which has no entry
        // in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_omega_event_info, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.tv_gender, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.iv_info_official, 6);
        sViewsWithIds.put(R.id.distance_icon, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.iv_area_and_status, 10);
        sViewsWithIds.put(R.id.tv_area, 11);
        sViewsWithIds.put(R.id.status, 12);
        sViewsWithIds.put(R.id.distance_container, 13);
        sViewsWithIds.put(R.id.distance, 14);
        sViewsWithIds.put(R.id.distance_label, 15);
        sViewsWithIds.put(R.id.responders_container, 16);
        sViewsWithIds.put(R.id.responders_icon, 17);
        sViewsWithIds.put(R.id.responders_count, 18);
        sViewsWithIds.put(R.id.responders_label, 19);
        sViewsWithIds.put(R.id.evidence_container, 20);
        sViewsWithIds.put(R.id.evidence_count, 21);
        sViewsWithIds.put(R.id.evidence_label, 22);
        sViewsWithIds.put(R.id.tv_reward, 23);
        sViewsWithIds.put(R.id.tv_reward_label, 24);
        sViewsWithIds.put(R.id.left_scroll, 25);
        sViewsWithIds.put(R.id.responders_type_container, 26);
        sViewsWithIds.put(R.id.ll_types, 27);
        sViewsWithIds.put(R.id.right_scroll, 28);
        sViewsWithIds.put(R.id.police_and_hospital_search_container, 29);
        sViewsWithIds.put(R.id.btn_search_police, 30);
        sViewsWithIds.put(R.id.btn_search_fire_station, 31);
        sViewsWithIds.put(R.id.btn_search_hospital, 32);
        sViewsWithIds.put(R.id.view_responders, 33);
    }

    public FragmentDistressOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover the 33 ids in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentDistressOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter list, so slot numbers jump
        // around. activityOmegaEventInfo takes bindings[1], bottomSheetActivity takes the root at
        // bindings[0], then the three search buttons take 31, 32 and 30. A wrong index of the same
        // view type compiles but shows content in another view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (com.branenia.ao.ui.view.RespondersView) bindings[33]
            );
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view.
        this.bottomSheetActivity.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last step, after every field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word starts with all 64 bits set; this narrows it to bit 0. requestRebind runs
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag word under the same lock that invalidateAll and executeBindings use, so a
        // read and a reset do not overlap.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so every
        // change reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag word; no view is written during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
