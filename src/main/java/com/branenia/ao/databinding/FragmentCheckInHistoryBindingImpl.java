/*
 * Binds the check-in history layout and keeps two views' visibility tied to count: when count is
 * above 0 the text view in slot 2 is shown and the RecyclerView is hidden, otherwise the reverse.
 * Bit 0x1 of mDirtyFlags marks a new count and bit 0x2 marks a full invalidation. setCount, or
 * setVariable with id 5, stores the value, sets the bit and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then recomputes and applies both visibilities when
 * either bit was set.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentCheckInHistoryBindingImpl extends FragmentCheckInHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are missing here. mapBindings fills them from views that carry binding
        // tags: the root container in 0, the RecyclerView in 1 and a TextView without an id in 2.
        sViewsWithIds.put(R.id.lay_title_phone, 3);
        sViewsWithIds.put(R.id.tv_title_info, 4);
        sViewsWithIds.put(R.id.ib_filter, 5);
        sViewsWithIds.put(R.id.gl_filters, 6);
        sViewsWithIds.put(R.id.btn_incoming, 7);
        sViewsWithIds.put(R.id.btn_outgoing, 8);
        sViewsWithIds.put(R.id.btn_name_all, 9);
        sViewsWithIds.put(R.id.btn_last_week, 10);
        sViewsWithIds.put(R.id.btn_last_month, 11);
        sViewsWithIds.put(R.id.btn_custom_range, 12);
        sViewsWithIds.put(R.id.btn_time_all, 13);
        sViewsWithIds.put(R.id.btn_by_user, 14);
        sViewsWithIds.put(R.id.btn_user_all, 15);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentCheckInHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find slots 0 to 2. After that, the fields are
        // the only handles to those views.
        this.containerMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvCheckInHistory.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass applies visibility even if count was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending count bit. The 0x3 mask in executeBindings still covers
                // the 0x2 bit, so nothing is skipped.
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
        // 5 is the id used for count. Any other id leaves variableSet false, and a value that is
        // not an Integer fails at the cast.
        if (5 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        // Stores the value first, then marks it dirty under the lock, tells property listeners for
        // id 5, and schedules a pass.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The flags are copied and cleared inside the lock. A setCount that arrives later in
            // this method sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        int countVolumeInt0Int = 0;
        int ViewVISIBLEViewGONE = 0;
        boolean countGt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read count > 0
        countGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(count))> (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(countGt0) {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                }
            }
                    // read count > 0 ? View.VISIBLE : View.GONE
        countVolumeInt0Int = ((countGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read count > 0 ? View.GONE : View.VISIBLE
        ViewVISIBLEViewGONE = ((countGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the block that computes the values. Otherwise the locals' default
        // of 0, which is View.VISIBLE, would be written to both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(countVolumeInt0Int);
            this.rvCheckInHistory.setVisibility(ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
