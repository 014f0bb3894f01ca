/*
 * Declares typed, non-null references to the views of the setup-finish layout, which the protected
 * constructor of a concrete subclass fills once. Callers go through the static inflate and bind
 * overloads. The short forms pass the default binding component to the deprecated forms, which
 * inflate R.layout.activity_setup_finish or bind an existing view and return the result cast to
 * this type.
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

public abstract class ActivitySetupFinishBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLaunchDemo;

    @NonNull
    public final Button btnNotNow;

    @NonNull
    public final TextView qSetupComplete;

    @NonNull
    public final TextView qSetupCompleteText;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView tvRegV;

    protected ActivitySetupFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLaunchDemo, Button btnNotNow, TextView qSetupComplete, TextView qSetupCompleteText
        , de.hdodenhof.circleimageview.CircleImageView tvRegV) {
        // The parent receives the root and the count of observed fields before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLaunchDemo = btnLaunchDemo;
        this.btnNotNow = btnNotNow;
        this.qSetupComplete = qSetupComplete;
        this.qSetupCompleteText = qSetupCompleteText;
        this.tvRegV = tvRegV;
    }

    @NonNull
    public static ActivitySetupFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under the given parent, which may be null, and attaches to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetupFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetupFinishBinding>inflateInternal(inflater, R.layout.activity_setup_finish, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetupFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetupFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetupFinishBinding>inflateInternal(inflater, R.layout.activity_setup_finish, null, false, component);
    }
    @NonNull
    public static ActivitySetupFinishBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySetupFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type, so the view must come from
        // activity_setup_finish.
        return (ActivitySetupFinishBinding)bind(component, view, R.layout.activity_setup_finish);
    }
}
