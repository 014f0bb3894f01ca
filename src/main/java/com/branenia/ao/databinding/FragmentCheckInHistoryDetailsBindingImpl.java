/*
 * Binds the check-in history details fragment. Views are mapped into eleven slots, and a
 * CheckInItemModel set through setVariable or setModel feeds two text views. setModel stores the
 * model, marks bit 0x1 and schedules a rebind. executeBindings then takes and clears the flags
 * under the lock, and when bit 0x1 or the invalidate-all bit 0x2 is set, it copies the model's
 * address and full name into those views.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentCheckInHistoryDetailsBindingImpl extends FragmentCheckInHistoryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views start at slot 3. Slots 1 and 2, which are also cast to TextView below,
        // are not in this table.
        sViewsWithIds.put(R.id.check_in_details, 3);
        sViewsWithIds.put(R.id.civ_avatar, 4);
        sViewsWithIds.put(R.id.container_history_item, 5);
        sViewsWithIds.put(R.id.custom_map_view, 6);
        sViewsWithIds.put(R.id.iv_direction, 7);
        sViewsWithIds.put(R.id.list_contacts, 8);
        sViewsWithIds.put(R.id.media_share_view, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckInHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.branenia.ao.ui.view.maps.AOGoogleMapView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.branenia.ao.ui.view.MediaShareView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Besides the root, tvAddress and tvTitle also have their tags cleared; these are the two
        // views executeBindings writes text into.
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone forces the texts to refresh even when no model is set.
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
        // Only the model id is handled. The cast throws ClassCastException if an object of another
        // type comes in under that id, and any other id returns false with no side effects.
        if (com.branenia.ao.BR.model == variableId) {
            setModel((com.branenia.ao.data.entity.check_in.CheckInItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.branenia.ao.data.entity.check_in.CheckInItemModel Model) {
        // The field is written first so the rebind requested below reads this model.
        // notifyPropertyChanged then tells property-change listeners that the model variable
        // changed.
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
            // The flags are copied and cleared in one locked step. A setModel that arrives during
            // this pass therefore sets fresh bits and schedules another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenia.ao.data.entity.check_in.CheckInItemModel model = mModel;
        java.lang.String modelAddress = null;
        java.lang.String modelFullName = null;

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters run. With flags of 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model skips the getters, so both views are handed null strings.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.fullName
                    modelFullName = model.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
