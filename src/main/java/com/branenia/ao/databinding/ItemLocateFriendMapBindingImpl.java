/*
 * Implements the item_locate_friend_map binding. Its only data-driven view is tvName, set to the
 * model's first name; the map, photo, distance text and buttons are only looked up. setModel and
 * invalidateAll record what changed in mDirtyFlags and request a rebind, and hasPendingBindings
 * reports whether any bit is set. executeBindings takes and clears the bits under a lock before
 * writing the text.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocateFriendsItemModel;

public class ItemLocateFriendMapBindingImpl extends ItemLocateFriendMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight ids listed fill slots 2 to 9 of the bindings array; slots 0 and 1, the root
        // layout and the name text, are filled without an id entry, so the array length passed to
        // mapBindings is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_map, 2);
        sViewsWithIds.put(R.id.my_map_view, 3);
        sViewsWithIds.put(R.id.iv_locate_friends_photo, 4);
        sViewsWithIds.put(R.id.iv_locate_friends_map, 5);
        sViewsWithIds.put(R.id.lis_view, 6);
        sViewsWithIds.put(R.id.tv_distance_last_seen, 7);
        sViewsWithIds.put(R.id.ib_locate_friends_message, 8);
        sViewsWithIds.put(R.id.ib_locate_friends_call, 9);
    }

    public ItemLocateFriendMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLocateFriendMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the two views found without an id before the root is associated with
        // this binding.
        this.rlLocateFriendsRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so invalidating everything rebinds the name even
                // with no model.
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
        // Only variable id 18 is handled; other ids leave the binding unchanged and return false.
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



                // A null model leaves modelFirstName null, and that null is passed on to the text
                // adapter.
                if (model != null) {
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
