/*
 * Declares the typed views and the view-model variable for the row_item_topic_news_card layout,
 * plus static helpers that inflate the layout or wrap an existing view from it. Every inflate and
 * bind overload delegates to ViewDataBinding with this layout's id and, when none is given,
 * DataBindingUtil's default component. Callers pass a TopicNewsCardItemViewModel through the
 * abstract setter; the subclass keeps it in mViewModel, and its executeBindings reads it to fill
 * the topic name, member text, image and card click listener.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowItemTopicNewsCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout iconWrapper;
    @NonNull
    public final TextView memberText;
    @NonNull
    public final ImageView topicImage;
    @NonNull
    public final TextView topicName;
    /**
     * Holds the last model passed to setViewModel; it may be null, in which case the subclass
     * falls back to null values for the name, image URL and click action.
     */
    @Bindable
    protected com.mellatro.account.view.TopicNewsCardItemViewModel mViewModel;

    protected RowItemTopicNewsCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout iconWrapper, TextView memberText, ImageView topicImage,
            TextView topicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconWrapper = iconWrapper;
        this.memberText = memberText;
        this.topicImage = topicImage;
        this.topicName = topicName;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
     * the next pass rather than at once.
     */
    public abstract void setViewModel(@Nullable com.mellatro.account.view.TopicNewsCardItemViewModel viewModel);

    @Nullable
    public com.mellatro.account.view.TopicNewsCardItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component; root supplies layout params and attachToRoot decides
     * whether the new view is added to it.
     */
    @NonNull
    public static RowItemTopicNewsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemTopicNewsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<RowItemTopicNewsCardBinding>inflateInternal(inflater, R.layout.row_item_topic_news_card, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static RowItemTopicNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemTopicNewsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<RowItemTopicNewsCardBinding>inflateInternal(inflater, R.layout.row_item_topic_news_card, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout; the cast relies on the view coming from it.
     */
    public static RowItemTopicNewsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemTopicNewsCardBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (RowItemTopicNewsCardBinding)bind(_bindingComponent, view, R.layout.row_item_topic_news_card);
    }
}
