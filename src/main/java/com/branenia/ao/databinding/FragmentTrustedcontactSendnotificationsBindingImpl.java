/*
 * Fills the send-notifications binding for a layout with no variables or expressions. The id table
 * gives each of fifteen views a slot in layout order, and mapBindings resolves those views plus
 * the root into a sixteen-slot array. The constructor then reorders the slots into the superclass
 * parameter order. After that, the dirty flag only records whether the first, empty pass has run.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentTrustedcontactSendnotificationsBindingImpl extends FragmentTrustedcontactSendnotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which the ids are listed here, not the superclass field order,
        // and the constructor below is what reconciles the two.
        sViewsWithIds.put(R.id.lin_main, 1);
        sViewsWithIds.put(R.id.txt_pendingapproval, 2);
        sViewsWithIds.put(R.id.pending_expand_pending, 3);
        sViewsWithIds.put(R.id.recycler_pending, 4);
        sViewsWithIds.put(R.id.view_pending, 5);
        sViewsWithIds.put(R.id.txt_approved, 6);
        sViewsWithIds.put(R.id.pending_expand_approved, 7);
        sViewsWithIds.put(R.id.recycler_approved, 8);
        sViewsWithIds.put(R.id.rel_disabled, 9);
        sViewsWithIds.put(R.id.txt_disabled, 10);
        sViewsWithIds.put(R.id.pending_expand_disable, 11);
        sViewsWithIds.put(R.id.recycler_disabled, 12);
        sViewsWithIds.put(R.id.view_disabled, 13);
        sViewsWithIds.put(R.id.linear_send_empty_notification, 14);
        sViewsWithIds.put(R.id.btn_trusted_addcontactsend, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTrustedcontactSendnotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers the fifteen id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTrustedcontactSendnotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to fit the superclass parameter list. For example,
        // btnTrustedAddcontactsend comes first but reads slot 15, linMain comes second and reads
        // slot 1, and viewPending comes last and reads slot 5. Swapping an index would hand a
        // field the wrong view, or would throw ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the flag makes hasPendingBindings return true until the first executeBindings
        // clears it.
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
        // No variable is stored, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
