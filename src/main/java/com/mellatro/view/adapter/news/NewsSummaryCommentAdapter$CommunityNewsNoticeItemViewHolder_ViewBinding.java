/*
 * Connects the community news notice view and its pager, two custom widgets from
 * com.mellatro.ui.community, to the notice row holder, and nulls both in unbind.
 */
package com.mellatro.view.adapter.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.ui.community.CommunityNewsNoticeView;
import com.mellatro.ui.community.CommunityNewsNoticeViewPager;

public final class NewsSummaryCommentAdapter$CommunityNewsNoticeItemViewHolder_ViewBinding implements Unbinder {
  private NewsSummaryCommentAdapter.CommunityNewsNoticeItemViewHolder target;

  public NewsSummaryCommentAdapter$CommunityNewsNoticeItemViewHolder_ViewBinding(NewsSummaryCommentAdapter.CommunityNewsNoticeItemViewHolder target,
      View source) {
    this.target = target;

    target.communityNewsNoticeView = Utils.findRequiredViewAsType(source, R.id.communityNewsNoticeView, "field 'communityNewsNoticeView'", CommunityNewsNoticeView.class);
    // Both ids must resolve to these exact widget types; a plain View or a different pager class
    // at communityNewsNoticePager makes the lookup throw.
    target.communityNewsNoticePager = Utils.findRequiredViewAsType(source, R.id.communityNewsNoticePager, "field 'communityNewsNoticePager'", CommunityNewsNoticeViewPager.class);
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.CommunityNewsNoticeItemViewHolder target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityNewsNoticeView = null;
    target.communityNewsNoticePager = null;
  }
}
