/*
 * Adds a single MoviePickFollowButton, found by the follow_button id, to the header views its
 * parent binding looks up, and removes that reference before delegating to the parent's unbind.
 */
package com.mellatro.view.adapter.news;

import android.view.View;

import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.MoviePickFollowButton;

public final class NewsSummaryCommentAdapter$AdMoviePickHeaderFollowViewHolder_ViewBinding extends NewsSummaryCommentAdapter$AdMoviePickHeaderViewHolder_ViewBinding {
  private NewsSummaryCommentAdapter.AdMoviePickHeaderFollowViewHolder target;

  public NewsSummaryCommentAdapter$AdMoviePickHeaderFollowViewHolder_ViewBinding(NewsSummaryCommentAdapter.AdMoviePickHeaderFollowViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.followButton = Utils.findRequiredViewAsType(source, R.id.follow_button, "field 'followButton'", MoviePickFollowButton.class);
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.AdMoviePickHeaderFollowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before clearing fields means a repeat call hits the check above and
    // throws instead of clearing twice.
    this.target = null;

    target.followButton = null;

    super.unbind();
  }
}
