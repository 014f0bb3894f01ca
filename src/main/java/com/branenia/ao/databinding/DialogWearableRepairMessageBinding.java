/*
 * Gives typed access to the message text and the two AppCompat buttons of the
 * dialog_wearable_repair_message layout. Instances come from static inflate or bind calls. Each
 * call either uses DataBindingUtil's default component or takes one explicitly through the
 * deprecated overloads, and all of them end in ViewDataBinding with this layout's id.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class DialogWearableRepairMessageBinding extends ViewDataBinding {

    /**
     * Both buttons are AppCompatButton, so AppCompat tinting and styling apply to them. Click
     * handling is left to whoever holds the binding.
     */
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnPair;

    /**
     * Text view that the layout shows as the dialog body. Its content is not set by this class.
     */
    @NonNull
    public final TextView tvWearableRepair;

    /**
     * The subclass passes btnCancel, btnPair and tvWearableRepair in this order. Passing the two
     * buttons the other way round would still compile, but it would wire the wrong fields.
     */
    protected DialogWearableRepairMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnPair,
        TextView tvWearableRepair) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPair = btnPair;
        this.tvWearableRepair = tvWearableRepair;
    }

    @NonNull
    public static DialogWearableRepairMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on each call, so changing it through DataBindingUtil
        // affects later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWearableRepairMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWearableRepairMessageBinding>inflateInternal(inflater, R.layout.dialog_wearable_repair_message, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWearableRepairMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the returned root view has no parent until the caller attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWearableRepairMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload, but with no parent and no attachment.
        return ViewDataBinding.<DialogWearableRepairMessageBinding>inflateInternal(inflater, R.layout.dialog_wearable_repair_message, null, false, component);
    }

    public static DialogWearableRepairMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWearableRepairMessageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // If the view was not inflated from dialog_wearable_repair_message, the base bind cannot
        // find this layout's binding for it.
        return (DialogWearableRepairMessageBinding)bind(component, view, R.layout.dialog_wearable_repair_message);
    }
}
