/*
 * Declares the typed handle for the news feed category tab layout: public references to the
 * included loading-error part, the RecyclerView and the SwipeRefreshLayout, a bindable
 * CategoryViewModel, and static factories for fragment_news_feed_category_tab. The short overloads
 * supply DataBindingUtil's default component and delegate to the component-taking variants, which
 * call ViewDataBinding.inflateInternal or bind. setViewModel is implemented by the concrete
 * subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.CategoryViewModel;

public abstract class FragmentNewsFeedCategoryTabBinding extends ViewDataBinding {
    @NonNull
    public final PartsLoadingErrorBinding networkError;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Exposed directly, unlike in the news feed handle, where the swipe layout stays private to
     * the implementation.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;
    @Bindable
    protected CategoryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers; it is passed
     * straight to ViewDataBinding.
     */
    protected FragmentNewsFeedCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount, PartsLoadingErrorBinding networkError, RecyclerView recyclerView, SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkError = networkError;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }
    public abstract void setViewModel(@Nullable CategoryViewModel viewModel);
    @Nullable
    public CategoryViewModel getViewModel() {
        // Null until setViewModel has been called with a model.
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsFeedCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsFeedCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsFeedCategoryTabBinding>inflateInternal(inflater, R.layout.fragment_news_feed_category_tab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewsFeedCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsFeedCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is not attached, so the caller adds the returned root itself.
        return ViewDataBinding.<FragmentNewsFeedCategoryTabBinding>inflateInternal(inflater, R.layout.fragment_news_feed_category_tab, null, false, component);
    }
    @NonNull
    public static FragmentNewsFeedCategoryTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsFeedCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_news_feed_category_tab.
        return (FragmentNewsFeedCategoryTabBinding)bind(component, view, R.layout.fragment_news_feed_category_tab);
    }
}
