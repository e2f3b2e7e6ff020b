/*
 * Exposes the seven views of the row_live_downloaded_movie layout as public final fields, assigned
 * once by the subclass constructor. Callers get an instance from the static inflate or bind
 * methods. Each short form passes DataBindingUtil's default component to a deprecated overload,
 * and that overload inflates the layout or binds a view already inflated from it. The fields give
 * direct access to the thumbnail, title, progress bar and the two image buttons.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowLiveDownloadedMovieBinding extends ViewDataBinding {

    public final ImageView btnDownloadedMovieDelete;

    public final ImageView btnStopDownload;

    public final ProgressBar downloadProgress;

    public final ImageView downloadedMovieThumbnail;

    public final TextView downloadedMovieTitle;

    public final RelativeLayout grayOut;

    public final RelativeLayout rowLiveDownloadedMovieParent;

    /**
     * Parameters follow alphabetical field order. Three of them are ImageViews, so passing them in
     * the wrong sequence would compile and run, but would wire the delete and stop buttons to the
     * wrong fields.
     */
    protected RowLiveDownloadedMovieBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnDownloadedMovieDelete, ImageView btnStopDownload,
        ProgressBar downloadProgress, ImageView downloadedMovieThumbnail,
        TextView downloadedMovieTitle, RelativeLayout grayOut,
        RelativeLayout rowLiveDownloadedMovieParent) {
        // The superclass is set up first, so the view fields below are assigned on an initialised
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownloadedMovieDelete = btnDownloadedMovieDelete;
        this.btnStopDownload = btnStopDownload;
        this.downloadProgress = downloadProgress;
        this.downloadedMovieThumbnail = downloadedMovieThumbnail;
        this.downloadedMovieTitle = downloadedMovieTitle;
        this.grayOut = grayOut;
        this.rowLiveDownloadedMovieParent = rowLiveDownloadedMovieParent;
    }

    public static RowLiveDownloadedMovieBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component. That component is null unless the app has
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveDownloadedMovieBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // attachToRoot decides whether the row is added to root or only sized by root's layout
        // parameters.
        return ViewDataBinding.<RowLiveDownloadedMovieBinding>inflateInternal(inflater, R.layout.row_live_downloaded_movie, root, attachToRoot, component);
    }

    public static RowLiveDownloadedMovieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveDownloadedMovieBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller must attach the row and supply its layout
        // parameters.
        return ViewDataBinding.<RowLiveDownloadedMovieBinding>inflateInternal(inflater, R.layout.row_live_downloaded_movie, null, false, component);
    }

    public static RowLiveDownloadedMovieBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveDownloadedMovieBinding bind(View view, Object component) {
        // Expects a view that came from row_live_downloaded_movie; the cast relies on that.
        return (RowLiveDownloadedMovieBinding)bind(component, view, R.layout.row_live_downloaded_movie);
    }
}
