/*
 * Gives typed access to the views of the fragment_quick_wizard_permission layout. These are a
 * ScrollView, ImageView icons named for audio, camera, contacts, locations, notification, phone
 * and storage, two agenda ImageViews, several LinearLayout rows such as btnAllowAll and
 * btnLocation, and two TextViews. It declares no bindable variables, so a subclass only has to
 * fill these final fields through the protected constructor. The static methods inflate the
 * layout, optionally into a parent, or wrap a view that is already inflated. Each overload without
 * a component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that takes one.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentQuickWizardPermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView agendaOptional;

    @NonNull
    public final ImageView agendaRequired;

    /**
     * Typed as a LinearLayout rather than a Button, so any click handling is attached to the
     * layout itself.
     */
    @NonNull
    public final LinearLayout btnAllowAll;

    @NonNull
    public final LinearLayout btnLocation;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivContacts;

    @NonNull
    public final ImageView ivLocations;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivStorage;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayoutPermNotification;

    /**
     * Typed as a ScrollView; the view at sv_permissions must be that class, or the cast that
     * supplies this field fails.
     */
    @NonNull
    public final ScrollView svPermissions;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvPermissionHeader;

    protected FragmentQuickWizardPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView agendaOptional, ImageView agendaRequired,
        LinearLayout btnAllowAll, LinearLayout btnLocation, ImageView ivAudio, ImageView ivCamera,
        ImageView ivContacts, ImageView ivLocations, ImageView ivNotification, ImageView ivPhone,
        ImageView ivStorage, LinearLayout linearLayout, LinearLayout linearLayout2,
        LinearLayout linearLayout3, LinearLayout linearLayout7,
        LinearLayout linearLayoutPermNotification, ScrollView svPermissions, TextView textView2,
        TextView tvPermissionHeader) {
        // The local field count goes to ViewDataBinding before any field is assigned, as the
        // superclass constructor has to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.agendaOptional = agendaOptional;
        this.agendaRequired = agendaRequired;
        this.btnAllowAll = btnAllowAll;
        this.btnLocation = btnLocation;
        this.ivAudio = ivAudio;
        this.ivCamera = ivCamera;
        this.ivContacts = ivContacts;
        this.ivLocations = ivLocations;
        this.ivNotification = ivNotification;
        this.ivPhone = ivPhone;
        this.ivStorage = ivStorage;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout7 = linearLayout7;
        this.linearLayoutPermNotification = linearLayoutPermNotification;
        this.svPermissions = svPermissions;
        this.textView2 = textView2;
        this.tvPermissionHeader = tvPermissionHeader;
    }

    @NonNull
    public static FragmentQuickWizardPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that fills in the default component and then takes the same path as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickWizardPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_quick_wizard_permission and returns its binding; with attachToRoot
        // true, the new view is also added to root, otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentQuickWizardPermissionBinding>inflateInternal(inflater, R.layout.fragment_quick_wizard_permission, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuickWizardPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates without any parent by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickWizardPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and the caller must
        // place it.
        return ViewDataBinding.<FragmentQuickWizardPermissionBinding>inflateInternal(inflater, R.layout.fragment_quick_wizard_permission, null, false, component);
    }

    public static FragmentQuickWizardPermissionBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuickWizardPermissionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding is built from the layout id given here, so the view must come from
        // fragment_quick_wizard_permission for the cast to fit.
        return (FragmentQuickWizardPermissionBinding)bind(component, view, R.layout.fragment_quick_wizard_permission);
    }
}
