/*
 * Exposes the views of the row_inner_recommended_topic layout as typed final fields and offers
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id, passing DataBindingUtil's default component when the caller gives none. The class
 * declares no bindable variables, so a binding only supplies view references, which the concrete
 * subclass hands to the constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowInnerRecommendedTopicBinding extends ViewDataBinding {
    /**
     * Fields are set once by the constructor from views found in the inflated tree, so they keep
     * the same view for the life of the binding.
     */
    @NonNull
    public final TextView membersCountNin;
    @NonNull
    public final ConstraintLayout topicContainer;
    @NonNull
    public final ImageView topicImage;
    @NonNull
    public final TextView topicMember;
    @NonNull
    public final TextView topicTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already cast by the subclass, in this argument order, and must match the layout's widget
     * types.
     */
    protected RowInnerRecommendedTopicBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView membersCountNin, ConstraintLayout topicContainer,
            ImageView topicImage, TextView topicMember, TextView topicTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.membersCountNin = membersCountNin;
        this.topicContainer = topicContainer;
        this.topicImage = topicImage;
        this.topicMember = topicMember;
        this.topicTitle = topicTitle;
    }

    /**
     * Uses the default component; as with LayoutInflater, root supplies layout params even when
     * attachToRoot is false, and attachToRoot decides whether the new row is added to it.
     */
    @NonNull
    public static RowInnerRecommendedTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowInnerRecommendedTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<RowInnerRecommendedTopicBinding>inflateInternal(inflater, R.layout.row_inner_recommended_topic, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * container until it is added to one.
     */
    @NonNull
    public static RowInnerRecommendedTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowInnerRecommendedTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<RowInnerRecommendedTopicBinding>inflateInternal(inflater, R.layout.row_inner_recommended_topic, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from row_inner_recommended_topic; the cast assumes the view
     * came from that layout.
     */
    public static RowInnerRecommendedTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowInnerRecommendedTopicBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (RowInnerRecommendedTopicBinding)bind(_bindingComponent, view, R.layout.row_inner_recommended_topic);
    }
}
