/*
 * Binds the follow_button id to a MoviePickFollowButton field on
 * AdMoviePickHeaderUnKnownViewHolder, the same lookup the follow header binding makes, on top of
 * the parent's shared header views.
 */
package com.mellatro.view.adapter.news;

import android.view.View;

import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.MoviePickFollowButton;

public final class NewsSummaryCommentAdapter$AdMoviePickHeaderUnKnownViewHolder_ViewBinding extends NewsSummaryCommentAdapter$AdMoviePickHeaderViewHolder_ViewBinding {
  private NewsSummaryCommentAdapter.AdMoviePickHeaderUnKnownViewHolder target;

  public NewsSummaryCommentAdapter$AdMoviePickHeaderUnKnownViewHolder_ViewBinding(NewsSummaryCommentAdapter.AdMoviePickHeaderUnKnownViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.followButton = Utils.findRequiredViewAsType(source, R.id.follow_button, "field 'followButton'", MoviePickFollowButton.class);
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.AdMoviePickHeaderUnKnownViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before super.unbind(), which then nulls the inherited header fields.
    target.followButton = null;

    super.unbind();
  }
}
