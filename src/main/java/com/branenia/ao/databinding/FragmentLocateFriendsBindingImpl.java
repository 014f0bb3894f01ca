/*
 * Drives view visibility on the locate-friends screen from two nullable Boolean variables.
 * setVariable routes a BR id to a setter. Each setter stores the value, ORs its own dirty bit (0x1
 * for isShowRecyclers, 0x2 for isShowBlocked), notifies listeners and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then recomputes only the view
 * pairs whose bit, or the invalidate-all bit 0x4, is set. Each Boolean switches two views into
 * opposite states, so exactly one view of each pair is visible.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.BR;
import com.branenia.ao.R;

public class FragmentLocateFriendsBindingImpl extends FragmentLocateFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 16 are located by id. Slots 1 to 4 have no entry here; they are the
        // views whose tags the constructor later clears.
        sViewsWithIds.put(R.id.ll_locate_friends_safety_check_spinner, 5);
        sViewsWithIds.put(R.id.iv_locate_friend_safety_check, 6);
        sViewsWithIds.put(R.id.tv_locate_friend_safety_check, 7);
        sViewsWithIds.put(R.id.sw_locate_friend_safety_check, 8);
        sViewsWithIds.put(R.id.spinner_locate_friends, 9);
        sViewsWithIds.put(R.id.ll_locate_friends_block, 10);
        sViewsWithIds.put(R.id.iv_locate_friends_block, 11);
        sViewsWithIds.put(R.id.ll_locate_friends_unblocked_spinner, 12);
        sViewsWithIds.put(R.id.spinner_unblocked_friends, 13);
        sViewsWithIds.put(R.id.ll_locate_friends_blocked_spinner, 14);
        sViewsWithIds.put(R.id.spinner_blocked, 15);
        sViewsWithIds.put(R.id.linearLayout6, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentLocateFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the highest mapped slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLocateFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 1 comes first,
        // followed by slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the four expression-bound views and the root.
        this.containerMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvLocateFriends.setTag(null);
        this.rvLocateFriendsBlocked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside both masks 0x5 and 0x6, so one
                // invalidate recomputes both pairs.
                mDirtyFlags = 0x4L;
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
        // Compares against BR ids. An id matching neither sets variableSet to false, so the caller
        // learns the variable belongs elsewhere.
        if (BR.isShowRecyclers == variableId) {
            // A non-Boolean value throws ClassCastException. Null is accepted and later unboxed as
            // false.
            setIsShowRecyclers((java.lang.Boolean) variable);
        }
        else if (BR.isShowBlocked == variableId) {
            setIsShowBlocked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowRecyclers(@Nullable java.lang.Boolean IsShowRecyclers) {
        this.mIsShowRecyclers = IsShowRecyclers;
        synchronized(this) {
            // OR keeps other pending bits. Setting both variables before a pass gives 0x3, and one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowRecyclers);
        // Only schedules the pass. Visibility changes when executeBindings runs, not here.
        super.requestRebind();
    }
    @Override
    public void setIsShowBlocked(@Nullable java.lang.Boolean IsShowBlocked) {
        this.mIsShowBlocked = IsShowBlocked;
        synchronized(this) {
            // Bit 0x2 selects the isShowBlocked pair in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowBlocked);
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
            // Copies and clears the flags in one locked step. A setter running during the pass
            // sets a fresh bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never applied on their own, because each is used only under the same
        // mask that assigned it.
        int isShowRecyclersViewVISIBLEViewGONE = 0;
        int isShowRecyclersViewGONEViewVISIBLE = 0;
        int isShowBlockedViewGONEViewVISIBLE = 0;
        int isShowBlockedViewVISIBLEViewGONE = 0;

        // 0x5 combines the isShowRecyclers bit with the invalidate-all bit. For example, after
        // only setIsShowBlocked, the flags are 0x2 and 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowRecyclers)
                boolean isShowRecyclers = androidx.databinding.ViewDataBinding.safeUnbox(mIsShowRecyclers);
                isShowRecyclersViewVISIBLEViewGONE = isShowRecyclers ? android.view.View.VISIBLE : android.view.View.GONE;
                isShowRecyclersViewGONEViewVISIBLE = isShowRecyclers ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowBlocked)
                boolean isShowBlocked = androidx.databinding.ViewDataBinding.safeUnbox(mIsShowBlocked);
                // With isShowBlocked true, rvLocateFriends becomes GONE and rvLocateFriendsBlocked
                // becomes VISIBLE. With false or null, the reverse applies.
                isShowBlockedViewGONEViewVISIBLE = isShowBlocked ? android.view.View.GONE : android.view.View.VISIBLE;
                isShowBlockedViewVISIBLEViewGONE = isShowBlocked ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // View writes reuse the same masks as the reads above, so only recomputed values reach the
        // views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.containerMain.setVisibility(isShowRecyclersViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isShowRecyclersViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvLocateFriends.setVisibility(isShowBlockedViewGONEViewVISIBLE);
            this.rvLocateFriendsBlocked.setVisibility(isShowBlockedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowRecyclers
        flag 1 (0x2L): isShowBlocked
        flag 2 (0x4L): null
    flag mapping end*/
}
