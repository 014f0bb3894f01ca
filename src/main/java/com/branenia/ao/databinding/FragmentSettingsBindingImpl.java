/*
 * Binds a UserSettings model to the settings screen: the two length fields show maxAudioLength and
 * maxVideoLength as text, and two switches follow the two sound flags. setModel stores the model,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * later copies and clears the flags under the object lock, reads the model once, and pushes values
 * into the views when either bit is set. The views are found once at construction by mapBindings,
 * which fills a ten-slot array from the id table built in the static block.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view located by id to its slot in the bindings array; slots 0 to 4 are not
        // listed here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_sb_video_length, 5);
        sViewsWithIds.put(R.id.sb_video_length, 6);
        sViewsWithIds.put(R.id.tv_label_sb_audio_length, 7);
        sViewsWithIds.put(R.id.sb_audio_length, 8);
        sViewsWithIds.put(R.id.hot_line_setting, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 to 9, matching the highest index, 9, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which is why onFieldChange can
        // return false for every change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags carried lookup markers for mapBindings; they are cleared once the views are
        // captured.
        this.etAudioLength.setTag(null);
        this.etVideoLength.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soundDistressFailed.setTag(null);
        this.soundDistressSafetyStart.setTag(null);
        // Tagging the root with this binding lets later lookups on the same view find it instead
        // of binding again.
        setRootTag(root);
        // Marks the binding dirty so the first pass fills every view, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to null in the flag table; the 0x3 mask in executeBindings
                // treats it like a model change and refreshes all four views.
                mDirtyFlags = 0x2L;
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
        // 18 is the same id that setModel sends to notifyPropertyChanged; any other id changes
        // nothing and returns false, and a non-UserSettings value for id 18 fails on the cast.
        if (18 == variableId) {
            setModel((com.branenia.ao.data.entity.UserSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.branenia.ao.data.entity.UserSettings Model) {
        // A null model is accepted; executeBindings then falls back to zero lengths and unchecked
        // switches.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the model change first, then requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the flags inside the lock means a setModel that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMaxAudioLengthJavaLangObjectNull = null;
        com.branenia.ao.data.entity.UserSettings model = mModel;
        boolean modelSoundDistressCanceledYN = false;
        java.lang.String modelMaxVideoLengthJavaLangObjectNull = null;
        int modelMaxAudioLength = 0;
        boolean modelSoundSafetyDistressStartYN = false;
        int modelMaxVideoLength = 0;

        // Adding an int to the empty string yields its decimal text: a maxAudioLength of 30
        // becomes "30", and a null model gives "0".
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.maxAudioLength
                    modelMaxAudioLength = model.getMaxAudioLength();
                    // read model.soundDistressCanceledYN
                    modelSoundDistressCanceledYN = model.isSoundDistressCanceledYN();
                    // read model.soundSafetyDistressStartYN
                    modelSoundSafetyDistressStartYN = model.isSoundSafetyDistressStartYN();
                    // read model.maxVideoLength
                    modelMaxVideoLength = model.getMaxVideoLength();
                }


                // read (model.maxAudioLength) + ("")
                modelMaxAudioLengthJavaLangObjectNull = (modelMaxAudioLength) + ("");


                // read (model.maxVideoLength) + ("")
                modelMaxVideoLengthJavaLangObjectNull = (modelMaxVideoLength) + ("");
        }
        // Both adapters compare with the current view state first, so an unchanged text or check
        // state is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAudioLength, modelMaxAudioLengthJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVideoLength, modelMaxVideoLengthJavaLangObjectNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.soundDistressFailed, modelSoundDistressCanceledYN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.soundDistressSafetyStart, modelSoundSafetyDistressStartYN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
