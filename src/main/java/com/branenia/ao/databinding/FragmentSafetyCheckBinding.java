/*
 * Declares typed references to the views of the fragment_safety_check layout, including an
 * AOGoogleMapView, and the static calls that inflate or bind that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_safety_check, and every bind
 * overload in the base bind lookup. Both cast the result to this type. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent. A subclass looks the views up and
 * passes them to the protected constructor, which stores each one in a public final field.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentSafetyCheckBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get no widget methods on it without a cast; the same holds
     * for currentLocation and respondersCount.
     */
    @NonNull
    public final android.view.View alertsCount;
    @NonNull
    public final android.view.View currentLocation;
    /**
     * Typed as the app's own map view class, so the layout must contain that class under this id
     * or the subclass's cast fails.
     */
    @NonNull
    public final com.branenia.ao.ui.view.maps.AOGoogleMapView customMapView;
    @NonNull
    public final android.widget.TextView daysCount;
    @NonNull
    public final android.widget.ImageView ibAlertSettings;
    /**
     * The only ImageButton here; ibAlertSettings is declared as an ImageView despite its prefix.
     */
    @NonNull
    public final android.widget.ImageButton ibPoUpClose;
    @NonNull
    public final android.widget.ImageView ivAlerts;
    @NonNull
    public final android.widget.ImageView ivEditLocation;
    @NonNull
    public final android.widget.ImageView ivMylocation;
    @NonNull
    public final android.widget.ImageView ivResponders;
    /**
     * Holds the pop-up message area, whose text is tvPoUpMessage and whose close control is
     * ibPoUpClose.
     */
    @NonNull
    public final android.widget.LinearLayout llPoUpMessage;
    @NonNull
    public final android.view.View respondersCount;
    @NonNull
    public final android.widget.TextView tvAlerts;
    @NonNull
    public final android.widget.TextView tvAlertsCount;
    @NonNull
    public final android.widget.TextView tvCurrentLocation;
    @NonNull
    public final android.widget.TextView tvPoUpMessage;
    @NonNull
    public final android.widget.TextView tvRealLocation;
    @NonNull
    public final android.widget.TextView tvResponders;
    @NonNull
    public final android.widget.TextView tvRespondersCount;
    @NonNull
    public final android.widget.TextView tvSafeCenters;
    @NonNull
    public final android.widget.TextView tvSafeCentersCount;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
     * tracks; the view arguments follow the field order and are stored as given.
     */
    protected FragmentSafetyCheckBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View alertsCount
        , android.view.View currentLocation
        , com.branenia.ao.ui.view.maps.AOGoogleMapView customMapView
        , android.widget.TextView daysCount
        , android.widget.ImageView ibAlertSettings
        , android.widget.ImageButton ibPoUpClose
        , android.widget.ImageView ivAlerts
        , android.widget.ImageView ivEditLocation
        , android.widget.ImageView ivMylocation
        , android.widget.ImageView ivResponders
        , android.widget.LinearLayout llPoUpMessage
        , android.view.View respondersCount
        , android.widget.TextView tvAlerts
        , android.widget.TextView tvAlertsCount
        , android.widget.TextView tvCurrentLocation
        , android.widget.TextView tvPoUpMessage
        , android.widget.TextView tvRealLocation
        , android.widget.TextView tvResponders
        , android.widget.TextView tvRespondersCount
        , android.widget.TextView tvSafeCenters
        , android.widget.TextView tvSafeCentersCount
        ) {
        // The base constructor has to run before any field is set, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertsCount = alertsCount;
        this.currentLocation = currentLocation;
        this.customMapView = customMapView;
        this.daysCount = daysCount;
        this.ibAlertSettings = ibAlertSettings;
        this.ibPoUpClose = ibPoUpClose;
        this.ivAlerts = ivAlerts;
        this.ivEditLocation = ivEditLocation;
        this.ivMylocation = ivMylocation;
        this.ivResponders = ivResponders;
        this.llPoUpMessage = llPoUpMessage;
        this.respondersCount = respondersCount;
        this.tvAlerts = tvAlerts;
        this.tvAlertsCount = tvAlertsCount;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvPoUpMessage = tvPoUpMessage;
        this.tvRealLocation = tvRealLocation;
        this.tvResponders = tvResponders;
        this.tvRespondersCount = tvRespondersCount;
        this.tvSafeCenters = tvSafeCenters;
        this.tvSafeCentersCount = tvSafeCentersCount;
    }
    @NonNull
    public static FragmentSafetyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, and null is allowed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSafetyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding class extends this one; otherwise it throws
        // ClassCastException.
        return (FragmentSafetyCheckBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safety_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSafetyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSafetyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view in a hierarchy.
        return (FragmentSafetyCheckBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safety_check, null, false, bindingComponent);
    }
    public static FragmentSafetyCheckBinding bind(@NonNull View view) {
        // Meant for a view already inflated from fragment_safety_check, such as a fragment's root
        // view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSafetyCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the lookup can match the view to the right binding class before
        // the cast.
        return (FragmentSafetyCheckBinding)bind(bindingComponent, view, R.layout.fragment_safety_check);
    }
}
