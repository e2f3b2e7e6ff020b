/*
 * Fills the follow-prompt base, icon and text, the body button and a follow_and_read_more button
 * on the read-more header holder, after the parent constructor has bound the shared header views.
 * unbind runs in the reverse order: it nulls these fields here, then lets the parent null the
 * shared ones.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mellatro.R;

public final class NewsSummaryCommentAdapter$AdMoviePickHeaderFollowAndReadMoreViewHolder_ViewBinding extends NewsSummaryCommentAdapter$AdMoviePickHeaderViewHolder_ViewBinding {
  private NewsSummaryCommentAdapter.AdMoviePickHeaderFollowAndReadMoreViewHolder target;

  public NewsSummaryCommentAdapter$AdMoviePickHeaderFollowAndReadMoreViewHolder_ViewBinding(NewsSummaryCommentAdapter.AdMoviePickHeaderFollowAndReadMoreViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.needToFollowBaseView = Utils.findRequiredViewAsType(source, R.id.need_to_follow_base_view, "field 'needToFollowBaseView'", ViewGroup.class);
    target.needToFollowIcon = Utils.findRequiredViewAsType(source, R.id.need_to_follow_icon, "field 'needToFollowIcon'", ImageView.class);
    target.needToFollowText = Utils.findRequiredViewAsType(source, R.id.need_to_follow_text, "field 'needToFollowText'", TextView.class);
    target.goBodyButton = Utils.findRequiredViewAsType(source, R.id.go_body_button, "field 'goBodyButton'", ViewGroup.class);
    // follow_and_read_more is bound to followAndMore, the same field name the open-link variant
    // fills from follow_and_open_link.
    target.followAndMore = Utils.findRequiredViewAsType(source, R.id.follow_and_read_more, "field 'followAndMore'", Button.class);
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.AdMoviePickHeaderFollowAndReadMoreViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.needToFollowBaseView = null;
    target.needToFollowIcon = null;
    target.needToFollowText = null;
    target.goBodyButton = null;
    target.followAndMore = null;

    super.unbind();
  }
}
