/*
 * Concrete binding for cardview_event that has no variables or expressions. It finds the 23 views
 * by id, hands them to the base constructor in parameter order, and keeps only the dirty-flag
 * bookkeeping that ViewDataBinding needs. Because executeBindings only clears the flags, a rebind
 * never changes any view; all content comes from caller code through the public fields.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardviewEventBindingImpl extends CardviewEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 22 are filled by view id. Slot 0 is the root card, which is the only view
        // whose tag is cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branenia.ao.R.id.list_container, 1);
        sViewsWithIds.put(com.branenia.ao.R.id.tv_full_name, 2);
        sViewsWithIds.put(com.branenia.ao.R.id.civ_avatar, 3);
        sViewsWithIds.put(com.branenia.ao.R.id.safety_icon, 4);
        sViewsWithIds.put(com.branenia.ao.R.id.tv_area, 5);
        sViewsWithIds.put(com.branenia.ao.R.id.status, 6);
        sViewsWithIds.put(com.branenia.ao.R.id.clock_icon, 7);
        sViewsWithIds.put(com.branenia.ao.R.id.date, 8);
        sViewsWithIds.put(com.branenia.ao.R.id.time, 9);
        sViewsWithIds.put(com.branenia.ao.R.id.distance_icon, 10);
        sViewsWithIds.put(com.branenia.ao.R.id.distance, 11);
        sViewsWithIds.put(com.branenia.ao.R.id.tv_gender, 12);
        sViewsWithIds.put(com.branenia.ao.R.id.tv_age, 13);
        sViewsWithIds.put(com.branenia.ao.R.id.reward_icon, 14);
        sViewsWithIds.put(com.branenia.ao.R.id.tv_reward, 15);
        sViewsWithIds.put(com.branenia.ao.R.id.responders, 16);
        sViewsWithIds.put(com.branenia.ao.R.id.evidence, 17);
        sViewsWithIds.put(com.branenia.ao.R.id.btn_more_details_for_cancel_alert, 18);
        sViewsWithIds.put(com.branenia.ao.R.id.buttons_container, 19);
        sViewsWithIds.put(com.branenia.ao.R.id.btn_more_details, 20);
        sViewsWithIds.put(com.branenia.ao.R.id.btn_respond_yes, 21);
        sViewsWithIds.put(com.branenia.ao.R.id.btn_withdraw_help, 22);
    }

    public CardviewEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: the root plus 22 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CardviewEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type and position of a base-constructor parameter. For example,
        // slot 20 goes to btnMoreDetails as a TextView and slot 18 goes to
        // btnMoreDetailsForCancelAlert as a Button. A wrong slot throws ClassCastException or
        // wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.cardView.setTag(null);
        // Registers this binding on the root view so bind can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, so invalidation and pending work share one bit.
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
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect of a pass. Afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
