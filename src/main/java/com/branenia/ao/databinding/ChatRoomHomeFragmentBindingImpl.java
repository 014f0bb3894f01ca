/*
 * Shows the chat list only while the group count is above zero. setCountGroups stores the value,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock and sets the list's visibility from the count. The views are found once by
 * mapping the layout into a five-slot array, which the constructor hands to the superclass in its
 * field order.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class ChatRoomHomeFragmentBindingImpl extends ChatRoomHomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0, the root, and slot 1, the chat
        // list, are not listed here; the constructor clears the tags on those two views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noChatList, 2);
        sViewsWithIds.put(R.id.lin_Connect, 3);
        sViewsWithIds.put(R.id.lin_NoConnect, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatRoomHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one slot for each view from index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatRoomHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 becomes
        // linConnect, 4 linNoConnect, 2 noChatList and 1 rvListChat. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvListChat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag with no expression. Since executeBindings tests the mask
                // 0x3, the first pass still sets the list's visibility even if no count was ever
                // given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until the constructor's invalidateAll runs, the all-ones initial value also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only one accepted, and it matches the id passed to notifyPropertyChanged
        // below. Any other id returns false and changes nothing. A non-Integer value for id 9
        // throws ClassCastException.
        if (9 == variableId) {
            setCountGroups((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountGroups(@Nullable Integer CountGroups) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // count.
        this.mCountGroups = CountGroups;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter call made during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer countGroups = mCountGroups;
        boolean countGroupsGtZero = false;
        int countGroupsGtZeroRvListChatVisibleRvListChatGone = 0;

        // safeUnbox turns a null count into 0. So null, zero and negative counts all hide the
        // list: 3 gives VISIBLE, while 0 or null gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read countGroups > 0
                    countGroupsGtZero = ViewDataBinding.safeUnbox(countGroups) > (0);
                // Records in the local copy which branch was taken: 0x8 when the count is above
                // zero, 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(countGroupsGtZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read countGroups > 0 ? View.VISIBLE : View.GONE
                    countGroupsGtZeroRvListChatVisibleRvListChatGone = (countGroupsGtZero) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the list's visibility is bound; the connect, no-connect and empty-list layouts
            // are not touched here.
            this.rvListChat.setVisibility(countGroupsGtZeroRvListChatVisibleRvListChatGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countGroups
        flag 1 (0x2L): null
        flag 2 (0x4L): countGroups > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): countGroups > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
