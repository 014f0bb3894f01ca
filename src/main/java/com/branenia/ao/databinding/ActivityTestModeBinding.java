/*
 * Exposes the views of the test-mode layout as non-null fields that the protected constructor sets
 * once. These are an app bar, a toolbar, a main container, and a bottom row with cancel and next
 * buttons. The non-deprecated static inflate and bind overloads add the default binding component
 * and delegate to forms that inflate R.layout.activity_test_mode or bind an existing view. Those
 * forms then cast the result to this type.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.branenia.ao.R;

public abstract class ActivityTestModeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout containerBottomButtons;

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityTestModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, Button btnCancel, Button btnNext, LinearLayout containerBottomButtons
        , FrameLayout mainContainer, androidx.appcompat.widget.Toolbar toolbar) {
        // The parent is initialised with the root and the number of observed fields before any
        // view field is set. Every field is final, so the references cannot change after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.containerBottomButtons = containerBottomButtons;
        this.mainContainer = mainContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTestModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the inflated root comes back unattached and the caller adds
        // it later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestModeBinding>inflateInternal(inflater, R.layout.activity_test_mode, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTestModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root can be placed anywhere
        // afterwards.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestModeBinding>inflateInternal(inflater, R.layout.activity_test_mode, null, false, component);
    }
    @NonNull
    public static ActivityTestModeBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from activity_test_mode instead of creating new
        // views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from this layout.
        return (ActivityTestModeBinding)bind(component, view, R.layout.activity_test_mode);
    }
}
