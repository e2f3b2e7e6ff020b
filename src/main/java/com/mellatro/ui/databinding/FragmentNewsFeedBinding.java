/*
 * Declares the typed handle for the news feed layout: public references to the included
 * loading-error part and the RecyclerView, a bindable NewsFeedViewModel, and static factories for
 * R.layout.fragment_news_feed. The short overloads supply DataBindingUtil's default component and
 * delegate to the component-taking variants, which call ViewDataBinding.inflateInternal or bind.
 * setViewModel is left to the concrete subclass.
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

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.NewsFeedViewModel;

public abstract class FragmentNewsFeedBinding extends ViewDataBinding {
    /**
     * Binding of the included loading-error part, exposed so callers can reach it directly.
     */
    @NonNull
    public final PartsLoadingErrorBinding networkError;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bindable, so notifyPropertyChanged(BR.viewModel) in the subclass reaches observers of this
     * property.
     */
    @Bindable
    protected NewsFeedViewModel mViewModel;

    protected FragmentNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, PartsLoadingErrorBinding networkError, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkError = networkError;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable NewsFeedViewModel viewModel);
    @Nullable
    public NewsFeedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each short overload supplies DataBindingUtil's default component and delegates to the
        // overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_news_feed, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_news_feed, null, false, component);
    }
    @NonNull
    public static FragmentNewsFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_news_feed; the cast holds only for that
        // layout.
        return (FragmentNewsFeedBinding)bind(component, view, R.layout.fragment_news_feed);
    }
}
