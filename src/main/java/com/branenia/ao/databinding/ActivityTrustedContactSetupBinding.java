/*
 * Declares the views of the trusted-contact setup layout as final fields. One of them, menuBottom,
 * is itself a binding for a nested layout rather than a plain view. A concrete subclass passes the
 * fields through the protected constructor. The static inflate and bind overloads create or attach
 * the binding for R.layout.activity_trusted_contact_setup, and the short forms supply the default
 * binding component.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class ActivityTrustedContactSetupBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final Button btnSkip;

    /**
     * The binding of a nested layout, through which callers reach that layout's own views. The
     * subclass keeps its pending bindings and lifecycle owner in step with this binding.
     */
    @NonNull
    public final BottomMenuBinding menuBottom;

    @NonNull
    public final TextView qSetupComplete;

    @NonNull
    public final TextView qSetupCompleteText;

    /**
     * The container that holds the nested menu layout.
     */
    @NonNull
    public final RelativeLayout relBottom;

    protected ActivityTrustedContactSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAdd, Button btnSkip, BottomMenuBinding menuBottom, TextView qSetupComplete
        , TextView qSetupCompleteText, RelativeLayout relBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnSkip = btnSkip;
        this.menuBottom = menuBottom;
        this.qSetupComplete = qSetupComplete;
        this.qSetupCompleteText = qSetupCompleteText;
        this.relBottom = relBottom;
    }

    @NonNull
    public static ActivityTrustedContactSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated root to the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTrustedContactSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTrustedContactSetupBinding>inflateInternal(inflater, R.layout.activity_trusted_contact_setup, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTrustedContactSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTrustedContactSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTrustedContactSetupBinding>inflateInternal(inflater, R.layout.activity_trusted_contact_setup, null, false, component);
    }
    @NonNull
    public static ActivityTrustedContactSetupBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_trusted_contact_setup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTrustedContactSetupBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic result is cast to this type, so the view must have been inflated from this
        // layout.
        return (ActivityTrustedContactSetupBinding)bind(component, view, R.layout.activity_trusted_contact_setup);
    }
}
