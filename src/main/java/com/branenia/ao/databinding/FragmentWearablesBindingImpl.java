/*
 * Holds direct references to the nine views of the wearables fragment layout and finds them once,
 * when the binding is built. The constructor maps each view into a slot array by id, passes the
 * slots to the superclass in a fixed order, and then marks the binding dirty. executeBindings only
 * clears that dirty flag, so a rebind changes no view.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenia.ao.R;

public class FragmentWearablesBindingImpl extends FragmentWearablesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the RelativeLayout
     * that becomes relativeLayout, which is why the constructor asks for 9 slots for these 8 ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.btn_start_scan, 3);
        sViewsWithIds.put(R.id.btn_stop_scan, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_data, 6);
        sViewsWithIds.put(R.id.rv_bluetooth_devices, 7);
        sViewsWithIds.put(R.id.tb_refresh, 8);
    }

    public FragmentWearablesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-slot array. For example, the view
        // with id btn_start_scan lands in slot 3 and becomes the first Button argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWearablesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, and the arguments must follow the
        // superclass parameter order; a type mismatch throws ClassCastException while the binding
        // is built.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (ScrollView) bindings[1]
            , (ToggleButton) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clearing the tag removes the binding marker from the root layout view; setRootTag then
        // ties this binding to root.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets, and hasPendingBindings reports true
                // until executeBindings clears it.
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
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * invalidateAll call in the constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
