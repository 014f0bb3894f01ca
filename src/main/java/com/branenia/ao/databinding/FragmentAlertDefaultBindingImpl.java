/*
 * Concrete binding for the default alert layout, which maps the views and two included card
 * bindings into slots and keeps four dirty bits. The bits are 0x1 for a change reported by
 * cardSafety, 0x2 for cardMedical, 0x4 for a new model and 0x8 for a full invalidation. setModel
 * and invalidateAll set bits and request a rebind. executeBindings snapshots and clears the bits
 * under the lock and, when 0x4 or 0x8 is set, copies the model's medical and safety card models
 * into the nested bindings. It then runs both nested bindings, and invalidation, pending checks
 * and the lifecycle owner are forwarded to the cards as well.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.BR;
import com.branenia.ao.R;

public class FragmentAlertDefaultBindingImpl extends FragmentAlertDefaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Fourteen slots in all: slot 0 is the root, which includes card_view_alert twice, in
        // slots 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"card_view_alert", "card_view_alert"},
            new int[] {1, 2},
            new int[] {R.layout.card_view_alert,
                R.layout.card_view_alert});
        // The remaining views with ids fill slots 3 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guardon_logo_for_fsai_members, 3);
        sViewsWithIds.put(R.id.svExample, 4);
        sViewsWithIds.put(R.id.ll_ctg_icons, 5);
        sViewsWithIds.put(R.id.rv_ctg_icons, 6);
        sViewsWithIds.put(R.id.more_features, 7);
        sViewsWithIds.put(R.id.set_up, 8);
        sViewsWithIds.put(R.id.fab_roadside, 9);
        sViewsWithIds.put(R.id.fab_test_mode, 10);
        sViewsWithIds.put(R.id.fab_add_contact, 11);
        sViewsWithIds.put(R.id.fab_approve_contact, 12);
        sViewsWithIds.put(R.id.add_wearable, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAlertDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAlertDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, which onFieldChange numbers 0 for cardSafety and 1 for
        // cardMedical; note that slot 2 feeds cardMedical and slot 1 feeds cardSafety.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (com.branenia.ao.databinding.CardViewAlertBinding) bindings[2]
            , (com.branenia.ao.databinding.CardViewAlertBinding) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[4]
            );
        // Registers each card as a child binding so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.cardMedical);
        setContainedBinding(this.cardSafety);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including the all-ones start value; 0x8 alone is
                // enough for executeBindings to re-read the model, because its test mask 0xc
                // includes it.
                mDirtyFlags = 0x8L;
        }
        // The cards are invalidated too, so that a full rebind also refreshes their own views.
        cardSafety.invalidateAll();
        cardMedical.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A card with unexecuted changes counts as pending here, because executeBindings also runs
        // the cards' bindings.
        if (cardSafety.hasPendingBindings()) {
            return true;
        }
        if (cardMedical.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (18 == variableId) {
            setModel((com.branenia.ao.data.entity.AlertActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.branenia.ao.data.entity.AlertActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read the model data; the field itself is
            // assigned before the lock is taken.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners using the same id that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The cards get the same owner, so any lifecycle-aware data they bind follows the same
        // lifecycle as this binding.
        cardSafety.setLifecycleOwner(lifecycleOwner);
        cardMedical.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardSafety((com.branenia.ao.databinding.CardViewAlertBinding) object, fieldId);
            case 1 :
                return onChangeCardMedical((com.branenia.ao.databinding.CardViewAlertBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardSafety(com.branenia.ao.databinding.CardViewAlertBinding CardSafety, int fieldId) {
        // Only a change of the whole card binding (BR._all) marks this binding dirty; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardMedical(com.branenia.ao.databinding.CardViewAlertBinding CardMedical, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setModel that arrives
            // mid-binding sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenia.ao.data.entity.AlertActivityModel model = mModel;
        com.branenia.ao.data.entity.RaiseAlertCardModel modelMedical = null;
        com.branenia.ao.data.entity.RaiseAlertCardModel modelSafety = null;
        // 0xc combines the new-model and full-invalidation bits. With only 0x1 or 0x2 set, for
        // example 0x1 & 0xc = 0, the model is not re-read and only the card bindings run.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null model leaves both card models null, so the cards are given null rather
                // than skipped.
                if (model != null) {
                    // read model.modelMedical
                    modelMedical = model.getModelMedical();
                    // read model.modelSafety
                    modelSafety = model.getModelSafety();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardMedical.setModel(modelMedical);
            this.cardSafety.setModel(modelSafety);
        }
        // Runs regardless of the flags, so each card can flush its own pending changes.
        executeBindingsOn(cardSafety);
        executeBindingsOn(cardMedical);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
