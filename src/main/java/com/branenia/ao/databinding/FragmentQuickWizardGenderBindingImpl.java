/*
 * Concrete binding for the gender layout. The static table gives each view id a slot, and
 * mapBindings fills a 13-element array from the inflated tree, with the root ScrollView at index 0
 * and the id'd views at 1 to 12. The constructor then hands those slots to the parent's final
 * fields. A dirty-flag word guarded by synchronized(this) records whether a binding pass is
 * pending: invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.fragment.wizard.QuickWizardGenderFragment;

public class FragmentQuickWizardGenderBindingImpl extends FragmentQuickWizardGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the bindings[] index cast in the private constructor; for
        // example, button_holo_back goes to slot 11 and becomes buttonHoloBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 1);
        sViewsWithIds.put(R.id.tv_your_photo, 2);
        sViewsWithIds.put(R.id.ib_gender, 3);
        sViewsWithIds.put(R.id.layout_genders, 4);
        sViewsWithIds.put(R.id.ib_gender_male, 5);
        sViewsWithIds.put(R.id.ib_gender_male_ico, 6);
        sViewsWithIds.put(R.id.ib_gender_female, 7);
        sViewsWithIds.put(R.id.ib_gender_female_ico, 8);
        sViewsWithIds.put(R.id.ib_gender_other_ico, 9);
        sViewsWithIds.put(R.id.linearLayout5, 10);
        sViewsWithIds.put(R.id.button_holo_back, 11);
        sViewsWithIds.put(R.id.button_primary_next, 12);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentQuickWizardGenderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 is the array size: the root at index 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentQuickWizardGenderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, and the
        // leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout tag is cleared once the root is mapped, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer (all bits set) runs before the constructor body, so this
                // call replaces it with 0x2. Any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it.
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
        // variable id of quickWizardGenderFragment
        if (2 == variableId) {
            setQuickWizardGenderFragment((QuickWizardGenderFragment) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickWizardGenderFragment(@Nullable QuickWizardGenderFragment QuickWizardGenderFragment) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, because
        // executeBindings reads no variables.
        this.mQuickWizardGenderFragment = QuickWizardGenderFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no values are copied into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
