/*
 * Resolves the 15 views of the quick guardon angel layout and holds its two variables. setVariable
 * routes id 18 to setModel and id 15 to setIsUseExpandedSkills. Both setters only store their
 * value: they set no dirty bit and request no rebind. executeBindings writes nothing to any view;
 * it only clears the dirty flags, so its whole effect is to make hasPendingBindings return false.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenia.ao.R;

public class FragmentQuickGuardonAngelBindingImpl extends FragmentQuickGuardonAngelBinding  {

    /**
     * A null value here means the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 are views found by id. Slot 0 is the root ScrollView, which is resolved
        // without an id.
        sViewsWithIds.put(R.id.tv_become_angel, 1);
        sViewsWithIds.put(R.id.ib_volunteer, 2);
        sViewsWithIds.put(R.id.tv_guardon_angel, 3);
        sViewsWithIds.put(R.id.tv_will_respond, 4);
        sViewsWithIds.put(R.id.tv_safety, 5);
        sViewsWithIds.put(R.id.tv_safety_respond, 6);
        sViewsWithIds.put(R.id.tv_safety_respond_switcher, 7);
        sViewsWithIds.put(R.id.tv_safety_skills, 8);
        sViewsWithIds.put(R.id.tv_medical, 9);
        sViewsWithIds.put(R.id.tv_medical_respond, 10);
        sViewsWithIds.put(R.id.tv_medical_respond_switcher, 11);
        sViewsWithIds.put(R.id.tv_medical_skills, 12);
        sViewsWithIds.put(R.id.button_holo_back, 13);
        sViewsWithIds.put(R.id.button_primary_next, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentQuickGuardonAngelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentQuickGuardonAngelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order; for example,
        // bindings[13] (button_holo_back) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and requests the first pass, which here only clears that
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is assigned, not ORed, replacing the all-ones
                // starting value.
                mDirtyFlags = 0x4L;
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
        // Ids other than 18 and 15 return false. A value of the wrong type throws
        // ClassCastException.
        if (18 == variableId) {
            setModel((com.branenia.ao.data.entity.BaseVolunteerRewardsModel) variable);
        }
        else if (15 == variableId) {
            setIsUseExpandedSkills((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.branenia.ao.data.entity.BaseVolunteerRewardsModel Model) {
        // Only stores the value. No listener is notified and no rebind is requested, so the views
        // do not change.
        this.mModel = Model;
    }
    @Override
    public void setIsUseExpandedSkills(@Nullable java.lang.Boolean IsUseExpandedSkills) {
        // Only stores the value, like setModel, and leaves the dirty flags untouched.
        this.mIsUseExpandedSkills = IsUseExpandedSkills;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isUseExpandedSkills
        flag 2 (0x4L): null
    flag mapping end*/
}
