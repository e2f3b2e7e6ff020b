/*
 * Declares the public face of the topic detail list item: its CardView container, the included
 * post card contents binding and the view model variable, leaving setViewModel to a subclass.
 * Static inflate and bind methods create or attach instances for R.layout.list_item_topic_detail.
 * Each short form forwards to a form that takes a binding component, using DataBindingUtil's
 * default component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicDetailItemViewModel;

public abstract class ListItemTopicDetailBinding extends ViewDataBinding {
    @NonNull
    public final CardView topicDetailPostContainer;
    @NonNull
    public final PartsTopicPostCardContentsBinding topicPostCardContents;
    /**
     * Holds the last value given to setViewModel; it is null until then.
     */
    @Bindable
    protected TopicDetailItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
     * already found, in the same order as the fields.
     */
    protected ListItemTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView topicDetailPostContainer, PartsTopicPostCardContentsBinding topicPostCardContents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicDetailPostContainer = topicDetailPostContainer;
        this.topicPostCardContents = topicPostCardContents;
    }

    public abstract void setViewModel(@Nullable TopicDetailItemViewModel viewModel);

    @Nullable
    public TopicDetailItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemTopicDetailBinding>inflateInternal(inflater, R.layout.list_item_topic_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters of the layout's root element are not applied.
        return ViewDataBinding.<ListItemTopicDetailBinding>inflateInternal(inflater, R.layout.list_item_topic_detail, null, false, component);
    }

    @NonNull
    public static ListItemTopicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one;
        // the cast relies on the layout id given here.
        return (ListItemTopicDetailBinding)bind(component, view, R.layout.list_item_topic_detail);
    }
}
