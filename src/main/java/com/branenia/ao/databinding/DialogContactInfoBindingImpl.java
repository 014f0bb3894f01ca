/*
 * Binds the contact-info dialog layout to a ContactDetailsViewModel. The only bound value is the
 * confirmation label, whose text and color follow the model's confirmed flag. Views are located
 * once into eighteen slots; setModel and invalidateAll set dirty bits under the lock and request a
 * rebind. executeBindings swaps the bits out and, when bit 0x1 or 0x2 is set, reads the flag and
 * writes text and color together.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenia.ao.R;

public class DialogContactInfoBindingImpl extends DialogContactInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 17. Slot 0 is the root RelativeLayout and slot 1 is the bound label.
        sViewsWithIds.put(R.id.ll_main_container, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_contact_title, 4);
        sViewsWithIds.put(R.id.lay_phone, 5);
        sViewsWithIds.put(R.id.phone_input_view, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.ll_types, 8);
        sViewsWithIds.put(R.id.sw_type_work, 9);
        sViewsWithIds.put(R.id.sw_type_personal, 10);
        sViewsWithIds.put(R.id.btn_send_otp, 11);
        sViewsWithIds.put(R.id.ll_otp, 12);
        sViewsWithIds.put(R.id.tv_phone_confirm, 13);
        sViewsWithIds.put(R.id.et_otp, 14);
        sViewsWithIds.put(R.id.container_bottom_buttons, 15);
        sViewsWithIds.put(R.id.btn_cancel, 16);
        sViewsWithIds.put(R.id.btn_confirm, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor replaces the word with 0x2. Any
     * nonzero value reports pending bindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: sixteen id-mapped views plus the root and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's field order, and each index must match its slot; for
        // example, btnCancel is slot 16 and unconfirmed is slot 1. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.branenia.ao.ui.view.PhoneInputView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root and the bound label have their tags reset to null; id-mapped views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.unconfirmed.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even with no model, which shows the unconfirmed text and
        // color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 18, the model, is accepted. Other ids return false and change nothing.
        if (18 == variableId) {
            setModel((com.branenia.ao.data.entity.ContactDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.branenia.ao.data.entity.ContactDetailsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 18 hear of the change before the rebind is queued.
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
            // Flags are snapshotted and cleared under the lock, so a model set during binding
            // starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenia.ao.data.entity.ContactDetailsViewModel Model = mModel;
        java.lang.String unconfirmedAndroidStringWizardStatusConfirmedUnconfirmed = null;
        int ProfileExtensionsUnconfirmedColorId = 0;
        int confirmedAndroidStringWizardStatusUnconfirmed = 0;
        int modelConfirmedUnconfirmedColor = 0;
        boolean modelConfirmed = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves confirmed false, so it binds like an unconfirmed contact.
                if (Model != null) {
                    // read model.confirmed
                    modelConfirmed = Model.isConfirmed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelConfirmed) {
                        // Bits 0x4 through 0x20 record the chosen branch in the local copy only;
                        // the write step below tests just 0x3.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.confirmed ? @string/act_wizard_status_confirmed : @string/act_wizard_status_unconfirmed
                confirmedAndroidStringWizardStatusUnconfirmed = modelConfirmed ? R.string.act_wizard_status_confirmed : R.string.act_wizard_status_unconfirmed;
                // read model.confirmed ? @color/wizard_confirmed : @color/wizard_unconfirmed
                ProfileExtensionsUnconfirmedColorId = modelConfirmed ? R.color.wizard_confirmed : R.color.wizard_unconfirmed;

                // Both resources are resolved through the label view, so its context supplies the
                // string and the color.
                unconfirmedAndroidStringWizardStatusConfirmedUnconfirmed = unconfirmed.getResources().getString(confirmedAndroidStringWizardStatusUnconfirmed);
            // read getColorFromResource(model.confirmed ? @color/wizard_confirmed : @color/wizard_unconfirmed)
            modelConfirmedUnconfirmedColor = getColorFromResource(unconfirmed, ProfileExtensionsUnconfirmedColorId);

        }
        // Text and color are written in the same pass, so the label never pairs one state's text
        // with the other state's color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unconfirmed, unconfirmedAndroidStringWizardStatusConfirmedUnconfirmed);
            this.unconfirmed.setTextColor(modelConfirmedUnconfirmedColor);

        }

    }
}
