/*
 * Holds typed references to the views of the dialog_select_your_blood_type layout, and offers
 * static ways to get an instance by inflating that layout or by binding a root view that is
 * already inflated. Every inflate and bind route ends in the ViewDataBinding base class with this
 * layout's id. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class DialogSelectYourBloodTypeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSaveBloodType;

    /**
     * This is the imported library NumberPicker, not android.widget.NumberPicker, so its methods
     * and listeners follow that library's API.
     */
    @NonNull
    public final NumberPicker npBloodType;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvBloodTypeDescription;

    /**
     * The views are stored exactly as passed, so the subclass that builds the instance decides
     * which view fills each field. _localFieldCount tells the base class how many observable
     * fields it must track.
     */
    protected DialogSelectYourBloodTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSaveBloodType, NumberPicker npBloodType, TextView textView11, TextView textView13,
        TextView textView7, TextView tvBloodTypeDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveBloodType = btnSaveBloodType;
        this.npBloodType = npBloodType;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.textView7 = textView7;
        this.tvBloodTypeDescription = tvBloodTypeDescription;
    }

    /**
     * When attachToRoot is true the new hierarchy is added to root. Otherwise root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static DialogSelectYourBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectYourBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectYourBloodTypeBinding>inflateInternal(inflater, R.layout.dialog_select_your_blood_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view, for example in a dialog.
     */
    @NonNull
    public static DialogSelectYourBloodTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectYourBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogSelectYourBloodTypeBinding>inflateInternal(inflater, R.layout.dialog_select_your_blood_type, null, false, component);
    }

    public static DialogSelectYourBloodTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectYourBloodTypeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogSelectYourBloodTypeBinding)bind(component, view, R.layout.dialog_select_your_blood_type);
    }
}
