/*
 * Maps the inflated view_google_map tree into the fields of ViewGoogleMapBinding and keeps the
 * bookkeeping that a binding with no variables needs. mapBindings fills a four-slot array: slot 0
 * holds the root RelativeLayout and slots 1 to 3 hold the ids registered in the static block. The
 * private constructor casts these into the superclass and then tags the root with this binding.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * which is set, then tested, then cleared.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.branenia.ao.R;
import com.branenia.ao.ui.view.AOMapNavigationView;
import com.branenia.ao.ui.view.AOMapOriginView;

public class ViewGoogleMapBindingImpl extends ViewGoogleMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.origin_view, 2);
        sViewsWithIds.put(R.id.navigation_view, 3);
    }

    private long mDirtyFlags = -1L;

    public ViewGoogleMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGoogleMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in name order, not slot order. So navigationView receives
        // bindings[3] and originView receives bindings[2], matching navigation_view→3 and
        // origin_view→2 above.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (MapView) bindings[1]
            , (AOMapNavigationView) bindings[3]
            , (AOMapOriginView) bindings[2]
            );
        this.googleMapContainer.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // return it.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
