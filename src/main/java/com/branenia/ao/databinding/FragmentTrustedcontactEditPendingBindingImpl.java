/*
 * Binds the edit screen for a pending trusted contact, which has no variables or binding
 * expressions and needs only view lookups. The constructor resolves the root LinearLayout and 24
 * id-marked views into a 25-slot array and passes the 24 views to the superclass constructor in
 * slot order. The root is kept here and its tag is cleared. invalidateAll then marks the binding
 * dirty, so hasPendingBindings reports true until executeBindings clears the flag, since that pass
 * has nothing to apply.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentTrustedcontactEditPendingBindingImpl extends FragmentTrustedcontactEditPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 24 in the order listed, and that numbering must match both the
        // bindings indexes and the superclass parameter order below, with slot 0 left for the
        // root. For example, tv_name is 22, so bindings[22] is cast to TextView.
        sViewsWithIds.put(R.id.btn_check_in, 1);
        sViewsWithIds.put(R.id.btn_edit_contact_send, 2);
        sViewsWithIds.put(R.id.btn_emergency_alert, 3);
        sViewsWithIds.put(R.id.btn_generic_help_checkin, 4);
        sViewsWithIds.put(R.id.btn_generic_help_distress, 5);
        sViewsWithIds.put(R.id.btn_generic_help_loc, 6);
        sViewsWithIds.put(R.id.btn_share_loc, 7);
        sViewsWithIds.put(R.id.checkbox_checkin, 8);
        sViewsWithIds.put(R.id.checkbox_distress, 9);
        sViewsWithIds.put(R.id.checkbox_location, 10);
        sViewsWithIds.put(R.id.desc_image, 11);
        sViewsWithIds.put(R.id.iv_photo, 12);
        sViewsWithIds.put(R.id.lin_contactname, 13);
        sViewsWithIds.put(R.id.lis_content, 14);
        sViewsWithIds.put(R.id.rel_checkin, 15);
        sViewsWithIds.put(R.id.rel_distress, 16);
        sViewsWithIds.put(R.id.rel_location, 17);
        sViewsWithIds.put(R.id.textview_phoneno, 18);
        sViewsWithIds.put(R.id.tv_checkin, 19);
        sViewsWithIds.put(R.id.tv_distress, 20);
        sViewsWithIds.put(R.id.tv_location, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv_pending, 23);
        sViewsWithIds.put(R.id.txt_header, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTrustedcontactEditPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 gives one slot per id above plus one for the root, so it must exceed the
        // highest slot number, which is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTrustedcontactEditPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast to the widget type the layout declares for that slot. If the
        // layout changes a view's type, for example from an image button to a Button, the cast
        // throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped. setRootTag then tags the root with
        // this binding so later lookups on the root view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variable id is handled here, yet every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to the superclass, so there is no observed field and every
        // change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
