/*
 * Binds the sixteen views of the movie pick header into its holder and releases them. Several of
 * its ids match the news header binding: summary_view_base, news_title_text, the publisher views
 * and prViewForCommentAdapter. It adds a collapsed summary text, a textShadow view, a series name,
 * a read-more area with icon and label, and a pick control. unbind() nulls all sixteen fields plus
 * the holder reference, and a second call throws.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.NewsSummaryCommentAdapter.MoviePickHeaderViewHolder;
import com.mellatro.view.widget.PRView;

public final class NewsSummaryCommentAdapter$MoviePickHeaderViewHolder_ViewBinding implements Unbinder {
    private MoviePickHeaderViewHolder target;

    /**
     * Every lookup below throws if its id is missing or the view has the wrong class, so this
     * header layout must contain all sixteen views.
     */
    public NewsSummaryCommentAdapter$MoviePickHeaderViewHolder_ViewBinding(MoviePickHeaderViewHolder moviePickHeaderViewHolder, View view) {
        this.target = moviePickHeaderViewHolder;
        moviePickHeaderViewHolder.summaryViewBase = Utils.findRequiredViewAsType(view, R.id.summary_view_base, "field 'summaryViewBase'", ViewGroup.class);
        moviePickHeaderViewHolder.newsTitleText = Utils.findRequiredViewAsType(view, R.id.news_title_text, "field 'newsTitleText'", TextView.class);
        moviePickHeaderViewHolder.publisherIcon = Utils.findRequiredViewAsType(view, R.id.publisherIcon, "field 'publisherIcon'", ImageView.class);
        moviePickHeaderViewHolder.publisherNameText = Utils.findRequiredViewAsType(view, R.id.publisherNameText, "field 'publisherNameText'", TextView.class);
        moviePickHeaderViewHolder.prView = Utils.findRequiredViewAsType(view, R.id.prViewForCommentAdapter, "field 'prView'", PRView.class);
        moviePickHeaderViewHolder.publisherBaseView = Utils.findRequiredViewAsType(view, R.id.publisher_base_view, "field 'publisherBaseView'", ViewGroup.class);
        moviePickHeaderViewHolder.linkButtonBase = Utils.findRequiredViewAsType(view, R.id.link_button_base, "field 'linkButtonBase'", ViewGroup.class);
        moviePickHeaderViewHolder.publisherButtonBase = Utils.findRequiredViewAsType(view, R.id.publisher_button_base, "field 'publisherButtonBase'", ViewGroup.class);
        moviePickHeaderViewHolder.collapsedSummaryText = Utils.findRequiredViewAsType(view, R.id.collapsed_summary_text, "field 'collapsedSummaryText'", TextView.class);
        // textShadow is fetched without a type check, so any View under that id satisfies it.
        moviePickHeaderViewHolder.textShadow = Utils.findRequiredView(view, R.id.textShadow, "field 'textShadow'");
        moviePickHeaderViewHolder.movieSeriesName = Utils.findRequiredViewAsType(view, R.id.movie_series_name, "field 'movieSeriesName'", TextView.class);
        // Field startDate is bound to id movie_attribute, not to an id named after the field.
        // Renaming either side must keep this pair matched.
        moviePickHeaderViewHolder.startDate = Utils.findRequiredViewAsType(view, R.id.movie_attribute, "field 'startDate'", TextView.class);
        // read_more_button is also the id used by the load-more row binding. Each lookup is
        // confined to the view passed in, so the two layouts do not collide.
        moviePickHeaderViewHolder.readMoreButton = Utils.findRequiredViewAsType(view, R.id.read_more_button, "field 'readMoreButton'", ViewGroup.class);
        moviePickHeaderViewHolder.externalLinkIcon = Utils.findRequiredViewAsType(view, R.id.ic_external_link, "field 'externalLinkIcon'", ImageView.class);
        moviePickHeaderViewHolder.readMoreLabel = Utils.findRequiredViewAsType(view, R.id.read_more_label, "field 'readMoreLabel'", TextView.class);
        // pickButton is typed TextView despite its name, so the pick id must resolve to a TextView
        // or a subclass.
        moviePickHeaderViewHolder.pickButton = Utils.findRequiredViewAsType(view, R.id.pick, "field 'pickButton'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MoviePickHeaderViewHolder moviePickHeaderViewHolder = this.target;
        if (moviePickHeaderViewHolder != null) {
            // Clearing target first makes a repeated unbind fall through to the exception.
            this.target = null;
            moviePickHeaderViewHolder.summaryViewBase = null;
            moviePickHeaderViewHolder.newsTitleText = null;
            moviePickHeaderViewHolder.publisherIcon = null;
            moviePickHeaderViewHolder.publisherNameText = null;
            moviePickHeaderViewHolder.prView = null;
            moviePickHeaderViewHolder.publisherBaseView = null;
            moviePickHeaderViewHolder.linkButtonBase = null;
            moviePickHeaderViewHolder.publisherButtonBase = null;
            moviePickHeaderViewHolder.collapsedSummaryText = null;
            moviePickHeaderViewHolder.textShadow = null;
            moviePickHeaderViewHolder.movieSeriesName = null;
            moviePickHeaderViewHolder.startDate = null;
            moviePickHeaderViewHolder.readMoreButton = null;
            moviePickHeaderViewHolder.externalLinkIcon = null;
            moviePickHeaderViewHolder.readMoreLabel = null;
            moviePickHeaderViewHolder.pickButton = null;
            return;
        }
        // Only a second unbind on the same binding reaches this throw.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
