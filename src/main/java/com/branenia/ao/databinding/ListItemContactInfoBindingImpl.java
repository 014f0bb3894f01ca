/*
 * Binds one contact-info row to a ContactDetailsViewModel. setModel, reached directly or through
 * setVariable, stores the model and sets dirty bit 0x1. invalidateAll sets bit 0x2, and both
 * request a pass. executeBindings copies and clears the flags, then writes the model's value into
 * phone and a confirmed or unconfirmed label and colour into status. Phone and status have no ids
 * in sViewsWithIds, so mapBindings finds them at slots 1 and 2 through their binding tags.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class ListItemContactInfoBindingImpl extends ListItemContactInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3, because slots 1 and 2 are taken by phone and status.
        sViewsWithIds.put(R.id.iv_flag, 3);
        sViewsWithIds.put(R.id.tv_menu, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. Slot 3 (iv_flag) comes
        // first, then slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the next pass rebinds phone and status
                // even if no model was ever set.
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
        // Only the model id is accepted. Any other id leaves variableSet false, which tells the
        // caller the variable is not part of this layout.
        if (com.branenia.ao.BR.model == variableId) {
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
        notifyPropertyChanged(com.branenia.ao.BR.model);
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
            // Copying and clearing under the lock means a setModel that arrives during this pass
            // sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenia.ao.data.entity.ContactDetailsViewModel model = mModel;
        java.lang.String modelValue = null;
        boolean modelConfirmed = false;
        java.lang.String statusText = null;
        int statusColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, modelValue stays null and modelConfirmed stays false. Phone
                // then gets null text, and status shows the unconfirmed text and colour.
                if (model != null) {
                    // read model.value
                    modelValue = model.getValue();
                    // read model.confirmed
                    modelConfirmed = model.isConfirmed();
                }
                // read model.confirmed ? @string/act_wizard_status_confirmed : @string/act_wizard_status_unconfirmed
                statusText = status.getResources().getString(modelConfirmed ? R.string.act_wizard_status_confirmed : R.string.act_wizard_status_unconfirmed);
                // read model.confirmed ? @color/wizard_confirmed : @color/wizard_unconfirmed
                statusColor = getColorFromResource(status, modelConfirmed ? R.color.wizard_confirmed : R.color.wizard_unconfirmed);
        }
        // For example, setModel alone leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so all
        // three view writes run.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusText);
            this.status.setTextColor(statusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
