/*
 * Implements the item_locate_friend_blocked binding; of its ten views only tvLocateFriendName is
 * driven by data, showing the model's first name. The constructor maps the views, clears the tags
 * on the root and name text, and calls invalidateAll so the first binding pass runs. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings reads and clears
 * those bits under a lock before updating the text.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocateFriendsItemModel;

public class ItemLocateFriendBlockedBindingImpl extends ItemLocateFriendBlockedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here fill slots 2 to 9 of the bindings array; slot 0 is the root layout and
        // slot 1 the name text, which the constructor casts without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_locate_friends_photo, 2);
        sViewsWithIds.put(R.id.lis_view, 3);
        sViewsWithIds.put(R.id.ib_locate_friends_message, 4);
        sViewsWithIds.put(R.id.ib_locate_friends_call, 5);
        sViewsWithIds.put(R.id.rl_bottom_layout, 6);
        sViewsWithIds.put(R.id.tv_locate_friend_request, 7);
        sViewsWithIds.put(R.id.ib_locate_friends_lock, 8);
        sViewsWithIds.put(R.id.ib_locate_friends_request, 9);
    }

    public ItemLocateFriendBlockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLocateFriendBlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.rlLocateFriendsRoot.setTag(null);
        this.tvLocateFriendName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask executeBindings tests, so a full invalidation
                // rebinds the name even before any model is set.
                mDirtyFlags = 0x2L;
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
        // 18 is the same id setModel passes to notifyPropertyChanged; any other id is ignored and
        // reported as false.
        if (18 == variableId) {
            setModel((LocateFriendsItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LocateFriendsItemModel Model) {
        this.mModel = Model;
        // Set under the lock executeBindings uses to read and reset the flags, so a model set
        // during a binding pass still triggers the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFirstName = null;
        com.branenia.ao.data.entity.LocateFriendsItemModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelFirstName null, which is then passed to the text
                // adapter.
                if (model != null) {
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocateFriendName, modelFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
