/*
 * Concrete binding for the fragment_trustedcontact_edit_approved layout. A static table assigns
 * each of twenty-two view ids an array slot, and the public constructor fills a twenty-three slot
 * array by scanning the root. The private constructor then casts each slot into its parent-class
 * field, leaving slot 0 for the ScrollView root. A dirty flag marks when a rebind is pending, and
 * because this binding has no variables or observed fields, a rebind pass only clears that flag.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenia.ao.R;

public class FragmentTrustedcontactEditApprovedBindingImpl extends FragmentTrustedcontactEditApprovedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; changing one
        // without the other hands a field the wrong view or fails the cast.
        sViewsWithIds.put(R.id.lis_content, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.lin_contactname, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.textview_phoneno, 5);
        sViewsWithIds.put(R.id.txt_header, 6);
        sViewsWithIds.put(R.id.rel_distress, 7);
        sViewsWithIds.put(R.id.btn_emergency_alert, 8);
        sViewsWithIds.put(R.id.tv_distress, 9);
        sViewsWithIds.put(R.id.btn_generic_help_distress, 10);
        sViewsWithIds.put(R.id.checkbox_distress, 11);
        sViewsWithIds.put(R.id.rel_location, 12);
        sViewsWithIds.put(R.id.btn_share_loc, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.btn_generic_help_loc, 15);
        sViewsWithIds.put(R.id.checkbox_location, 16);
        sViewsWithIds.put(R.id.rel_checkin, 17);
        sViewsWithIds.put(R.id.btn_check_in, 18);
        sViewsWithIds.put(R.id.tv_checkin, 19);
        sViewsWithIds.put(R.id.btn_generic_help_checkin, 20);
        sViewsWithIds.put(R.id.checkbox_checkin, 21);
        // 22 is the highest slot, so the array needs 23 entries once the root is counted.
        sViewsWithIds.put(R.id.btn_edit_contact_send, 22);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTrustedcontactEditApprovedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 equals the root plus twenty-two mapped ids, giving slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTrustedcontactEditApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, so slots are read out of
        // order; for example, btnCheckIn comes from slot 18 and btnEditContactSend from slot 22.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (android.widget.Button) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, which must be a ScrollView or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root view; setRootTag then stores this binding on root so a later
        // bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding marked dirty, so one rebind pass is scheduled right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones; invalidateAll narrows it to a single bit, and any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that reaches executeBindings, where the flag returns to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes made by invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so every id and value is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind pass only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
