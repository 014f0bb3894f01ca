/*
 * Concrete binding for the name layout. It maps 13 tagged views plus the root into a 14-slot
 * array, passes them to the base fields, and keeps the fragment variable without evaluating
 * expressions against it. invalidateAll sets a dirty bit and requests a rebind, executeBindings
 * clears the bit, and hasPendingBindings reports whether the bit is still set.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.ui.fragment.wizard.QuickWizardYourNameFragment;

public class FragmentQuickWizardYourNameBindingImpl extends FragmentQuickWizardYourNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout; the ScrollView exposed as relativeLayoutMain sits in
        // slot 1, inside it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_main, 1);
        sViewsWithIds.put(R.id.tv_your_photo, 2);
        sViewsWithIds.put(R.id.ib_name, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.et_first_name, 6);
        sViewsWithIds.put(R.id.tv_gender, 7);
        sViewsWithIds.put(R.id.et_middle_name, 8);
        sViewsWithIds.put(R.id.rl_birth, 9);
        sViewsWithIds.put(R.id.tv_birth, 10);
        sViewsWithIds.put(R.id.et_last_name, 11);
        sViewsWithIds.put(R.id.button_holo_back, 12);
        sViewsWithIds.put(R.id.button_primary_next, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Begins with all bits set so a query before the first invalidateAll reports pending work; 0x2
     * is used after that.
     */
    private long mDirtyFlags = -1;

    public FragmentQuickWizardYourNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array, slots 0 to 13, from the id table; sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQuickWizardYourNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not the slots: etFirstName is slot 6, etLastName is
        // slot 11 and etMiddleName is slot 8, matching the id table above. Reordering either side
        // would put the wrong view into a field, or fail a cast.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[8]
            , (ImageButton) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ScrollView) bindings[1]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The root has no base field, so it is held privately here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag, then records this binding on the root view for later
        // lookups.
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
        // 4 is this layout's id for the fragment variable; other ids return false, and a value of
        // another type fails the cast.
        if (4 == variableId) {
            setQuickWizardYourNameFragment((QuickWizardYourNameFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickWizardYourNameFragment(@Nullable QuickWizardYourNameFragment QuickWizardYourNameFragment) {
        // Stores the reference only, null included, without flagging a rebind, since no expression
        // reads it.
        this.mQuickWizardYourNameFragment = QuickWizardYourNameFragment;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions depend on the variable, so executing bindings just resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
