/*
 * Binds the topic-post card layout list_item_topics_following to a TopicsPostDetailItemViewModel,
 * exposing the card, its inner LinearLayout and two nested bindings for the included layouts.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this
 * one layout id, and the concrete subclass fills the fields and implements setViewModel. Callers
 * inflate or bind first, then set the view model, and getViewModel returns whatever the last
 * setViewModel stored.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.TopicsPostDetailItemViewModel;

abstract public class ListItemTopicsFollowingBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final PartsTopicsTitleAndOwnerForFeedBinding containerTopicsDetail;
    @NonNull
    public final PartsTopicsOverviewBinding containerTopicsPost;
    @Bindable
    protected TopicsPostDetailItemViewModel mViewModel;

    /**
     * The view and nested-binding arguments come from the subclass's mapped binding array, and
     * _localFieldCount tells ViewDataBinding how many observed fields to track.
     */
    protected ListItemTopicsFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView card, LinearLayout container, PartsTopicsTitleAndOwnerForFeedBinding containerTopicsDetail,
        PartsTopicsOverviewBinding containerTopicsPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.container = container;
        this.containerTopicsDetail = containerTopicsDetail;
        this.containerTopicsPost = containerTopicsPost;
    }

    public abstract void setViewModel(@Nullable TopicsPostDetailItemViewModel viewModel);

    @Nullable
    public TopicsPostDetailItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemTopicsFollowingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicsFollowingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemTopicsFollowingBinding>inflateInternal(inflater, R.layout.list_item_topics_following, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemTopicsFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicsFollowingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root comes back unattached.
        return ViewDataBinding.<ListItemTopicsFollowingBinding>inflateInternal(inflater, R.layout.list_item_topics_following, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemTopicsFollowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicsFollowingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from list_item_topics_following.
        return (ListItemTopicsFollowingBinding)bind(bindingComponent, view, R.layout.list_item_topics_following);
    }
}
