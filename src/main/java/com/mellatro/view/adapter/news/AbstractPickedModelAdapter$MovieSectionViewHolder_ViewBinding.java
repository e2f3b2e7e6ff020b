/*
 * Binds the seven views of a movie-section row: container, series title, show-all label,
 * DigestVideoView, title, PassedTimeTextView for the publish time, and summary. unbind nulls all
 * seven. The constructor throws on the first missing or mistyped view, and unbind works once
 * because it clears target before the fields.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.MovieSectionViewHolder;
import com.mellatro.view.widget.DigestVideoView;
import com.mellatro.view.widget.PassedTimeTextView;

public final class AbstractPickedModelAdapter$MovieSectionViewHolder_ViewBinding implements Unbinder {
    private MovieSectionViewHolder target;

    public AbstractPickedModelAdapter$MovieSectionViewHolder_ViewBinding(MovieSectionViewHolder target, View source) {
        this.target = target;
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_movie_section_view, "field 'baseView'", ViewGroup.class);
        target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.series_title, "field 'seriesTitle'", TextView.class);
        target.showAll = Utils.findRequiredViewAsType(source, R.id.show_all, "field 'showAll'", TextView.class);
        target.digestVideo = Utils.findRequiredViewAsType(source, R.id.digest_video, "field 'digestVideo'", DigestVideoView.class);
        // The title id is taken from butterknife.R, as in the live-movie binding. The view itself
        // must still exist in this layout.
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        // published must be a PassedTimeTextView, not just any TextView, or the lookup throws.
        target.published = Utils.findRequiredViewAsType(source, R.id.published, "field 'published'", PassedTimeTextView.class);
        target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    }

    @Override
    public void unbind() {
        MovieSectionViewHolder target = this.target;
        if (target == null) {
            // The target was cleared by an earlier unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.baseView = null;
        target.seriesTitle = null;
        target.showAll = null;
        target.digestVideo = null;
        target.title = null;
        target.published = null;
        target.summary = null;
    }
}
