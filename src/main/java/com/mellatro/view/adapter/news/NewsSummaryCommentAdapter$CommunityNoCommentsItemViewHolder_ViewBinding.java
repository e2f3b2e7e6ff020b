/*
 * Binds the empty-comments row: a pick button, two message views under massage_for_member and
 * massage_for_owner, and the first-comment request text, then clears them in unbind.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class NewsSummaryCommentAdapter$CommunityNoCommentsItemViewHolder_ViewBinding implements Unbinder {
  private NewsSummaryCommentAdapter.CommunityNoCommentsItemViewHolder target;

  public NewsSummaryCommentAdapter$CommunityNoCommentsItemViewHolder_ViewBinding(NewsSummaryCommentAdapter.CommunityNoCommentsItemViewHolder target,
      View source) {
    this.target = target;

    target.pickButton = Utils.findRequiredViewAsType(source, R.id.pickButton, "field 'pickButton'", Button.class);
    // memberView and ownerView use the untyped lookup, so any View type at those ids is accepted
    // and kept as View.
    target.memberView = Utils.findRequiredView(source, R.id.massage_for_member, "field 'memberView'");
    target.ownerView = Utils.findRequiredView(source, R.id.massage_for_owner, "field 'ownerView'");
    target.requestFirstCommentText = Utils.findRequiredViewAsType(source, R.id.requestFirstCommentText, "field 'requestFirstCommentText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.CommunityNoCommentsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a later unbind call fails at the check above rather
    // than running again.
    this.target = null;

    target.pickButton = null;
    target.memberView = null;
    target.ownerView = null;
    target.requestFirstCommentText = null;
  }
}
