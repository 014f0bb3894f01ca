/*
 * Turns an inflated fragment_feedback_ask tree into a FragmentFeedbackAskBinding. Ids map to slots
 * 1 to 10 in layout order, and mapBindings fills an 11-slot array. The private constructor then
 * reorders those slots to fit the superclass's alphabetical parameter list. The binding has no
 * variables, so the rest of the class only tracks whether a rebind is pending.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentFeedbackAskBindingImpl extends FragmentFeedbackAskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: the title first, then each option's container, icon and
        // label. The options come in the order yes, not-tried and no, and the not-tried label is
        // tv_feedback_maybe.
        sViewsWithIds.put(R.id.tv_feedback_title, 1);
        sViewsWithIds.put(R.id.ll_feedback_yes, 2);
        sViewsWithIds.put(R.id.iv_feedback_yes, 3);
        sViewsWithIds.put(R.id.tv_feedback_yes, 4);
        sViewsWithIds.put(R.id.ll_feedback_not_tried, 5);
        sViewsWithIds.put(R.id.iv_feedback_not_tried, 6);
        sViewsWithIds.put(R.id.tv_feedback_maybe, 7);
        sViewsWithIds.put(R.id.ll_feedback_no, 8);
        sViewsWithIds.put(R.id.iv_feedback_no, 9);
        sViewsWithIds.put(R.id.tv_feedback_no, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedbackAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed by field name, not by slot. For example, ivFeedbackNo takes slot 9
        // from iv_feedback_no, tvFeedbackMaybe takes slot 7, and tvFeedbackTitle takes slot 1.
        // Swapping two indexes would give a field the wrong view or make the cast fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty before it is used, so one executeBindings pass is scheduled.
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
        // Clears the pending state. There are no expressions to evaluate for these ten views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
