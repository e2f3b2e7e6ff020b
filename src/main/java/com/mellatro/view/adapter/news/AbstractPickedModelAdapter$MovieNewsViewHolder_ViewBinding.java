/*
 * Fills a movie-news holder with its container, NewsView, MoviePickNewsView, sponsored frame and
 * divider, and nulls them on unbind. The sponsored view must be a FrameLayout here, stricter than
 * the ViewGroup that other holders accept for the same id, so a layout that uses another group
 * type fails at construction.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.MovieNewsViewHolder;
import com.mellatro.view.widget.MoviePickNewsView;
import com.mellatro.view.widget.NewsView;

public final class AbstractPickedModelAdapter$MovieNewsViewHolder_ViewBinding implements Unbinder {
    private MovieNewsViewHolder target;

    public AbstractPickedModelAdapter$MovieNewsViewHolder_ViewBinding(MovieNewsViewHolder target, View source) {
        this.target = target;
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_movie_news_view, "field 'baseView'", ViewGroup.class);
        target.newsView = Utils.findRequiredViewAsType(source, 2131298005, "field 'newsView'", NewsView.class);
        target.moviePickNewsView = Utils.findRequiredViewAsType(source, 2131296945, "field 'moviePickNewsView'", MoviePickNewsView.class);
        target.sponsoredBaseView = Utils.findRequiredViewAsType(source, R.id.sponsored_base_view, "field 'sponsoredBaseView'", FrameLayout.class);
        // divider is fetched without a class, so any View type is accepted.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        MovieNewsViewHolder target = this.target;
        if (target == null) {
            // Thrown when unbind runs twice on this binding.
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
