/*
 * Gives the check-in screen typed access to its tab layout and view pager, and provides static
 * ways to create that binding. The inflate overloads inflate R.layout.fragment_check_in, and the
 * bind overloads wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component. Both fields are final and are set once by the constructor,
 * which subclasses call with the views they looked up.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentCheckInBinding extends ViewDataBinding {
        @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected FragmentCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        // The local field count tells the base class how many observable fields to track; the two
        // view references are stored only after it is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the data binding
        // library has registered for that layout id, cast to this type.
        return ViewDataBinding.<FragmentCheckInBinding>inflateInternal(inflater, R.layout.fragment_check_in, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // This form always inflates with no parent and no attaching, so the caller must add the
        // root view to a hierarchy.
        return ViewDataBinding.<FragmentCheckInBinding>inflateInternal(inflater, R.layout.fragment_check_in, null, false, component);
    }

    public static FragmentCheckInBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckInBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes that view is the root of a fragment_check_in layout, because the layout
        // id picks which binding class is created.
        return (FragmentCheckInBinding)bind(component, view, R.layout.fragment_check_in);
    }


}
