/*
 * Holds the views of the featured-detail news-feed row: a card container, title and keyword texts,
 * a user frame, a RecyclerView, an included follow button, and constraint guidelines and a
 * barrier. It also holds the FeaturedDetailItemViewModel they display. Its inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with
 * list_item_news_feed_featured_detail. The overloads without a component supply DataBindingUtil's
 * default component. The subclass looks up the views, passes them to the constructor and
 * implements setViewModel.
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

public abstract class ListItemNewsFeedFeaturedDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A sub-binding for the included follow-button layout, so its inner views and variables are
     * reached through this field.
     */
    @NonNull
    public final com.mellatro.ui.databinding.PartsButtonFollowFeedBinding button;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * start, end and featuredEndBarrier only position other views; no values are bound to them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline end;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier featuredEndBarrier;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView featuredKeyword;
    /**
     * A plain FrameLayout container; nothing in this class adds content to it.
     */
    @NonNull
    public final android.widget.FrameLayout featuredUser;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline start;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Assigned by the subclass's setViewModel; getViewModel returns the model last set, or null
     * before any is set.
     */
    @Bindable
    protected com.mellatro.ui.controllers.news.FeaturedDetailItemViewModel mViewModel;

    /**
     * Fields are assigned by parameter position, so callers must pass same-typed views (start and
     * end, featuredKeyword and title) in the declared order.
     */
    protected ListItemNewsFeedFeaturedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mellatro.ui.databinding.PartsButtonFollowFeedBinding button, androidx.cardview.widget.CardView cardContainer
        , androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.Guideline end
        , androidx.constraintlayout.widget.Barrier featuredEndBarrier, androidx.appcompat.widget.AppCompatTextView featuredKeyword
        , android.widget.FrameLayout featuredUser, androidx.recyclerview.widget.RecyclerView recycler
        , androidx.constraintlayout.widget.Guideline start, androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cardContainer = cardContainer;
        this.container = container;
        this.end = end;
        this.featuredEndBarrier = featuredEndBarrier;
        this.featuredKeyword = featuredKeyword;
        this.featuredUser = featuredUser;
        this.recycler = recycler;
        this.start = start;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.news.FeaturedDetailItemViewModel ViewModel);
    @Nullable
    public com.mellatro.ui.controllers.news.FeaturedDetailItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemNewsFeedFeaturedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the layout's bindings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNewsFeedFeaturedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; when false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ListItemNewsFeedFeaturedDetailBinding>inflateInternal(inflater, R.layout.list_item_news_feed_featured_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemNewsFeedFeaturedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNewsFeedFeaturedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated without parent layout parameters.
        return ViewDataBinding.<ListItemNewsFeedFeaturedDetailBinding>inflateInternal(inflater, R.layout.list_item_news_feed_featured_detail, null, false, component);
    }

    public static ListItemNewsFeedFeaturedDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemNewsFeedFeaturedDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding class to build for an already inflated
        // view.
        return (ListItemNewsFeedFeaturedDetailBinding)bind(component, view, R.layout.list_item_news_feed_featured_detail);
    }
}
