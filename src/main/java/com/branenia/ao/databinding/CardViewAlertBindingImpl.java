/*
 * Concrete binding that copies a RaiseAlertCardModel into the alert card's views. The constructor
 * gathers the views through mapBindings, clears their tags and calls invalidateAll, so the first
 * pass always runs. setModel stores the model, sets dirty flag 0x1 and requests a rebind. When the
 * rebind runs, executeBindings takes and clears mDirtyFlags under the lock, reads title, alertImg,
 * slideText and active from the model, and writes them into three text views, the icon and the
 * visibility of the swipe container. mDirtyFlags is shared state, and every access to it is
 * guarded by synchronized(this).
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardViewAlertBindingImpl extends CardViewAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 6 to 12 hold views found only by id.
        // Slots 0 to 5 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branenia.ao.R.id.container_icon_title, 6);
        sViewsWithIds.put(com.branenia.ao.R.id.fab_card_action, 7);
        sViewsWithIds.put(com.branenia.ao.R.id.ll_call, 8);
        sViewsWithIds.put(com.branenia.ao.R.id.iv_slider, 9);
        sViewsWithIds.put(com.branenia.ao.R.id.image1, 10);
        sViewsWithIds.put(com.branenia.ao.R.id.image2, 11);
        sViewsWithIds.put(com.branenia.ao.R.id.image3, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public CardViewAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: six for the views that get bound or tag-cleared plus seven id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardViewAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that matches a base-constructor parameter. For example, slot 4
        // becomes containerSwipeAnimation and slot 2 becomes tvTitleAlertType. Passing 0 local
        // fields means no observable objects are watched, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardViewAlert.setTag(null);
        this.containerSwipeAnimation.setTag(null);
        this.ivIcon.setTag(null);
        // Slot 5 has no field in the base class, so this text view is reachable only here. It
        // shows the same slideText as tvSubTitle.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitleAlertType.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all flag 0x2 instead of OR-ing it in. The later mask 0x3
                // covers both flags: 0x2 & 0x3 = 0x2, which is nonzero, so every view is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a model change or a full invalidate, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same variable id that setModel passes to notifyPropertyChanged. Any other id
        // is refused with false so the caller can tell that this layout has no such variable.
        if (18 == variableId) {
            // A value that is not a RaiseAlertCardModel makes this cast throw ClassCastException.
            setModel((com.branenia.ao.data.entity.RaiseAlertCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.branenia.ao.data.entity.RaiseAlertCardModel Model) {
        // The field is assigned before the flag is set, so a rebind that sees the flag also sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding with the model's variable id.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setModel that arrives
            // during the pass sets fresh flags and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        // Reads the field once so the whole pass works on a single model, even if setModel runs
        // meanwhile.
        com.branenia.ao.data.entity.RaiseAlertCardModel model = mModel;
        boolean modelActive = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelAlertImg = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsActive = false;
        java.lang.String modelSlideText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: title and slideText are null, alertImg is 0
                // and active is false. The texts are then cleared, the icon receives 0 and the
                // swipe container is shown.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.alertImg
                    androidxDatabindingViewDataBindingSafeUnboxModelAlertImg = model.getAlertImg();
                    // read model.slideText
                    modelSlideText = model.getSlideText();
                    // read model.active
                    modelActive = model.isActive();
                }
                // Flags 0x4 and 0x8 record which branch of the visibility expression applies. They
                // are not read again in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelActive) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isActive())
                androidxDatabindingViewDataBindingSafeUnboxModelIsActive = androidx.databinding.ViewDataBinding.safeUnbox(modelActive);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, active = true hides the container with INVISIBLE, which keeps its space
            // in the layout, while false makes it VISIBLE.
            this.containerSwipeAnimation.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsActive ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            // The icon is set through the app's own DataBindingAdapters.setImageViewResource with
            // the model's alertImg value.
            com.branenia.ao.ui.adapter.DataBindingAdapters.setImageViewResource(this.ivIcon, androidxDatabindingViewDataBindingSafeUnboxModelAlertImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSlideText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, modelSlideText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleAlertType, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.active ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): model.active ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
