/*
 * Declares the views of the fragment_browsing_history layout and a bindable
 * BrowsingHistoryViewModel variable, along with static inflate and bind entry points. The views
 * are a swipe-to-refresh list, an empty-state container, a progress bar and a NetworkErrorView.
 * The entry points call ViewDataBinding with R.layout.fragment_browsing_history and cast the
 * returned concrete binding to this type. setViewModel is left to that concrete class, and
 * getViewModel reads the protected field it writes.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatro.R;
import com.mellatro.ui.library.browsingHistory.BrowsingHistoryViewModel;
import com.mellatro.view.widget.NetworkErrorView;

public abstract class FragmentBrowsingHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView browsingHistoryList;
    @NonNull
    public final LinearLayout emptyError;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final NetworkErrorView reload;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Written only by the subclass's setViewModel; null until a view model is set.
     */
    @Bindable
    protected BrowsingHistoryViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order; the subclass picks each one from its bindings
     * array by slot.
     */
    protected FragmentBrowsingHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView browsingHistoryList, LinearLayout emptyError,
        ProgressBar progress, NetworkErrorView reload, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browsingHistoryList = browsingHistoryList;
        this.emptyError = emptyError;
        this.progress = progress;
        this.reload = reload;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Also reached through setVariable with the view model's binding id.
     */
    public abstract void setViewModel(@Nullable BrowsingHistoryViewModel viewModel);

    /**
     * Returns whatever was last set, which may be null.
     */
    @Nullable
    public BrowsingHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component overload; root and attachToRoot are passed on to inflateInternal.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBrowsingHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browsing_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentBrowsingHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browsing_history, null, false, component);
    }

    /**
     * Binds an existing fragment_browsing_history root view with the default component.
     */
    public static FragmentBrowsingHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBrowsingHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentBrowsingHistoryBinding)bind(component, view, R.layout.fragment_browsing_history);
    }
}
