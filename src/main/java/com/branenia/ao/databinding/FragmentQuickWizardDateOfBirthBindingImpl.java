/*
 * Resolves the 9 views of the date-of-birth wizard layout and stores a
 * QuickWizardDateOfBirthFragment reference, passed through setVariable under id 1. The setter only
 * assigns the field, and executeBindings writes nothing to the views; it only clears the dirty
 * flags. As a result, invalidateAll followed by a pass leaves hasPendingBindings false without
 * changing any view.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenia.ao.R;

public class FragmentQuickWizardDateOfBirthBindingImpl extends FragmentQuickWizardDateOfBirthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are views found by id. Slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.tv_your_photo, 1);
        sViewsWithIds.put(R.id.ib_birth, 2);
        sViewsWithIds.put(R.id.layout_dates, 3);
        sViewsWithIds.put(R.id.day_of_birth, 4);
        sViewsWithIds.put(R.id.month_of_birth, 5);
        sViewsWithIds.put(R.id.year_of_birth, 6);
        sViewsWithIds.put(R.id.button_holo_back, 7);
        sViewsWithIds.put(R.id.button_primary_next, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentQuickWizardDateOfBirthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuickWizardDateOfBirthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order: bindings[7]
        // (button_holo_back) comes first and bindings[6] (year_of_birth) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is assigned, replacing the all-ones starting
                // value.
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
        // Only id 1 is accepted. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setQuickWizardDateOfBirthFragment((com.branenia.ao.ui.fragment.wizard.QuickWizardDateOfBirthFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickWizardDateOfBirthFragment(@Nullable com.branenia.ao.ui.fragment.wizard.QuickWizardDateOfBirthFragment QuickWizardDateOfBirthFragment) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mQuickWizardDateOfBirthFragment = QuickWizardDateOfBirthFragment;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is this pass's only effect; afterwards, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickWizardDateOfBirthFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
