/*
 * Maps the inflated wearable-detail views into numbered slots, then turns model changes into view
 * updates through a bit set of dirty flags. setModel, onFieldChange and invalidateAll set bits
 * under a lock and request a rebind. executeBindings later takes and clears the bits in one step
 * and updates only the views whose bits are set. The included item_wearable_details binding is
 * kept in step: it gets the same model and lifecycle owner, and its pending work runs at the end
 * of each pass.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentWearableDetailBindingImpl extends FragmentWearableDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the root, 1 and 2 are found in the layout itself, 3 is the
        // included detail layout, and 4 and 5 are looked up by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_wearable_details"},
            new int[] {3},
            new int[] {R.layout.item_wearable_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_map_view, 4);
        sViewsWithIds.put(R.id.container_swipe_animation, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass; the
     * constructor then narrows it to 0x10 through invalidateAll. Bits: 0x1 is model replaced or
     * whole-model change, 0x2 is an included binding change, 0x4 and 0x8 are model fields 16 and
     * 17, and 0x10 is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentWearableDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWearableDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 holds the model and slot 1 the included binding, matching
        // the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (com.branenia.ao.databinding.ItemWearableDetailsBinding) bindings[3]
            , (com.branenia.ao.ui.view.maps.AOGoogleMapView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Links the included binding to this one so its changes arrive in onFieldChange as slot 1.
        setContainedBinding(this.containerWearableDetail);
        this.ivSlider.setTag(null);
        // The root of the layout must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRaiseAlertDescription.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text and slider get their no-model values before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Refreshes the include as well; otherwise it would keep stale values after a full refresh
        // of this binding.
        containerWearableDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also pending when only the include has unbound work, since executeBindings is
        // what runs it.
        if (containerWearableDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is recognized, the same id setModel reports through notifyPropertyChanged;
        // other ids return false so the caller knows nothing was set.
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
        // Moves the change listener from the previous model to the new one, so later field changes
        // arrive through onFieldChange slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Schedules a pass rather than updating views inline, so several changes in a row can be
        // applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        containerWearableDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse) object, fieldId);
            case 1 :
                return onChangeContainerWearableDetail((com.branenia.ao.databinding.ItemWearableDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse Model, int fieldId) {
        // Field 0 means the whole object changed and is treated like a replacement; fields 16 and
        // 17 get their own bits; any other field returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerWearableDetail(com.branenia.ao.databinding.ItemWearableDetailsBinding ContainerWearableDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: a change that lands while views are being updated sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse model = mModel;
        java.lang.String raiseAlertDescriptionText = null;
        boolean locationAvailable = false;
        boolean sliderClickable = false;
        boolean latitudeNotNull = false;

        // Mask 0x1d covers 0x1, 0x4, 0x8 and 0x10, so the location text and slider are recomputed
        // on a new model, a change to field 16 or 17, or a full refresh, but not on a change
        // coming only from the include.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read model.latitude != null
                latitudeNotNull = (model != null ? model.getLatitude() : null) != null;
            if((dirtyFlags & 0x1dL) != 0) {
                if(latitudeNotNull) {
                        // 0x40 is a local marker that lets the longitude be read next; it lives
                        // only in the local copy and is never written back to mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // model.longitude is only read when model.latitude != null
        boolean longitudeNotNull = ((dirtyFlags & 0x40L) != 0) && ((model != null ? model.getLongitude() : null) != null);

        if ((dirtyFlags & 0x1dL) != 0) {
                // read (model.latitude != null) && (model.longitude != null)
                locationAvailable = latitudeNotNull ? longitudeNotNull : false;
            if((dirtyFlags & 0x1dL) != 0) {
                if(locationAvailable) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // With both coordinates present the string resource is shown; otherwise the inline
                // message is shown, including when the model is null.
                raiseAlertDescriptionText = ((locationAvailable) ? (tvRaiseAlertDescription.getResources().getString(R.string.raise_alert_on_this_wearable_and_share_its_location)) : ("Please ensure your GPS device is connected to the internet. Unable to get location."));
                // the slider is clickable when the location is missing
                sliderClickable = !locationAvailable;
        }

        // Mask 0x11: the include receives the model only when it is replaced or on a full refresh;
        // changes to fields 16 and 17 leave it alone.
        if ((dirtyFlags & 0x11L) != 0) {
            this.containerWearableDetail.setModel(model);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.ivSlider.setClickable(sliderClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRaiseAlertDescription, raiseAlertDescriptionText);
        }
        // Runs the include's pending bindings in this same pass, after it may have received the
        // new model above.
        executeBindingsOn(containerWearableDetail);
    }
}
