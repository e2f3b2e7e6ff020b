/*
 * Holds the views of the list_item_news_feed_topics layout and its TopicsSectionItemViewModel, and
 * offers static factories that inflate or bind that layout. Each factory without a component
 * argument looks up DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
 * that takes one. Subclasses supply setViewModel and the work of putting model values into the
 * views.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.TopicsSectionItemViewModel;

public abstract class ListItemNewsFeedTopicsBinding extends ViewDataBinding {
    @Bindable
    protected TopicsSectionItemViewModel mViewModel;
    @NonNull
    public final PartsThinDividerBinding bottomDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline end;
    @NonNull
    public final com.chahinem.pageindicator.PageIndicator indicator;
    @NonNull
    public final android.widget.TextView lead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.Button seeMore;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline start;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final PartsThinDividerBinding topDivider;

    /**
     * Stores view references only; _localFieldCount goes to ViewDataBinding, which sizes its slots
     * for observed fields from it.
     */
    protected ListItemNewsFeedTopicsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PartsThinDividerBinding bottomDivider, androidx.constraintlayout.widget.Guideline end,
        com.chahinem.pageindicator.PageIndicator indicator, android.widget.TextView lead,
        androidx.recyclerview.widget.RecyclerView recycler, android.widget.Button seeMore,
        androidx.constraintlayout.widget.Guideline start, android.widget.TextView title,
        PartsThinDividerBinding topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.end = end;
        this.indicator = indicator;
        this.lead = lead;
        this.recycler = recycler;
        this.seeMore = seeMore;
        this.start = start;
        this.title = title;
        this.topDivider = topDivider;
    }
    /**
     * Left to subclasses, which store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.news.TopicsSectionItemViewModel viewModel);
    @Nullable
    public com.mellatro.ui.controllers.news.TopicsSectionItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ListItemNewsFeedTopicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates list_item_news_feed_topics through ViewDataBinding.inflateInternal with the given
     * component.
     */
    @NonNull
    @Deprecated
    public static ListItemNewsFeedTopicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemNewsFeedTopicsBinding>inflateInternal(inflater, R.layout.list_item_news_feed_topics, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy.
     */
    @NonNull
    public static ListItemNewsFeedTopicsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null as parent and false for attaching.
     */
    @NonNull
    @Deprecated
    public static ListItemNewsFeedTopicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemNewsFeedTopicsBinding>inflateInternal(inflater, R.layout.list_item_news_feed_topics, null, false, component);
    }
    /**
     * Wraps a view already inflated from list_item_news_feed_topics, using the default component.
     */
    @NonNull
    public static ListItemNewsFeedTopicsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNewsFeedTopicsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for the view by layout id and casts it to this type.
        return (ListItemNewsFeedTopicsBinding)bind(component, view, R.layout.list_item_news_feed_topics);
    }
}
