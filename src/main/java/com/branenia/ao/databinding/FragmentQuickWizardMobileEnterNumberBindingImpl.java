/*
 * Concrete holder for the mobile-number layout. mapBindings walks the inflated tree into a
 * 19-element array, with the root LinearLayout at index 0 and the eighteen id'd views at 1 to 18.
 * The constructor casts each slot into the parent's fields. The layout binds no variables or
 * expressions, so the dirty flag only records that a pass is pending: invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings clears it.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentQuickWizardMobileEnterNumberBindingImpl extends FragmentQuickWizardMobileEnterNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number given is the bindings[] index that the constructor casts; for example,
        // reset_number at 10 becomes the ImageView resetNumber.
        sViewsWithIds.put(R.id.sv_screen_mobile_enter_number, 1);
        sViewsWithIds.put(R.id.tv_your_photo, 2);
        sViewsWithIds.put(R.id.ib_code_phone, 3);
        sViewsWithIds.put(R.id.tv_mobile_enter_number_body_text, 4);
        sViewsWithIds.put(R.id.tv_contact_title, 5);
        sViewsWithIds.put(R.id.contact_description, 6);
        sViewsWithIds.put(R.id.lay_phone, 7);
        sViewsWithIds.put(R.id.phone_input_view, 8);
        sViewsWithIds.put(R.id.type_phone, 9);
        sViewsWithIds.put(R.id.reset_number, 10);
        sViewsWithIds.put(R.id.text_view_enter_otp, 11);
        sViewsWithIds.put(R.id.edit_text_otp, 12);
        sViewsWithIds.put(R.id.origin_otp_view, 13);
        sViewsWithIds.put(R.id.text_view_resend_otp, 14);
        sViewsWithIds.put(R.id.button_holo_back, 15);
        sViewsWithIds.put(R.id.button_send_otp, 16);
        sViewsWithIds.put(R.id.button_verify, 17);
        sViewsWithIds.put(R.id.button_primary_next, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentQuickWizardMobileEnterNumberBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover the root plus the eighteen ids above, so adding an id also raises
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentQuickWizardMobileEnterNumberBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around; for
        // example, the four buttons come from slots 15, 18, 16 and 17.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.branenia.ao.ui.view.EnterOtpView) bindings[13]
            , (com.branenia.ao.ui.view.PhoneInputView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (lib.kingja.switchbutton.SwitchMultiButton) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so one executeBindings pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already run by the time the constructor body executes,
                // so this value replaces the all-ones start value.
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
        // No variables are handled: the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields whose changes could
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a pass does, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
