/*
 * Binds the test-result info layout. The static table numbers thirteen views in layout order, the
 * mapping pass fills an array of fourteen slots, and the constructor reorders them to fit the
 * parent's alphabetical parameter list. After storing the root and tagging it, the constructor
 * marks the binding dirty. A rebind only clears the dirty bits, since the layout has no variables.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentTestResultInfoBindingImpl extends FragmentTestResultInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in layout order, from the true-code label at 1 to the invite button at 13.
        // That differs from the parent's field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_true_code_label, 1);
        sViewsWithIds.put(R.id.tv_true_code_result, 2);
        sViewsWithIds.put(R.id.tv_duress_code_label, 3);
        sViewsWithIds.put(R.id.tv_duress_code_result, 4);
        sViewsWithIds.put(R.id.tv_recipients, 5);
        sViewsWithIds.put(R.id.view_responders, 6);
        sViewsWithIds.put(R.id.rv_responders, 7);
        sViewsWithIds.put(R.id.tv_few_angels, 8);
        sViewsWithIds.put(R.id.tv_images_received, 9);
        sViewsWithIds.put(R.id.tv_video_received, 10);
        sViewsWithIds.put(R.id.tv_audio_received, 11);
        sViewsWithIds.put(R.id.media_module, 12);
        sViewsWithIds.put(R.id.btn_test_invite, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTestResultInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTestResultInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by index. For example, btnTestInvite is the first parameter
        // but reads slot 13, and tvTrueCodeLabel reads slot 1 in the tenth position, so adding a
        // view means editing both the table and this index list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.branenia.ao.ui.view.MediaShareView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.branenia.ao.ui.view.RespondersView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to 1, which still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the object's lock with both writers of the flags.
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
            // The body assigns nothing and returns true whatever the id or value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so the flags are only reset to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
