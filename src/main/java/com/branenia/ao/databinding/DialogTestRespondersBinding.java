/*
 * Exposes the app bar, toolbar and RecyclerView of the dialog_test_responders layout as final
 * fields, and builds a binding either by inflating that layout or by wrapping an existing root.
 * The two-argument and one-argument factories forward with DataBindingUtil's default component to
 * deprecated overloads. Those overloads reach ViewDataBinding with this layout's id.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.branenia.ao.R;

public abstract class DialogTestRespondersBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Nothing here attaches an adapter to this list. That is left to the code that holds the
     * binding.
     */
    @NonNull
    public final RecyclerView rvResponders;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The three views are assigned in the order given. A subclass must pass them in this exact
     * order, since the fields cannot be reassigned later.
     */
    protected DialogTestRespondersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, RecyclerView rvResponders, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rvResponders = rvResponders;
        this.toolbar = toolbar;
    }

    @NonNull
    public static DialogTestRespondersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTestRespondersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id, the optional parent and the attach flag go to inflateInternal, which
        // inflates and returns the binding typed to this class.
        return ViewDataBinding.<DialogTestRespondersBinding>inflateInternal(inflater, R.layout.dialog_test_responders, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTestRespondersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTestRespondersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false are passed here, so the result is detached and has no parent
        // layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<DialogTestRespondersBinding>inflateInternal(inflater, R.layout.dialog_test_responders, null, false, component);
    }

    public static DialogTestRespondersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTestRespondersBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this view and layout id, and the cast narrows it
        // to this class.
        return (DialogTestRespondersBinding)bind(component, view, R.layout.dialog_test_responders);
    }
}
