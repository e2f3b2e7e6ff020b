/*
 * Looks up the header views shared by the ad movie-pick header bindings that extend this class,
 * stores them on the holder, and nulls them again in unbind. Those subclass bindings call this
 * constructor first and this unbind last, so this class controls the lifetime of the shared
 * fields. Each lookup is required, so a header layout lacking any of these ids fails in the
 * constructor before any subclass field is bound.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.PRView;

public class NewsSummaryCommentAdapter$AdMoviePickHeaderViewHolder_ViewBinding implements Unbinder {
  private NewsSummaryCommentAdapter.AdMoviePickHeaderViewHolder target;

  public NewsSummaryCommentAdapter$AdMoviePickHeaderViewHolder_ViewBinding(NewsSummaryCommentAdapter.AdMoviePickHeaderViewHolder target,
      View source) {
    this.target = target;

    target.newsTitleText = Utils.findRequiredViewAsType(source, R.id.news_title_text, "field 'newsTitleText'", TextView.class);
    target.publisherIcon = Utils.findRequiredViewAsType(source, R.id.publisher_icon, "field 'publisherIcon'", ImageView.class);
    target.publisherNameText = Utils.findRequiredViewAsType(source, R.id.publisher_name_text, "field 'publisherNameText'", TextView.class);
    target.collapsedSummaryText = Utils.findRequiredViewAsType(source, R.id.collapsed_summary_text, "field 'collapsedSummaryText'", TextView.class);
    // textShadow is bound with findRequiredView, so it is kept as a plain View with no type cast.
    target.textShadow = Utils.findRequiredView(source, R.id.textShadow, "field 'textShadow'");
    target.prView = Utils.findRequiredViewAsType(source, R.id.pr, "field 'prView'", PRView.class);
    // The movie_attribute id fills the startDate field.
    target.startDate = Utils.findRequiredViewAsType(source, R.id.movie_attribute, "field 'startDate'", TextView.class);
    target.movieSeriesName = Utils.findRequiredViewAsType(source, R.id.movie_series_name, "field 'movieSeriesName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.AdMoviePickHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTitleText = null;
    target.publisherIcon = null;
    target.publisherNameText = null;
    target.collapsedSummaryText = null;
    target.textShadow = null;
    target.prView = null;
    target.startDate = null;
    target.movieSeriesName = null;
  }
}
