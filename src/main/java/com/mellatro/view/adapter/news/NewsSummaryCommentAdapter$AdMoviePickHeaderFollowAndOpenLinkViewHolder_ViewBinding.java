/*
 * Binds the follow-prompt views, the body button and the follow_and_open_link button of one ad
 * header holder by id, on top of the shared header views its parent binding looks up, and clears
 * them again in unbind. The constructor calls super first, so the shared fields are bound before
 * these. In unbind, this class clears its own fields and then hands off to the parent, which
 * clears the shared ones.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mellatro.R;

public final class NewsSummaryCommentAdapter$AdMoviePickHeaderFollowAndOpenLinkViewHolder_ViewBinding extends NewsSummaryCommentAdapter$AdMoviePickHeaderViewHolder_ViewBinding {
  private NewsSummaryCommentAdapter.AdMoviePickHeaderFollowAndOpenLinkViewHolder target;

  public NewsSummaryCommentAdapter$AdMoviePickHeaderFollowAndOpenLinkViewHolder_ViewBinding(NewsSummaryCommentAdapter.AdMoviePickHeaderFollowAndOpenLinkViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.needToFollowBaseView = Utils.findRequiredViewAsType(source, R.id.need_to_follow_base_view, "field 'needToFollowBaseView'", ViewGroup.class);
    target.needToFollowIcon = Utils.findRequiredViewAsType(source, R.id.need_to_follow_icon, "field 'needToFollowIcon'", ImageView.class);
    target.needToFollowText = Utils.findRequiredViewAsType(source, R.id.need_to_follow_text, "field 'needToFollowText'", TextView.class);
    target.goBodyButton = Utils.findRequiredViewAsType(source, R.id.go_body_button, "field 'goBodyButton'", ViewGroup.class);
    // Only this id, follow_and_open_link, differs from the read-more sibling binding; both fill a
    // field named followAndMore.
    target.followAndMore = Utils.findRequiredViewAsType(source, R.id.follow_and_open_link, "field 'followAndMore'", Button.class);
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.AdMoviePickHeaderFollowAndOpenLinkViewHolder target = this.target;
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
