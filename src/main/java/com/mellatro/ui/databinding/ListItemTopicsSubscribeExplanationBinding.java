/*
 * Binds list_item_topics_subscribe_explanation, exposing only a LinearLayout container and a slot
 * for a TopicsSubscribeExplanationItemViewModel. Every factory ends in ViewDataBinding with this
 * one layout id. A concrete subclass fills container and implements setViewModel, and getViewModel
 * returns what that setter last stored.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicsSubscribeExplanationItemViewModel;

abstract public class ListItemTopicsSubscribeExplanationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected TopicsSubscribeExplanationItemViewModel mViewModel;

    /**
     * container comes from the subclass's mapped views, and _localFieldCount is the number of
     * observed fields ViewDataBinding tracks.
     */
    protected ListItemTopicsSubscribeExplanationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * The subclass stores the value here and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TopicsSubscribeExplanationItemViewModel viewModel);

    @Nullable
    public TopicsSubscribeExplanationItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemTopicsSubscribeExplanationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicsSubscribeExplanationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<ListItemTopicsSubscribeExplanationBinding>inflateInternal(inflater, R.layout.list_item_topics_subscribe_explanation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemTopicsSubscribeExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicsSubscribeExplanationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false mean the root comes back unattached.
        return ViewDataBinding.<ListItemTopicsSubscribeExplanationBinding>inflateInternal(inflater, R.layout.list_item_topics_subscribe_explanation, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemTopicsSubscribeExplanationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicsSubscribeExplanationBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes view came from list_item_topics_subscribe_explanation.
        return (ListItemTopicsSubscribeExplanationBinding)bind(bindingComponent, view, R.layout.list_item_topics_subscribe_explanation);
    }
}
