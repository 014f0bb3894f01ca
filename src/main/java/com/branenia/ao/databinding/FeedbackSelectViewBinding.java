/*
 * Describes the feedback_select_view layout as four final view fields: a RelativeLayout holding
 * back and next controls and a text view. Static factories produce instances by inflating the
 * layout or by binding an existing root. The factories without a component forward with
 * DataBindingUtil's default component to deprecated ones, and those call ViewDataBinding with this
 * layout's id.
 */
package com.branenia.ao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.R;

public abstract class FeedbackSelectViewBinding extends ViewDataBinding {

    /**
     * Despite the btn prefix, both back and next are TextViews, not Buttons. Click behaviour must
     * be set through View listeners.
     */
    @NonNull
    public final TextView btnFeedbackSelectViewBack;

    @NonNull
    public final TextView btnFeedbackSelectViewNext;

    /**
     * In FeedbackSelectViewBindingImpl this field receives bindings[0], the root of the inflated
     * layout.
     */
    @NonNull
    public final RelativeLayout rlFeedbackSelectView;

    @NonNull
    public final TextView tvFeedbackSelectViewText;

    /**
     * The parameter order is back, next, layout and text. The subclass has to match it, because
     * three of the parameters share the TextView type.
     */
    protected FeedbackSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnFeedbackSelectViewBack, TextView btnFeedbackSelectViewNext,
        RelativeLayout rlFeedbackSelectView, TextView tvFeedbackSelectViewText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFeedbackSelectViewBack = btnFeedbackSelectViewBack;
        this.btnFeedbackSelectViewNext = btnFeedbackSelectViewNext;
        this.rlFeedbackSelectView = rlFeedbackSelectView;
        this.tvFeedbackSelectViewText = tvFeedbackSelectViewText;
    }

    @NonNull
    public static FeedbackSelectViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters for the inflated
        // RelativeLayout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackSelectViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedbackSelectViewBinding>inflateInternal(inflater, R.layout.feedback_select_view, root, attachToRoot, component);
    }

    @NonNull
    public static FeedbackSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must add the result to a hierarchy before it is shown.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackSelectViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FeedbackSelectViewBinding>inflateInternal(inflater, R.layout.feedback_select_view, null, false, component);
    }

    /**
     * The view passed here should be the RelativeLayout root of feedback_select_view.
     */
    public static FeedbackSelectViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base result to this binding type.
        return (FeedbackSelectViewBinding)bind(component, view, R.layout.feedback_select_view);
    }
}
