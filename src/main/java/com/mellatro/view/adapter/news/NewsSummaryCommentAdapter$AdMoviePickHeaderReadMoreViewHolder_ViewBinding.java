/*
 * Has the same shape as the open-link header binding, but binds a read_more button into readMore
 * alongside text_container; the constructor binds the parent's shared header views first, then
 * these two.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.internal.Utils;

import com.mellatro.R;

public final class NewsSummaryCommentAdapter$AdMoviePickHeaderReadMoreViewHolder_ViewBinding extends NewsSummaryCommentAdapter$AdMoviePickHeaderViewHolder_ViewBinding {
  /**
   * Held apart from the parent's private target so this class can clear its own fields; both
   * references point at the same holder.
   */
  private NewsSummaryCommentAdapter.AdMoviePickHeaderReadMoreViewHolder target;

  public NewsSummaryCommentAdapter$AdMoviePickHeaderReadMoreViewHolder_ViewBinding(NewsSummaryCommentAdapter.AdMoviePickHeaderReadMoreViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.textContainer = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'textContainer'", ViewGroup.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", Button.class);
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.AdMoviePickHeaderReadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContainer = null;
    target.readMore = null;

    super.unbind();
  }
}
