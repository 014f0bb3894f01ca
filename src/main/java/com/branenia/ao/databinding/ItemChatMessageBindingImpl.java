/*
 * Builds the chat message row binding by locating all eighteen named views in one pass over the
 * row. It then passes them to ItemChatMessageBinding in that class's parameter order. The root
 * RelativeLayout is kept in a private field rather than exposed. No data expressions are
 * evaluated: executeBindings only clears the dirty flag that invalidateAll sets. Pending-state
 * checks and rebind requests therefore work without changing any view.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class ItemChatMessageBindingImpl extends ItemChatMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 hold the left or start views and 10 to 18 hold the right or end views. Slot 0
     * is kept for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.triangle_layout_left, 1);
        sViewsWithIds.put(R.id.fl_message_triangle_left_r, 2);
        sViewsWithIds.put(R.id.fl_message_triangle_left, 3);
        sViewsWithIds.put(R.id.ll_message_root_start, 4);
        sViewsWithIds.put(R.id.ll_role_icons_start, 5);
        sViewsWithIds.put(R.id.tv_nick_name_start, 6);
        sViewsWithIds.put(R.id.ll_file_start, 7);
        sViewsWithIds.put(R.id.tv_message_start, 8);
        sViewsWithIds.put(R.id.tv_date_start, 9);
        sViewsWithIds.put(R.id.triangle_layout_right, 10);
        sViewsWithIds.put(R.id.fl_message_triangle_right_r, 11);
        sViewsWithIds.put(R.id.fl_message_triangle_right, 12);
        sViewsWithIds.put(R.id.ll_message_root_end, 13);
        sViewsWithIds.put(R.id.ll_role_icons_end, 14);
        sViewsWithIds.put(R.id.tv_nick_name_end, 15);
        sViewsWithIds.put(R.id.ll_file_end, 16);
        sViewsWithIds.put(R.id.tv_message_end, 17);
        sViewsWithIds.put(R.id.tv_date_end, 18);
    }
    /**
     * The row's top RelativeLayout, taken from slot 0; the base class has no public field for it.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemChatMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: 18 ids plus the root. For example, tv_message_end maps to slot
        // 17, which is the fifteenth argument below and becomes tvMessageEnd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must be the slot of the view the parameter names. A swapped index of the
        // same type puts the wrong view in a field without any error, and a swapped index of
        // another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removing the tag drops the binding marker on the root before setRootTag attaches this
        // binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until the next executeBindings pass
                // clears it.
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
        // Nothing is stored, and true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit is set so the binding is pending from construction; the constructor's
     * invalidateAll then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
