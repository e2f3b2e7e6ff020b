/*
 * Binds a video-ad holder with the same field names as the movie-news holder, but
 * moviePickNewsView must be an AdMoviePickNewsView. Both bindings share R.id.base_movie_news_view
 * for the container. unbind nulls all five fields once and throws on any later call.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.VideoAdViewHolder;
import com.mellatro.view.widget.AdMoviePickNewsView;
import com.mellatro.view.widget.NewsView;

public final class AbstractPickedModelAdapter$VideoAdViewHolder_ViewBinding implements Unbinder {
    private VideoAdViewHolder target;

    public AbstractPickedModelAdapter$VideoAdViewHolder_ViewBinding(VideoAdViewHolder target, View source) {
        this.target = target;
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_movie_news_view, "field 'baseView'", ViewGroup.class);
        target.newsView = Utils.findRequiredViewAsType(source, 2131297980, "field 'newsView'", NewsView.class);
        // A plain MoviePickNewsView under this id fails the class check unless it is also an
        // AdMoviePickNewsView.
        target.moviePickNewsView = Utils.findRequiredViewAsType(source, 2131296358, "field 'moviePickNewsView'", AdMoviePickNewsView.class);
        target.sponsoredBaseView = Utils.findRequiredViewAsType(source, 2131298842, "field 'sponsoredBaseView'", FrameLayout.class);
        // divider uses an untyped lookup, so only its presence is checked.
        target.divider = Utils.findRequiredView(source, 2131296348, "field 'divider'");
    }

    @Override
    public void unbind() {
        VideoAdViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.baseView = null;
        target.newsView = null;
        target.moviePickNewsView = null;
        target.sponsoredBaseView = null;
        target.divider = null;
    }
}
