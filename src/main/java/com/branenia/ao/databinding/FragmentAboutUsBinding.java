/*
 * Exposes the views of the fragment_about_us layout, including a Space and the text and title
 * TextViews, as final fields. Instances are built by inflating that layout or by binding an
 * already inflated root. All factories reach ViewDataBinding with this layout's id. The overloads
 * without a component supply DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bg;

    /**
     * A Space draws nothing. Holding it allows code to change its layout parameters, such as its
     * size, at runtime.
     */
    @NonNull
    public final Space space;

    /**
     * Text content is not set by this class. Whoever holds the binding must fill text and title if
     * the layout leaves them empty.
     */
    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    /**
     * The four views are assigned in the given order, and a subclass must supply them in that
     * order.
     */
    protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bg, Space space, TextView text, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.space = space;
        this.text = text;
        this.title = title;
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation runs through the default component. With attachToRoot false, the result still
        // needs to be added by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached hierarchy with no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false here matches LayoutInflater's detached inflation.
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
    }

    public static FragmentAboutUsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_about_us layout for the lookup to find
        // this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
    }
}
