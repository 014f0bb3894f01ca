/*
 * Implements the check-in bottom sheet binding by turning the two counts into view visibility.
 * Each setter stores its value, sets its dirty bit (0x1 or 0x2), notifies listeners and schedules
 * a rebind. executeBindings then reads and clears the bits under the lock and updates only the
 * views whose inputs changed. A count above zero shows its list, and the empty-state label appears
 * only when both counts are zero or null.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class BottomSheetCheckInBindingImpl extends BottomSheetCheckInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 are views that have ids but no bound expressions; slots 0 to 5 are views
        // tagged for binding and are found by those tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_contacts, 6);
        sViewsWithIds.put(R.id.chb_check_all, 7);
        sViewsWithIds.put(R.id.chb_check_all_tg, 8);
        sViewsWithIds.put(R.id.current_location, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 5, the empty-state TextView; the base binding has no field for it, so only
     * executeBindings touches it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public BottomSheetCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five tagged views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerTrustedGroups and the two RecyclerViews come from tagged slots 3, 2 and 4 because
        // their visibility is bound, while headerContacts at slot 6 is id-only and its visibility
        // is never set here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Removes the binding tags from every tagged view now that each has been mapped.
        this.containerMain.setTag(null);
        this.headerTrustedGroups.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvContacts.setTag(null);
        this.rvTrustedGroups.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies every visibility before
        // any count is set. With both counts null, both lists are hidden and the empty label is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside all three masks, 0x5, 0x6 and 0x7, which is what makes it a
                // full rebind.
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
        // 7: CountCTG, 8: CountContacts
        if (7 == variableId) {
            setCountCTG((Integer) variable);
        }
        else if (8 == variableId) {
            setCountContacts((Integer) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountCTG(@Nullable Integer CountCTG) {
        this.mCountCTG = CountCTG;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set at the same time
        // is either caught by that read or survives the clear, never lost between them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCountContacts(@Nullable Integer CountContacts) {
        this.mCountContacts = CountContacts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Copies and zeroes the flags in one locked step; any count set after this raises
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer CountCTG = mCountCTG;
        java.lang.Integer CountContacts = mCountContacts;
        int trustedGroupsVisibility = 0;
        int contactsVisibility = 0;
        int emptyLabelVisibility = 0;

        // Example: setCountCTG(3) alone leaves flags at 0x1. Since 0x1 & 0x7 is non-zero, this
        // block runs: countCTGValue is 3 and the null contact count unboxes to 0. The 0x5 branch
        // makes trusted groups VISIBLE, the 0x6 branch is skipped, and hasAny is true, so the
        // label becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null count into 0, so an unset count behaves like an empty list.
            int countCTGValue = ViewDataBinding.safeUnbox(CountCTG);
            int countContactsValue = ViewDataBinding.safeUnbox(CountContacts);

            if ((dirtyFlags & 0x5L) != 0) {
                boolean hasTrustedGroups = countCTGValue > 0;
                dirtyFlags |= hasTrustedGroups ? 0x100L : 0x80L;
                trustedGroupsVisibility = hasTrustedGroups ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x6L) != 0) {
                boolean hasContacts = countContactsValue > 0;
                dirtyFlags |= hasContacts ? 0x10L : 0x8L;
                contactsVisibility = hasContacts ? View.VISIBLE : View.GONE;
            }

            // the empty-state label is shown only when neither list has entries
            boolean hasAny = countContactsValue + countCTGValue > 0;
            dirtyFlags |= hasAny ? 0x40L : 0x20L;
            emptyLabelVisibility = hasAny ? View.GONE : View.VISIBLE;
        }
        // Each group of views is written only when its own input changed: trusted-group views on
        // 0x1 or 0x4, the label on any bit, and contact views on 0x2 or 0x4. In the example above,
        // the contact views are left alone; writing them would apply the default 0 held in
        // contactsVisibility, which equals View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerTrustedGroups.setVisibility(trustedGroupsVisibility);
            this.rvTrustedGroups.setVisibility(trustedGroupsVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView5.setVisibility(emptyLabelVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The slot 1 LinearLayout is shown and hidden together with rvContacts.
            this.mboundView1.setVisibility(contactsVisibility);
            this.rvContacts.setVisibility(contactsVisibility);
        }
    }
    // dirty flag: 0x1 CountCTG, 0x2 CountContacts, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
