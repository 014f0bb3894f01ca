/*
 * Concrete binding for the photo layout. It maps the tagged views into a 9-slot array, hands them
 * to the base fields, and stores the fragment variable without evaluating any expressions against
 * it. Dirty flags follow a fixed cycle: invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears it.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.fragment.wizard.QuickWizardPhotoFragment;

public class FragmentQuickWizardPhotoBindingImpl extends FragmentQuickWizardPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are the views with ids; slot 0 is the root ScrollView, kept privately in
        // mboundView0 because the base has no field for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_your_photo, 1);
        sViewsWithIds.put(R.id.ib_photo_help, 2);
        sViewsWithIds.put(R.id.tv_reg_is_simple_text, 3);
        sViewsWithIds.put(R.id.layout_photo_header, 4);
        sViewsWithIds.put(R.id.iv_photo_place_holder, 5);
        sViewsWithIds.put(R.id.iv_photo, 6);
        sViewsWithIds.put(R.id.button_holo_back, 7);
        sViewsWithIds.put(R.id.button_primary_next, 8);
    }
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts with all bits set so pending work is reported before the first invalidateAll; from
     * then on, 0x2 is the bit used.
     */
    private long mDirtyFlags = -1;

    public FragmentQuickWizardPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuickWizardPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; for example, buttonHoloBack is
        // bindings[7] because R.id.button_holo_back maps to slot 7 above.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's mapping tag, then records this binding on the root view so a later
        // bind on it can find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 3 is this layout's id for the fragment variable. Any other id returns false so the
        // caller knows the variable is not part of this layout, and a value of the wrong type
        // fails on the cast.
        if (3 == variableId) {
            setQuickWizardPhotoFragment((QuickWizardPhotoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickWizardPhotoFragment(@Nullable QuickWizardPhotoFragment QuickWizardPhotoFragment) {
        // Only stores the reference, and accepts null; it sets no dirty bit and requests no
        // rebind, because no binding expression reads it.
        this.mQuickWizardPhotoFragment = QuickWizardPhotoFragment;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the variable, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }
}
