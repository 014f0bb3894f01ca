/*
 * Maps the view_media_share tree into the fields of ViewMediaShareBinding and manages the nested
 * binding of an included photo-loader layout. mapBindings fills eleven slots: the root
 * LinearLayout at 0, the LinearLayout hosting the include at 1, the binding of the include at 2,
 * and the registered ids at 3 to 10. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle their own state and then touch the nested binding mboundView1.
 */
package com.branenia.ao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.branenia.ao.R;

public class ViewMediaShareBindingImpl extends ViewMediaShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) records that the view in slot 1 hosts simple_cv_photo_loader, whose
        // binding goes into slot 2; the size 11 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"simple_cv_photo_loader"},
            new int[] {2},
            new int[] {R.layout.simple_cv_photo_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_links, 3);
        sViewsWithIds.put(R.id.container_media_files, 4);
        sViewsWithIds.put(R.id.list_media_files, 5);
        sViewsWithIds.put(R.id.container_buttons, 6);
        sViewsWithIds.put(R.id.btn_audio, 7);
        sViewsWithIds.put(R.id.btn_video, 8);
        sViewsWithIds.put(R.id.btn_image, 9);
        sViewsWithIds.put(R.id.btn_gallery, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final SimpleCvPhotoLoaderBinding mboundView1;

    private long mDirtyFlags = -1L;

    public ViewMediaShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewMediaShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are in alphabetical order, so the slots go 7, 10, 9, 8 for audio,
        // gallery, image and video; for example, btn_gallery→10 becomes btnGallery.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (LinearLayout) bindings[6]
            , (HorizontalScrollView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleCvPhotoLoaderBinding) bindings[2];
        // Registers the included binding as a child of this one, so that the two are treated as
        // parent and child.
        setContainedBinding(this.mboundView1);
        this.photoLoader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a full refresh of this binding also re-binds the
        // included layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that checks
        // hasPendingBindings also waits on the photo loader.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so one executePendingBindings call
        // on this object settles both bindings.
        executeBindingsOn(mboundView1);
    }
}
