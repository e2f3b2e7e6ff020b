/*
 * Gives typed access to the two id-bearing views of the row_my_pickes_news layout, a TextView and
 * a NewsView. Its static factories either inflate that layout or wrap a view already inflated from
 * it. Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin, which passes the layout id to ViewDataBinding.
 * RowMyPickesNewsBindingImpl supplies the concrete views.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.NewsView;

public abstract class RowMyPickesNewsBinding extends ViewDataBinding {

    @NonNull
    public final TextView bannerCommunity;
    @NonNull
    public final NewsView newsView;

    /**
     * Stores the views exactly as the subclass resolved them; _localFieldCount goes straight to
     * ViewDataBinding, and RowMyPickesNewsBindingImpl passes 0 because the layout observes no
     * fields.
     */
    protected RowMyPickesNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bannerCommunity, NewsView newsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCommunity = bannerCommunity;
        this.newsView = newsView;

    }

    @NonNull
    public static RowMyPickesNewsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new row is added to root; with false it stays detached and
        // root only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowMyPickesNewsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMyPickesNewsBinding>inflateInternal(inflater, R.layout.row_my_pickes_news, root, attachToRoot, component);
    }

    @NonNull
    public static RowMyPickesNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowMyPickesNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent at all, so the row comes back detached and without parent-derived layout
        // parameters.
        return ViewDataBinding.<RowMyPickesNewsBinding>inflateInternal(inflater, R.layout.row_my_pickes_news, null, false, component);
    }

    @NonNull
    public static RowMyPickesNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowMyPickesNewsBinding bind(View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return ViewDataBinding.<RowMyPickesNewsBinding>bind(component, view, R.layout.row_my_pickes_news);
    }

}
