/*
 * Holds the views of the featured news-feed section row: title, description, a more button, a
 * carousel RecyclerView with a page indicator, two divider includes and two guidelines. It also
 * holds the FeaturedSectionItemViewModel that feeds them. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with list_item_news_feed_featured. The overloads
 * without a component pass DataBindingUtil's default one. The constructor only stores the views
 * that the subclass looks up; the subclass also implements setViewModel and the view updates.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class ListItemNewsFeedFeaturedBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A sub-binding for an included layout rather than a plain view, so the divider's own views
     * are reached through it.
     */
    @NonNull
    public final com.mellatro.ui.databinding.PartsThinDividerBinding bottomDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    /**
     * start and end are ConstraintLayout guidelines that only position other views; no values are
     * bound to them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline end;
    /**
     * Page indicator from the com.chahinem library; the subclass only toggles its visibility.
     */
    @NonNull
    public final com.chahinem.pageindicator.PageIndicator pager;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline start;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final com.mellatro.ui.databinding.PartsThinDividerBinding topDivider;
    /**
     * Assigned by the subclass's setViewModel, which also schedules the rebind; it is null until a
     * model is set.
     */
    @Bindable
    protected com.mellatro.ui.controllers.news.FeaturedSectionItemViewModel mViewModel;

    /**
     * Same-typed views (start and end, title and description, the two dividers) are told apart
     * only by position, so the subclass must pass them in this order.
     */
    protected ListItemNewsFeedFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mellatro.ui.databinding.PartsThinDividerBinding bottomDivider, androidx.appcompat.widget.AppCompatButton button
        , androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatTextView description
        , androidx.constraintlayout.widget.Guideline end, com.chahinem.pageindicator.PageIndicator pager
        , androidx.recyclerview.widget.RecyclerView recycler, androidx.constraintlayout.widget.Guideline start
        , androidx.appcompat.widget.AppCompatTextView title, com.mellatro.ui.databinding.PartsThinDividerBinding topDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.button = button;
        this.container = container;
        this.description = description;
        this.end = end;
        this.pager = pager;
        this.recycler = recycler;
        this.start = start;
        this.title = title;
        this.topDivider = topDivider;
    }
    public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.news.FeaturedSectionItemViewModel ViewModel);
    @Nullable
    public com.mellatro.ui.controllers.news.FeaturedSectionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemNewsFeedFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNewsFeedFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; when false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ListItemNewsFeedFeaturedBinding>inflateInternal(inflater, R.layout.list_item_news_feed_featured, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemNewsFeedFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNewsFeedFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated without parent layout parameters.
        return ViewDataBinding.<ListItemNewsFeedFeaturedBinding>inflateInternal(inflater, R.layout.list_item_news_feed_featured, null, false, component);
    }

    public static ListItemNewsFeedFeaturedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemNewsFeedFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding class to build for the view.
        return (ListItemNewsFeedFeaturedBinding)bind(component, view, R.layout.list_item_news_feed_featured);
    }
}
