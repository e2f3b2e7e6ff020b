/*
 * Binds a comment row's views, covering author, verification marks, comment body, follow and like
 * buttons, pick counts and reasons, badge, menu, dividers, reply container and five face images,
 * onto CommentItemViewHolder, and nulls each field in unbind. Ids come from three R classes,
 * com.appboy.R, com.mellatro.ui.R and com.mellatro.R, so each lookup must name the class that
 * defines its id. Every lookup is required, so one missing or wrongly typed view makes the
 * constructor throw before the holder is used.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.LikeButton;
import com.mellatro.view.widget.PassedTimeTextView;
import com.mellatro.view.widget.button.CommentFollowTextButton;

/**
 * Implements Unbinder directly, with no parent binding, so unbind does not delegate anywhere.
 */
public final class NewsSummaryCommentAdapter$CommentItemViewHolder_ViewBinding implements Unbinder {
  private NewsSummaryCommentAdapter.CommentItemViewHolder target;

  /**
   * source is the row's root view; every lookup below searches beneath it by id.
   */
  public NewsSummaryCommentAdapter$CommentItemViewHolder_ViewBinding(NewsSummaryCommentAdapter.CommentItemViewHolder target,
      View source) {
    this.target = target;

    // The unqualified R here is com.appboy.R (see imports), so icon and title resolve there, not
    // in com.mellatro.R.
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconImage'", ImageView.class);
    // The name id comes from com.mellatro.ui.R.
    target.nameText = Utils.findRequiredViewAsType(source, com.mellatro.ui.R.id.name, "field 'nameText'", TextView.class);
    // From here on ids are written as com.mellatro.R in full, since the bare R name belongs to the
    // appboy import; only title below goes back to that R.
    target.nameVerificationStatusIcon = Utils.findRequiredViewAsType(source, com.mellatro.R.id.name_verification_status_icon, "field 'nameVerificationStatusIcon'", ImageView.class);
    target.nameVerificationStatus = Utils.findRequiredViewAsType(source, com.mellatro.R.id.name_verification_status, "field 'nameVerificationStatus'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    // publish_time must be a PassedTimeTextView, not just any TextView, or the typed lookup
    // throws.
    target.publishTimeText = Utils.findRequiredViewAsType(source, com.mellatro.R.id.publish_time, "field 'publishTimeText'", PassedTimeTextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, com.mellatro.R.id.comment, "field 'commentText'", TextView.class);
    target.followButton = Utils.findRequiredViewAsType(source, com.mellatro.R.id.follow_button, "field 'followButton'", CommentFollowTextButton.class);
    target.likeButton = Utils.findRequiredViewAsType(source, com.mellatro.R.id.like_button, "field 'likeButton'", LikeButton.class);
    target.commentPickContainer = Utils.findRequiredViewAsType(source, com.mellatro.R.id.comment_pick_container, "field 'commentPickContainer'", LinearLayout.class);
    // The comment_pickup_button id fills commentPickButton and is typed as a TextView, not a
    // Button.
    target.commentPickButton = Utils.findRequiredViewAsType(source, com.mellatro.R.id.comment_pickup_button, "field 'commentPickButton'", TextView.class);
    target.commentPickCount = Utils.findRequiredViewAsType(source, com.mellatro.R.id.comment_pick_count, "field 'commentPickCount'", TextView.class);
    target.otherUserBase = Utils.findRequiredViewAsType(source, com.mellatro.R.id.other_user_icon_base, "field 'otherUserBase'", LinearLayout.class);
    target.mostReasonCount = Utils.findRequiredViewAsType(source, com.mellatro.R.id.most_comment_pick_reason_count, "field 'mostReasonCount'", TextView.class);
    target.mostReason = Utils.findRequiredViewAsType(source, com.mellatro.R.id.most_comment_pick_reason, "field 'mostReason'", TextView.class);
    target.mostReasonParts = Utils.findRequiredViewAsType(source, com.mellatro.R.id.most_comment_pick_reason_parts, "field 'mostReasonParts'", TextView.class);
    target.badgeView = Utils.findRequiredViewAsType(source, com.mellatro.R.id.badge_view, "field 'badgeView'", BadgeView.class);
    target.menuButton = Utils.findRequiredViewAsType(source, com.mellatro.R.id.menu_button, "field 'menuButton'", ImageView.class);
    target.menuContainer = Utils.findRequiredViewAsType(source, com.mellatro.R.id.menu_button_container, "field 'menuContainer'", ViewGroup.class);
    // divider, separator and commentReplyContainer use the untyped lookup and are held as plain
    // View.
    target.divider = Utils.findRequiredView(source, com.mellatro.R.id.divider, "field 'divider'");
    target.separator = Utils.findRequiredView(source, com.mellatro.R.id.separator, "field 'separator'");
    target.textDot = Utils.findRequiredViewAsType(source, com.mellatro.R.id.text_dot, "field 'textDot'", TextView.class);
    target.commentReplyContainer = Utils.findRequiredView(source, com.mellatro.R.id.comment_reply_container, "field 'commentReplyContainer'");
    // Each face lookup is required and throws instead of returning null, so the null filter drops
    // nothing and faces always holds five ImageViews, face1 first and face5 last; code indexing
    // faces can rely on positions 0 to 4.
    target.faces = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.mellatro.R.id.face1, "field 'faces'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.mellatro.R.id.face2, "field 'faces'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.mellatro.R.id.face3, "field 'faces'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.mellatro.R.id.face4, "field 'faces'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.mellatro.R.id.face5, "field 'faces'", ImageView.class));
  }

  @Override
  public void unbind() {
    NewsSummaryCommentAdapter.CommentItemViewHolder target = this.target;
    // A second unbind throws here because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImage = null;
    target.nameText = null;
    target.nameVerificationStatusIcon = null;
    target.nameVerificationStatus = null;
    target.titleText = null;
    target.publishTimeText = null;
    target.commentText = null;
    target.followButton = null;
    target.likeButton = null;
    target.commentPickContainer = null;
    target.commentPickButton = null;
    target.commentPickCount = null;
    target.otherUserBase = null;
    target.mostReasonCount = null;
    target.mostReason = null;
    target.mostReasonParts = null;
    target.badgeView = null;
    target.menuButton = null;
    target.menuContainer = null;
    target.divider = null;
    target.separator = null;
    target.textDot = null;
    target.commentReplyContainer = null;
    // faces becomes null rather than an empty list, so code touching it after unbind must check
    // for null.
    target.faces = null;
  }
}
