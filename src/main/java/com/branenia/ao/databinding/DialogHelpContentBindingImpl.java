/*
 * Shows a HelpContentModel in the dialog. Its title goes to the TextView in slot 1 and its three
 * Spannable contents go to tvContent1..3, and each content view is visible only while the model's
 * matching ObservableBoolean is true. setModel and onFieldChange record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, re-reads the
 * model, re-registers the booleans, and rewrites only the views whose bits are set.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class DialogHelpContentBindingImpl extends DialogHelpContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the title text and the three content views that executeBindings
        // writes. mapBindings fills them without entries here, so this table starts at 5.
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.title3, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogHelpContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogHelpContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one per isActiveTitle boolean; it matches the range
        // onFieldChange accepts and the loop that calls updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent1.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every test in executeBindings includes. This one bit
                // therefore forces a full pass: read the model, register the booleans, and write
                // every view.
                mDirtyFlags = 0x10L;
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
        if (com.branenia.ao.BR.model == variableId) {
            setModel((com.branenia.ao.data.entity.HelpContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.branenia.ao.data.entity.HelpContentModel Model) {
        // Bit 0x8 also passes all three tests in executeBindings, so a new model, or null, redraws
        // everything.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.branenia.ao.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes reported with BR._all on slots 0 to 2 count. For example, a
        // change to isActiveTitle2 arrives as localFieldId 1 and sets bit 0x2, and returning true
        // lets the base class schedule a rebind.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == com.branenia.ao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being written sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenia.ao.data.entity.HelpContentModel model = mModel;
        androidx.databinding.ObservableBoolean[] modelIsActiveTitles = new androidx.databinding.ObservableBoolean[3];
        java.lang.String modelTitle = null;
        android.text.Spannable[] modelContents = new android.text.Spannable[3];

        // Any of bits 0 to 4 causes the model to be re-read. With a null model every entry stays
        // null, and updateRegistration with null drops whatever boolean was registered in that
        // slot before.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (model != null) {
                    // read model.isActiveTitle1..3
                    modelIsActiveTitles[0] = model.isActiveTitle1;
                    modelIsActiveTitles[1] = model.isActiveTitle2;
                    modelIsActiveTitles[2] = model.isActiveTitle3;
                    modelTitle = model.getTitle();
                    modelContents[0] = model.getContent1();
                    modelContents[1] = model.getContent2();
                    modelContents[2] = model.getContent3();
                }
                for (int i = 0; i < 3; i++) {
                    updateRegistration(i, modelIsActiveTitles[i]);
                }
        }
        android.widget.TextView[] contents = {this.tvContent1, this.tvContent2, this.tvContent3};
        for (int i = 0; i < 3; i++) {
            // Each content view redraws when the model changed or when its own boolean changed.
            // Continuing the isActiveTitle2 example, dirtyFlags 0x2 passes only for i = 1 (0x2 &
            // 0x1a), so tvContent1 and tvContent3 keep their visibility.
            if ((dirtyFlags & (0x18L | (1L << i))) != 0) {
                // read model.isActiveTitleN.get() ? View.VISIBLE : View.GONE
                boolean active = modelIsActiveTitles[i] != null && modelIsActiveTitles[i].get();
                contents[i].setVisibility(active ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // Only the model or full-invalidation bits reach here; a single boolean flip (bits 0x1 to
        // 0x4) leaves the text untouched, and a null model sets all four texts to null.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, modelContents[0]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, modelContents[1]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, modelContents[2]);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-2 (0x1L-0x4L): model.isActiveTitle1..3
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
