/*
 * Exposes the single header title TextView of the row_live_downloaded_title layout as a public
 * final field. The static inflate methods inflate that layout, and the bind methods attach to a
 * view already inflated from it. The short forms of each pass DataBindingUtil's default component
 * to the deprecated overloads, which return the result cast to this type.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowLiveDownloadedTitleBinding extends ViewDataBinding {

    public final TextView downloadedMovieHeaderTitle;

    /**
     * Only the title view is exposed; the layout root is kept by the subclass rather than passed
     * here.
     */
    protected RowLiveDownloadedTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView downloadedMovieHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadedMovieHeaderTitle = downloadedMovieHeaderTitle;
    }

    public static RowLiveDownloadedTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component on. That component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveDownloadedTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Inflates row_live_downloaded_title into root when attachToRoot is true; otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<RowLiveDownloadedTitleBinding>inflateInternal(inflater, R.layout.row_live_downloaded_title, root, attachToRoot, component);
    }

    public static RowLiveDownloadedTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveDownloadedTitleBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the row starts detached and without parent layout
        // parameters.
        return ViewDataBinding.<RowLiveDownloadedTitleBinding>inflateInternal(inflater, R.layout.row_live_downloaded_title, null, false, component);
    }

    public static RowLiveDownloadedTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveDownloadedTitleBinding bind(View view, Object component) {
        // The view must come from row_live_downloaded_title for the cast to this type to hold.
        return (RowLiveDownloadedTitleBinding)bind(component, view, R.layout.row_live_downloaded_title);
    }
}
