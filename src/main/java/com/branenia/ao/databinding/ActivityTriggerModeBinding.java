/*
 * Holds typed references to the thirteen views of the trigger-mode layout. These are an app bar, a
 * toolbar, three containers, two titles, a timer, a code entry field, a shield image and its text,
 * a cancel-code title and a cancel button. A concrete subclass supplies the views through the
 * protected constructor, which stores each one in a final field. The static inflate and bind
 * overloads create or attach the binding for R.layout.activity_trigger_mode, and the short ones
 * forward the default binding component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.branenia.ao.R;

public abstract class ActivityTriggerModeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final RelativeLayout containerMain;

    @NonNull
    public final RelativeLayout containerShield;

    @NonNull
    public final LinearLayout containerTrueCode;

    /**
     * This class only holds the reference; reading its text and reacting to edits is left to
     * callers.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView imgTriggerShield;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView tvShieldText;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTitleCancelCode;

    @NonNull
    public final TextView tvTitleFirst;

    @NonNull
    public final TextView tvTitleSecond;

    protected ActivityTriggerModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, Button btnCancel, RelativeLayout containerMain
        , RelativeLayout containerShield, LinearLayout containerTrueCode, EditText etCode
        , ImageView imgTriggerShield, androidx.appcompat.widget.Toolbar toolbar
        , TextView tvShieldText, TextView tvTimer, TextView tvTitleCancelCode, TextView tvTitleFirst
        , TextView tvTitleSecond) {
        // The parent call must come first in a Java constructor. The assignments after it copy
        // each argument into its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnCancel = btnCancel;
        this.containerMain = containerMain;
        this.containerShield = containerShield;
        this.containerTrueCode = containerTrueCode;
        this.etCode = etCode;
        this.imgTriggerShield = imgTriggerShield;
        this.toolbar = toolbar;
        this.tvShieldText = tvShieldText;
        this.tvTimer = tvTimer;
        this.tvTitleCancelCode = tvTitleCancelCode;
        this.tvTitleFirst = tvTitleFirst;
        this.tvTitleSecond = tvTitleSecond;
    }

    @NonNull
    public static ActivityTriggerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the root to the given parent only when attachToRoot is true; with a null
        // parent, nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTriggerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTriggerModeBinding>inflateInternal(inflater, R.layout.activity_trigger_mode, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTriggerModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, with a null parent and attach set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTriggerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTriggerModeBinding>inflateInternal(inflater, R.layout.activity_trigger_mode, null, false, component);
    }
    @NonNull
    public static ActivityTriggerModeBinding bind(@NonNull View view) {
        // Wraps views already inflated from activity_trigger_mode rather than inflating them
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTriggerModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type, so the view must come from this binding's
        // layout.
        return (ActivityTriggerModeBinding)bind(component, view, R.layout.activity_trigger_mode);
    }
}
