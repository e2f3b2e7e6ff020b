/*
 * Extends the shared header binding with a text container and an open_link button, both required:
 * a missing or wrongly typed view in source makes the constructor throw rather than leave a field
 * null.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.internal.Utils;

import com.mellatro.R;

public final class NewsSummaryCommentAdapter$AdMoviePickHeaderOpenLinkViewHolder_ViewBinding extends NewsSummaryCommentAdapter$AdMoviePickHeaderViewHolder_ViewBinding {
  private NewsSummaryCommentAdapter.AdMoviePickHeaderOpenLinkViewHolder target;

  public NewsSummaryCommentAdapter$AdMoviePickHeaderOpenLinkViewHolder_ViewBinding(NewsSummaryCommentAdapter.AdMoviePickHeaderOpenLinkViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.textContainer = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'textContainer'", ViewGroup.class);
    target.openLink = Utils.findRequiredViewAsType(source, R.id.open_link, "field 'openLink'", Button.class);
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.AdMoviePickHeaderOpenLinkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContainer = null;
    target.openLink = null;

    // The parent's unbind runs last, after these two fields are cleared, and clears the shared
    // header fields and its own target reference.
    super.unbind();
  }
}
