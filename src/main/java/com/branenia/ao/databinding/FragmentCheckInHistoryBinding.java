/*
 * Exposes the check-in history screen's views as final fields: nine filter checkboxes, the filter
 * panel and button, the title bar and text, the list, the refresh container and the outer
 * container. It also holds one bindable variable, mCount, which subclasses set through setCount.
 * The static inflate and bind factories target R.layout.fragment_check_in_history and fall back to
 * the default binding component when none is given.
 */
package com.branenia.ao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FragmentCheckInHistoryBinding extends ViewDataBinding {
        @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnByUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnCustomRange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnIncoming;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnLastMonth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnLastWeek;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnNameAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnOutgoing;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnTimeAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox btnUserAll;
    @NonNull
    public final android.widget.LinearLayout containerMain;
    @NonNull
    public final android.widget.LinearLayout glFilters;
    @NonNull
    public final android.widget.ImageButton ibFilter;
    @NonNull
    public final android.widget.RelativeLayout layTitlePhone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheckInHistory;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvTitleInfo;
    // bind variables
    @Bindable
    protected Integer mCount;
    /**
     * Only stores the references. The nine checkbox parameters share one type, so passing two of
     * them in swapped order would still compile but would point those fields at the wrong views.
     */
    protected FragmentCheckInHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox btnByUser
        , androidx.appcompat.widget.AppCompatCheckBox btnCustomRange
        , androidx.appcompat.widget.AppCompatCheckBox btnIncoming
        , androidx.appcompat.widget.AppCompatCheckBox btnLastMonth
        , androidx.appcompat.widget.AppCompatCheckBox btnLastWeek
        , androidx.appcompat.widget.AppCompatCheckBox btnNameAll
        , androidx.appcompat.widget.AppCompatCheckBox btnOutgoing
        , androidx.appcompat.widget.AppCompatCheckBox btnTimeAll
        , androidx.appcompat.widget.AppCompatCheckBox btnUserAll
        , android.widget.LinearLayout containerMain
        , android.widget.LinearLayout glFilters
        , android.widget.ImageButton ibFilter
        , android.widget.RelativeLayout layTitlePhone
        , androidx.recyclerview.widget.RecyclerView rvCheckInHistory
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , TextView tvTitleInfo
        ) {
        // The base class is set up with the local field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnByUser = btnByUser;
        this.btnCustomRange = btnCustomRange;
        this.btnIncoming = btnIncoming;
        this.btnLastMonth = btnLastMonth;
        this.btnLastWeek = btnLastWeek;
        this.btnNameAll = btnNameAll;
        this.btnOutgoing = btnOutgoing;
        this.btnTimeAll = btnTimeAll;
        this.btnUserAll = btnUserAll;
        this.containerMain = containerMain;
        this.glFilters = glFilters;
        this.ibFilter = ibFilter;
        this.layTitlePhone = layTitlePhone;
        this.rvCheckInHistory = rvCheckInHistory;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitleInfo = tvTitleInfo;
    }

    /**
     * Subclasses implement setCount. The value lives in mCount here, and getCount reads it
     * directly.
     */
    public abstract void setCount(@Nullable Integer Count);
    @Nullable
    public Integer getCount() {
        return mCount;
    }

    @NonNull
    public static FragmentCheckInHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckInHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal creates. The result is cast to
        // this abstract type.
        return ViewDataBinding.<FragmentCheckInHistoryBinding>inflateInternal(inflater, R.layout.fragment_check_in_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckInHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckInHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root view is not yet part of any
        // hierarchy.
        return ViewDataBinding.<FragmentCheckInHistoryBinding>inflateInternal(inflater, R.layout.fragment_check_in_history, null, false, component);
    }

    public static FragmentCheckInHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckInHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts whatever binding is found or created for this view. The view must be the root of a
        // fragment_check_in_history layout.
        return (FragmentCheckInHistoryBinding)bind(component, view, R.layout.fragment_check_in_history);
    }


}
