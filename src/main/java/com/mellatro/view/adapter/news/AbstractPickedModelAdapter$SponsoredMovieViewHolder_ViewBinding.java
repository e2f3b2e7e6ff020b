/*
 * Attaches a sponsored-movie holder to its container, its SponsoredMovieView and a divider, then
 * releases them on unbind. The divider field is filled from R.id.sponsored_movie_divider, not
 * R.id.divider. Only the first unbind succeeds.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.SponsoredMovieViewHolder;
import com.mellatro.view.widget.SponsoredMovieView;

public final class AbstractPickedModelAdapter$SponsoredMovieViewHolder_ViewBinding implements Unbinder {
    private SponsoredMovieViewHolder target;

    public AbstractPickedModelAdapter$SponsoredMovieViewHolder_ViewBinding(SponsoredMovieViewHolder target, View source) {
        this.target = target;
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", ViewGroup.class);
        target.movieView = Utils.findRequiredViewAsType(source, 2131298847, "field 'movieView'", SponsoredMovieView.class);
        // This is an untyped lookup, so the divider may be any View subclass.
        target.divider = Utils.findRequiredView(source, R.id.sponsored_movie_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        SponsoredMovieViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.baseView = null;
        target.movieView = null;
        target.divider = null;
    }
}
