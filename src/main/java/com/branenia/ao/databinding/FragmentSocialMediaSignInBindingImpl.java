/*
 * Builds the sign-in binding from an inflated view tree: mapBindings walks the root and fills a
 * fourteen-slot array, where slot 0 is the ScrollView root and slots 1 to 13 are the views in the
 * static id table. The constructor hands those views to the base class. The layout has no
 * variables, so setVariable stores nothing and executeBindings only clears the dirty flags, while
 * invalidateAll and hasPendingBindings still drive the usual rebind cycle with a single flag bit.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentSocialMediaSignInBindingImpl extends FragmentSocialMediaSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its slot, for example btn_sign_in_facebook to slot 5, which
        // the constructor then passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_logo, 1);
        sViewsWithIds.put(R.id.tv_reg_is_simple, 2);
        sViewsWithIds.put(R.id.tv_sign_in_with_label, 3);
        sViewsWithIds.put(R.id.ll_sign_in_block_four, 4);
        sViewsWithIds.put(R.id.btn_sign_in_facebook, 5);
        sViewsWithIds.put(R.id.btn_sign_in_twitter, 6);
        sViewsWithIds.put(R.id.btn_sign_in_google, 7);
        sViewsWithIds.put(R.id.ll_sign_in_block_five, 8);
        sViewsWithIds.put(R.id.tv_sign_in_or, 9);
        sViewsWithIds.put(R.id.ll_sign_in_block_six, 10);
        sViewsWithIds.put(R.id.btn_sign_in_phone, 11);
        sViewsWithIds.put(R.id.ll_sign_in_block_seven, 12);
        sViewsWithIds.put(R.id.tv_terms_and_privacy, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSocialMediaSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13: the root plus the thirteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSocialMediaSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the base constructor's parameter order rather than slot order,
        // so slot 5 comes first and slot 13 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in the flag table below, so this is the whole dirty state.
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
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; without it, hasPendingBindings would keep
            // returning true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
