/*
 * Keeps a wearable-details row in step with a WearableGPSInfoApiResponse model. It fills one text
 * view with the device name and another with an online or out-of-range label, coloured green or
 * red. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates just the
 * views whose inputs changed. The model is observed in local field slot 0, so its own property
 * changes flow through onFieldChange into the same bits.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class ItemWearableDetailsBindingImpl extends ItemWearableDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 7 are found by id. Slots 0 to 2 are not listed here, yet the constructor
        // reads the root and the two model-driven text views from them, so the array size of 8
        // must cover slot 7.
        sViewsWithIds.put(R.id.circleImageView, 3);
        sViewsWithIds.put(R.id.iv_battery, 4);
        sViewsWithIds.put(R.id.button2, 5);
        sViewsWithIds.put(R.id.btn_delete_linked_device, 6);
        sViewsWithIds.put(R.id.btn_rename_linked_device, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWearableDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts each slot of this array to the type the base class
        // expects, so the id map and those casts must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWearableDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the text views are filled even before any model is set. With
        // no model every read gives null, so the name is cleared and the status shows the
        // out-of-range string in red.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x10 alone
                // matches every mask tested in executeBindings (0x13, 0x1d, 0x1f), so this one bit
                // forces every view to refresh.
                mDirtyFlags = 0x10L;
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
        // Only id 18 is accepted; any other id returns false so the caller knows it was not
        // handled here.
        if (18 == variableId) {
            setModel((com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse Model) {
        // Moves the slot 0 change listener from the old model to this one, so later property
        // changes on the new model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property change into a dirty bit. Id 0 marks the whole model. A name change
     * (bit 0x2) later refreshes only the name view, while a latitude or longitude change (0x4 or
     * 0x8) refreshes only the status view. Returning true means the change is one this binding
     * tracks.
     */
    private boolean onChangeModel(com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse Model, int fieldId) {
        // field 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.deviceName
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // model.latitude
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.longitude
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A change that arrives while the
            // views are being written then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double modelLatitude = null;
        com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse model = mModel;
        java.lang.String textViewAndroidStringOnlineTextView10AndroidStringOutOfRangeTextView102 = null;
        java.lang.String modelDeviceName = null;
        java.lang.Double modelLongitude = null;
        int textViewAndroidStringOnlineTextView101 = 0;
        boolean modelLatitudeModelLongitudeBooleanTrueBooleanFalse = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (model != null) {
                    // read model.deviceName
                    modelDeviceName = model.getDeviceName();
                }
            }
        }
        // Latitude is read for a model swap, an invalidate or either coordinate change (mask
        // 0x1d), because the status depends on both coordinates. Bit 0x40 records a non-null
        // latitude and 0x20 a null one.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (model != null) {
                    // read model.latitude
                    modelLatitude = model.getLatitude();
                }


                // read (model.latitude) != (null)
                boolean modelLatitudeJavaLangObjectNull = false;
                modelLatitudeJavaLangObjectNull = (modelLatitude) != (null);
            if((dirtyFlags & 0x1dL) != 0) {
                if(modelLatitudeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Longitude is read only when latitude was non-null. Otherwise modelLongitude stays null,
        // which the status expression below never reaches because it short-circuits on a null
        // latitude.
        if ((dirtyFlags & 0x40L) != 0) {

                if (model != null) {
                    // read model.longitude
                    modelLongitude = model.getLongitude();
                }


                // read (model.longitude) != (null)
                boolean modelLongitudeJavaLangObjectNull = false;
                modelLongitudeJavaLangObjectNull = (modelLongitude) != (null);
            if((dirtyFlags & 0x40L) != 0) {
                if(modelLongitudeJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The device counts as online only when both coordinates are non-null. Example: latitude
        // 1.5 with longitude null sets 0x40 and then 0x80, the flag is false, 0x200 is set, and
        // the view gets the out-of-range string in red.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read (model.latitude) != (null) ? (model.longitude) != (null) : false
                modelLatitudeModelLongitudeBooleanTrueBooleanFalse = ((modelLatitude) != (null)) ? ((modelLongitude) != (null)) : false;
            if((dirtyFlags & 0x1dL) != 0) {
                if(modelLatitudeModelLongitudeBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (model.latitude) != (null) ? (model.longitude) != (null) : false ? green : red
                textViewAndroidStringOnlineTextView101 = ((modelLatitudeModelLongitudeBooleanTrueBooleanFalse) ? (android.graphics.Color.GREEN) : (android.graphics.Color.RED));
                // read ((model.latitude) != (null) ? (model.longitude) != (null) : false) ? (@string/online) : (@string/out_of_range)
                textViewAndroidStringOnlineTextView10AndroidStringOutOfRangeTextView102 = textView10.getResources().getString((modelLatitudeModelLongitudeBooleanTrueBooleanFalse) ? (R.string.online) : (R.string.out_of_range));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, textViewAndroidStringOnlineTextView10AndroidStringOutOfRangeTextView102);
            this.textView10.setTextColor(textViewAndroidStringOnlineTextView101);
        }
        // The name view is written only for bits 0x1, 0x2 or 0x10, so coordinate changes leave it
        // untouched.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.deviceName
        flag 2 (0x4L): model.latitude
        flag 3 (0x8L): model.longitude
        flag 4 (0x10L): null
        flag 5 (0x20L): (model.latitude) != (null) is false
        flag 6 (0x40L): (model.latitude) != (null) is true
        flag 7 (0x80L): (model.longitude) != (null) is false
        flag 8 (0x100L): (model.longitude) != (null) is true
        flag 9 (0x200L): (model.latitude) != (null) ? (model.longitude) != (null) : false is false, @string/out_of_range
        flag 10 (0x400L): (model.latitude) != (null) ? (model.longitude) != (null) : false is true, @string/online
    flag mapping end*/
}
