/*
 * Fills a check-in list row from its model: the checkbox shows the model's checked state, and the
 * name text shows either a full name or a group name, depending on the model's type. setModel
 * records the new value, raises flag 0x1 and asks for a rebind, while invalidateAll raises 0x2.
 * executeBindings then copies and clears the flags under the lock. It derives extra flag bits that
 * select which getters to call, and writes both views only when 0x1 or 0x2 was set.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.check_in.CheckInItemModel;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;

public class ItemCheckInBindingImpl extends ItemCheckInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the photo is found by id. The root, the name text and the checkbox fill slots 0 to 2
     * through the tags they carry in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 3);
    }

    public ItemCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are root 0, name 1, checkbox 2 and photo 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // These three views were found by their layout tags, and the tags are reset to null once
        // they have been found.
        this.chbCheckMember.setTag(null);
        this.lisView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It is kept apart from 0x1 so that the 0x3 mask in
                // executeBindings catches either one.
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
        // 18 is the only variable id handled. Any other id returns false so the caller knows the
        // value was not applied.
        if (18 == variableId) {
            setModel(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Object Model) {
        this.mModel = Model;
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so the scheduled pass sees it.
            // notifyPropertyChanged(18) also tells observers of this binding that the model
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a setModel arriving during this
            // pass sets a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object modelCurrent = mModel;
        boolean modelIsCheckIn = false;
        String modelCtgName = null;
        boolean ctgChecked = false;
        String modelFullName = null;
        boolean checkInChecked = false;
        String nameText = null;
        boolean checkedValue = false;
        // The model is either a CheckInItemModel or a CloseTrustedGroupApiResponse
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setModel with a CheckInItemModel, dirtyFlags is 0x1. This test is
            // true, so 0x28 is added, giving 0x29. That value skips the 0x14 block and runs the
            // 0x28 block.
            modelIsCheckIn = modelCurrent instanceof CheckInItemModel;
            if (modelIsCheckIn) {
                    // 0x8 selects getFullName and 0x20 selects isChecked on CheckInItemModel; 0x4
                    // and 0x10 select getCtgName and isChecked on the group response.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CloseTrustedGroupApiResponse ctgModel = null;
            // A null model gives the defaults: the instanceof test is false and ctgModel stays
            // null, so the checkbox is unchecked and the name text is null. A non-null model of
            // any third type throws ClassCastException at this cast.
            if (modelCurrent != null) {
                ctgModel = (CloseTrustedGroupApiResponse) modelCurrent;
            }
            if ((dirtyFlags & 0x10L) != 0 && ctgModel != null) {
                ctgChecked = ctgModel.isChecked();
            }
            if ((dirtyFlags & 0x4L) != 0 && ctgModel != null) {
                modelCtgName = ctgModel.getCtgName();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            CheckInItemModel checkInModel = null;
            if (modelCurrent != null) {
                checkInModel = (CheckInItemModel) modelCurrent;
            }
            if ((dirtyFlags & 0x20L) != 0 && checkInModel != null) {
                checkInChecked = checkInModel.isChecked();
            }
            if ((dirtyFlags & 0x8L) != 0 && checkInModel != null) {
                modelFullName = checkInModel.getFullName();
            }
        }
        // Both views are written together on every dirty pass. A changed getter value therefore
        // shows only after setModel or invalidateAll is called.
        if ((dirtyFlags & 0x3L) != 0) {
            nameText = modelIsCheckIn ? modelFullName : modelCtgName;
            checkedValue = modelIsCheckIn ? checkInChecked : ctgChecked;
            CompoundButtonBindingAdapter.setChecked(this.chbCheckMember, checkedValue);
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit is set so the row is pending from construction; the constructor's invalidateAll
     * narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
