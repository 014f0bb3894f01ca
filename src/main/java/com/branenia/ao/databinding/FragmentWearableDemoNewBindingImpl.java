/*
 * Wires the newer wearable demo layout's views into the fields of its parent binding. There are no
 * variables or expressions, so binding work is limited to a dirty flag. A static table gives 37
 * view ids the slots 1 to 37. The constructor has mapBindings fill a 38-slot array from the root,
 * casts each slot into the parent constructor in field order, and keeps slot 0 as the
 * RelativeLayout root. invalidateAll, hasPendingBindings and executeBindings share the flag, each
 * under the instance lock.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenia.ao.R;

public class FragmentWearableDemoNewBindingImpl extends FragmentWearableDemoNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are assigned in table order but consumed in field order: ll_three_button gets slot
        // 1 yet is the 22nd view argument, passed as llThreeButton.
        sViewsWithIds.put(R.id.ll_three_button, 1);
        sViewsWithIds.put(R.id.imageView12, 2);
        sViewsWithIds.put(R.id.ll_safety_non_alert, 3);
        sViewsWithIds.put(R.id.iv_safety_non_alert, 4);
        sViewsWithIds.put(R.id.tv_press_counts_non_alert, 5);
        sViewsWithIds.put(R.id.ll_plus_non_alert, 6);
        sViewsWithIds.put(R.id.imageView10_non_alert, 7);
        sViewsWithIds.put(R.id.tv_plus1_count_non_alert, 8);
        sViewsWithIds.put(R.id.ll_medical_non_alert, 9);
        sViewsWithIds.put(R.id.iv_medical_non_alert, 10);
        sViewsWithIds.put(R.id.imageView13, 11);
        sViewsWithIds.put(R.id.tv_plus2_count_non_alert, 12);
        sViewsWithIds.put(R.id.iv_safety_non_alert2, 13);
        sViewsWithIds.put(R.id.ll_alert_state, 14);
        sViewsWithIds.put(R.id.tv_non_alert_mode, 15);
        sViewsWithIds.put(R.id.rl_safety_alert, 16);
        sViewsWithIds.put(R.id.iv_safety_blue, 17);
        sViewsWithIds.put(R.id.tv_safety_alert_blue, 18);
        sViewsWithIds.put(R.id.ll_media_recording, 19);
        sViewsWithIds.put(R.id.tv_audio_recording, 20);
        sViewsWithIds.put(R.id.tv_video_recording, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_instruction, 23);
        sViewsWithIds.put(R.id.ll_two_button, 24);
        sViewsWithIds.put(R.id.ll_safety_alert, 25);
        sViewsWithIds.put(R.id.iv_safety_alert, 26);
        sViewsWithIds.put(R.id.tv_safety_count, 27);
        sViewsWithIds.put(R.id.ll_plus, 28);
        sViewsWithIds.put(R.id.tv_plus_count, 29);
        sViewsWithIds.put(R.id.ll_medical_alert, 30);
        sViewsWithIds.put(R.id.iv_medical_alert, 31);
        // Slot 32 is cast to FrameLayout, so the view with this id must be a FrameLayout.
        sViewsWithIds.put(R.id.ll_media_icons, 32);
        sViewsWithIds.put(R.id.ll_video_active, 33);
        sViewsWithIds.put(R.id.ll_audio_active, 34);
        sViewsWithIds.put(R.id.ll_audio_inactive, 35);
        sViewsWithIds.put(R.id.ll_video_inactive, 36);
        sViewsWithIds.put(R.id.ll_photo_inactive, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWearableDemoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 38 is the root slot plus the 37 table slots; any slot of 38 or more would not
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentWearableDemoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; each cast type must match the view's real class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0, the root, has no table entry; setRootTag then stores this binding on the root
        // view so later lookups find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; any non-zero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock its writers take, so a concurrent reset or invalidation is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
