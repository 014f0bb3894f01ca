/*
 * Builds the approve-contact-pending binding by collecting every relevant view in one mapBindings
 * pass over the tree. Twenty views with ids go to the parent's public fields. Two views without
 * ids, the root ScrollView and a LinearLayout, stay in private fields here. No variables or
 * observable fields exist, so the dirty flag is one bit that is set on invalidation and cleared by
 * executeBindings without touching any view.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentApproveContactPendingBindingImpl extends FragmentApproveContactPendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slots 0 and 1 hold the two views without ids, which mapBindings
     * finds through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lis_content, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.lin_contactname, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.textview_phoneno, 6);
        sViewsWithIds.put(R.id.txt_header, 7);
        sViewsWithIds.put(R.id.rel_distress, 8);
        sViewsWithIds.put(R.id.btn_emergency_alert, 9);
        sViewsWithIds.put(R.id.tv_distress, 10);
        sViewsWithIds.put(R.id.btn_generic_help, 11);
        sViewsWithIds.put(R.id.rel_location, 12);
        sViewsWithIds.put(R.id.btn_share_loc, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.btn_generic_help_loc, 15);
        sViewsWithIds.put(R.id.rel_checkin, 16);
        sViewsWithIds.put(R.id.btn_check_in, 17);
        sViewsWithIds.put(R.id.tv_checkin, 18);
        sViewsWithIds.put(R.id.btn_generic_help_checkin, 19);
        sViewsWithIds.put(R.id.btn_accept, 20);
        sViewsWithIds.put(R.id.btn_decline, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Like mboundView0, this view has no public field in the parent and is kept so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentApproveContactPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 and 1 for the two unnamed views, 2 to 21 for the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentApproveContactPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. btn_accept, slot 20, comes
        // first, and btn_decline, slot 21, comes third after btnCheckIn at slot 17. Changing an
        // index sends a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (android.widget.Button) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The two unnamed views are cast here rather than passed up, and each has its binding tag
        // cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and any non-zero value counts as pending.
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
        // Returns true for any id and keeps nothing, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
