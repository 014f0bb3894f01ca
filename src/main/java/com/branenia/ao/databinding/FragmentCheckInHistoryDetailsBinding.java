/*
 * Exposes the check-in history detail screen's views as final fields: the avatar, a map view, a
 * media share view, the direction icon, the address, date and title text, and the surrounding
 * containers. It also holds one bindable CheckInItemModel, mModel. Subclasses supply setModel,
 * while getModel reads the stored field. The static inflate and bind factories target
 * R.layout.fragment_check_in_history_details and use the default binding component when none is
 * passed.
 */
package com.branenia.ao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.check_in.CheckInItemModel;

public abstract class FragmentCheckInHistoryDetailsBinding extends ViewDataBinding {
        @NonNull
    public final android.widget.RelativeLayout checkInDetails;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civAvatar;
    @NonNull
    public final android.widget.LinearLayout containerHistoryItem;
    @NonNull
    public final com.branenia.ao.ui.view.maps.AOGoogleMapView customMapView;
    @NonNull
    public final android.widget.ImageView ivDirection;
    @NonNull
    public final android.widget.LinearLayout listContacts;
    @NonNull
    public final com.branenia.ao.ui.view.MediaShareView mediaShareView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvTitle;
    // bind variables
    @Bindable
    protected CheckInItemModel mModel;
    /**
     * The order of the view parameters is a contract with the subclass constructor. The three
     * TextViews, and also the two LinearLayouts, share a type, so a swapped pair would still
     * compile but would point the fields at the wrong views.
     */
    protected FragmentCheckInHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout checkInDetails
        , de.hdodenhof.circleimageview.CircleImageView civAvatar
        , android.widget.LinearLayout containerHistoryItem
        , com.branenia.ao.ui.view.maps.AOGoogleMapView customMapView
        , android.widget.ImageView ivDirection
        , android.widget.LinearLayout listContacts
        , com.branenia.ao.ui.view.MediaShareView mediaShareView
        , android.widget.TextView tvAddress
        , android.widget.TextView tvDate
        , android.widget.TextView tvTitle
        ) {
        // Sets up the base binding with the observable field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInDetails = checkInDetails;
        this.civAvatar = civAvatar;
        this.containerHistoryItem = containerHistoryItem;
        this.customMapView = customMapView;
        this.ivDirection = ivDirection;
        this.listContacts = listContacts;
        this.mediaShareView = mediaShareView;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so each concrete binding decides how a new model marks itself dirty. The value is
     * kept in mModel.
     */
    public abstract void setModel(@Nullable CheckInItemModel Model);
    @Nullable
    public CheckInItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentCheckInHistoryDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckInHistoryDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the binding class from the layout id, so this returns the
        // concrete binding for the details layout.
        return ViewDataBinding.<FragmentCheckInHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_check_in_history_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckInHistoryDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckInHistoryDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches. The caller places the returned root.
        return ViewDataBinding.<FragmentCheckInHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_check_in_history_details, null, false, component);
    }

    public static FragmentCheckInHistoryDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckInHistoryDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_check_in_history_details layout.
        return (FragmentCheckInHistoryDetailsBinding)bind(component, view, R.layout.fragment_check_in_history_details);
    }


}
