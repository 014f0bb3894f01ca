/*
 * Drives the visibility of six LinearLayout containers from three nullable Integer counts:
 * pending, approved and disabled. Each setter stores its count, sets its own dirty bit, notifies
 * listeners under the same id that setVariable accepts, and requests a rebind. executeBindings
 * then takes and clears the dirty flags under the object lock. For each count whose bit, or the
 * invalidate-all bit 0x8, is set, it shows one container and hides its partner when the count is
 * above zero, and does the reverse otherwise. The constructor resolves 21 view slots: slots 0 to 6
 * are kept here, and slots 7 to 20 go to the superclass.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenia.ao.R;

public class FragmentProfileReceiveNotificationBindingImpl extends FragmentProfileReceiveNotificationBinding {

    /**
     * A null IncludedLayouts tells mapBindings that this layout embeds no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 6
        // are not listed here and hold the containers that are stored in the mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_pendingapproval, 7);
        sViewsWithIds.put(R.id.pendingExpand, 8);
        sViewsWithIds.put(R.id.rv_pending, 9);
        sViewsWithIds.put(R.id.txt_disabled, 10);
        sViewsWithIds.put(R.id.disabledExpand, 11);
        sViewsWithIds.put(R.id.rv_disabled, 12);
        sViewsWithIds.put(R.id.txt_approved, 13);
        sViewsWithIds.put(R.id.approvedExpand, 14);
        sViewsWithIds.put(R.id.rv_approved, 15);
        sViewsWithIds.put(R.id.outer, 16);
        sViewsWithIds.put(R.id.heading, 17);
        sViewsWithIds.put(R.id.desc, 18);
        sViewsWithIds.put(R.id.invite_text, 19);
        sViewsWithIds.put(R.id.btn_trusted_invite, 20);
    }

    /**
     * mboundView0 is slot 0, the root. mboundView1 to mboundView6 are the containers whose
     * visibility executeBindings sets in pairs: 1 with 4, 2 with 6, and 3 with 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public FragmentProfileReceiveNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, so it must stay above the highest slot, 20, used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentProfileReceiveNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields. The casts follow the superclass
        // parameter order, not the slot order, so bindings[14] (approvedExpand) comes first, and
        // reordering them would hand views to the wrong fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[14]
                , (android.widget.Button) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marks this view in the layout, once the view is resolved into its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to the root view so that later lookups on that view find the same
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets all six containers even if no
        // count has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 lies inside each of the masks 0x9, 0xa and 0xc, so
            // the next pass recomputes all three pairs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits that a setter has set since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 10, 6 and 11 match those passed to notifyPropertyChanged. Any other id returns
        // false and leaves the state unchanged. A value that is not an Integer throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setCountPending((java.lang.Integer) variable);
        } else if (6 == variableId) {
            setCountApproved((java.lang.Integer) variable);
        } else if (11 == variableId) {
            setCountdisabled((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountPending(@Nullable java.lang.Integer CountPending) {
        // The value is stored before the dirty bit is set, so a pass that sees the bit also sees
        // the new value.
        this.mCountPending = CountPending;
        synchronized (this) {
            // Bit 0x1 selects the pending branch in executeBindings, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setCountApproved(@Nullable java.lang.Integer CountApproved) {
        this.mCountApproved = CountApproved;
        synchronized (this) {
            // Bit 0x2 selects the approved branch in executeBindings, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCountdisabled(@Nullable java.lang.Integer Countdisabled) {
        this.mCountdisabled = Countdisabled;
        synchronized (this) {
            // Bit 0x4 selects the disabled branch in executeBindings, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind; with zero local
        // fields, there are none to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock that the setters use means a count set after
            // this point sets its bit again and schedules a new pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer countPending = mCountPending;
        java.lang.Integer countApproved = mCountApproved;
        java.lang.Integer countdisabled = mCountdisabled;
        // These defaults matter only when a branch is skipped, and then the matching setVisibility
        // calls below are skipped too, so a 0 never reaches a view.
        boolean countPendingGreaterThan0 = false;
        int countPendingVisibility = 0;
        int countPendingInverseVisibility = 0;
        boolean countApprovedGreaterThan0 = false;
        int countApprovedVisibility = 0;
        int countApprovedInverseVisibility = 0;
        boolean countdisabledGreaterThan0 = false;
        int countdisabledVisibility = 0;
        int countdisabledInverseVisibility = 0;

        // 0x9 combines the pending bit 0x1 with the invalidate-all bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into 0, so a null count is treated like zero. For example,
            // countPending 3 gives mboundView1 VISIBLE and mboundView4 GONE, while null or 0 gives
            // the reverse.
            countPendingGreaterThan0 = androidx.databinding.ViewDataBinding.safeUnbox(countPending) > 0;

            if ((dirtyFlags & 0x9L) != 0) {
                if (countPendingGreaterThan0) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }

            // countPending > 0 ? View.VISIBLE : View.GONE
            countPendingVisibility = countPendingGreaterThan0 ? View.VISIBLE : View.GONE;
            // countPending > 0 ? View.GONE : View.VISIBLE
            countPendingInverseVisibility = countPendingGreaterThan0 ? View.GONE : View.VISIBLE;
        }
        // 0xa combines the approved bit 0x2 with the invalidate-all bit 0x8. A count of 5 shows
        // mboundView3 and hides mboundView5.
        if ((dirtyFlags & 0xaL) != 0) {
            countApprovedGreaterThan0 = androidx.databinding.ViewDataBinding.safeUnbox(countApproved) > 0;

            if ((dirtyFlags & 0xaL) != 0) {
                if (countApprovedGreaterThan0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // countApproved > 0 ? View.VISIBLE : View.GONE
            countApprovedVisibility = countApprovedGreaterThan0 ? View.VISIBLE : View.GONE;
            // countApproved > 0 ? View.GONE : View.VISIBLE
            countApprovedInverseVisibility = countApprovedGreaterThan0 ? View.GONE : View.VISIBLE;
        }
        // 0xc combines the disabled bit 0x4 with the invalidate-all bit 0x8. A negative count such
        // as -1 fails the greater-than-zero test and behaves like zero.
        if ((dirtyFlags & 0xcL) != 0) {
            countdisabledGreaterThan0 = androidx.databinding.ViewDataBinding.safeUnbox(countdisabled) > 0;

            if ((dirtyFlags & 0xcL) != 0) {
                if (countdisabledGreaterThan0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }

            // countdisabled > 0 ? View.VISIBLE : View.GONE
            countdisabledVisibility = countdisabledGreaterThan0 ? View.VISIBLE : View.GONE;
            // countdisabled > 0 ? View.GONE : View.VISIBLE
            countdisabledInverseVisibility = countdisabledGreaterThan0 ? View.GONE : View.VISIBLE;
        }

        // The two views in each pair always get opposite visibilities, so exactly one container of
        // the pair is shown after a pass touches it.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(countPendingVisibility);
            this.mboundView4.setVisibility(countPendingInverseVisibility);
        }
        // The disabled count drives mboundView2 and mboundView6, while the approved count below
        // drives mboundView3 and mboundView5. The pairs are not numbered in order.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(countdisabledVisibility);
            this.mboundView6.setVisibility(countdisabledInverseVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setVisibility(countApprovedVisibility);
            this.mboundView5.setVisibility(countApprovedInverseVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): countPending
        flag 1 (0x2L): countApproved
        flag 2 (0x4L): countdisabled
        flag 3 (0x8L): null
    flag mapping end*/
}
