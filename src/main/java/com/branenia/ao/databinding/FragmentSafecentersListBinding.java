/*
 * Declares the typed view references for the fragment_safecenters_list layout and the static entry
 * points that inflate or bind it. Each inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal and casts the result back to this type. Each bind overload looks
 * up the binding for an existing view and casts it the same way. The overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent. Subclasses provide the view
 * instances through the protected constructor.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentSafecentersListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivFireDepartment;
    @NonNull
    public final android.widget.ImageView ivHospital;
    @NonNull
    public final android.widget.ImageView ivPoliceDepartment;
    @NonNull
    public final android.widget.TextView tvFireDepartment;
    @NonNull
    public final android.widget.TextView tvFireDepartmentCount;
    @NonNull
    public final android.widget.TextView tvIvHospital;
    @NonNull
    public final android.widget.TextView tvIvHospitalCount;
    @NonNull
    public final android.widget.TextView tvPoliceDepartment;
    @NonNull
    public final android.widget.TextView tvPoliceDepartmentCount;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the nine views
     * arrive already looked up and are stored unchanged in the public final fields.
     */
    protected FragmentSafecentersListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivFireDepartment
        , android.widget.ImageView ivHospital
        , android.widget.ImageView ivPoliceDepartment
        , android.widget.TextView tvFireDepartment
        , android.widget.TextView tvFireDepartmentCount
        , android.widget.TextView tvIvHospital
        , android.widget.TextView tvIvHospitalCount
        , android.widget.TextView tvPoliceDepartment
        , android.widget.TextView tvPoliceDepartmentCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFireDepartment = ivFireDepartment;
        this.ivHospital = ivHospital;
        this.ivPoliceDepartment = ivPoliceDepartment;
        this.tvFireDepartment = tvFireDepartment;
        this.tvFireDepartmentCount = tvFireDepartmentCount;
        this.tvIvHospital = tvIvHospital;
        this.tvIvHospitalCount = tvIvHospitalCount;
        this.tvPoliceDepartment = tvPoliceDepartment;
        this.tvPoliceDepartmentCount = tvPoliceDepartmentCount;
    }
    @NonNull
    public static FragmentSafecentersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view, and when attachToRoot is true the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSafecentersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSafecentersListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safecenters_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSafecentersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSafecentersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return (FragmentSafecentersListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safecenters_list, null, false, bindingComponent);
    }
    public static FragmentSafecentersListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_safecenters_list layout for the lookup
        // to yield this binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSafecentersListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding found for the view is not a
        // subclass of this type.
        return (FragmentSafecentersListBinding)bind(bindingComponent, view, R.layout.fragment_safecenters_list);
    }
}
