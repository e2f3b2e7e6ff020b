/*
 * Binds the views of one comment-picked list row to the fields of a
 * MyNewsAdapter.CommentPickedViewHolder, and later releases them. The constructor looks up each
 * view by its resource id in the row's view tree and stores it in the matching holder field.
 * unbind clears those fields again. The binding keeps the holder in its own target field, and a
 * null target marks it as already cleared. Construction must come first, and unbind may be called
 * only once.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.PassedTimeTextView;

public final class MyNewsAdapter$CommentPickedViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, and that null is what its
   * guard checks.
   */
  private MyNewsAdapter.CommentPickedViewHolder target;

  /**
   * Each lookup searches source and its descendants for the id and casts the result to the given
   * class. A required lookup throws IllegalStateException if the id is absent or the view has
   * another type, and the quoted field description appears in the message. All twenty-two lookups
   * here are required, so the layout must contain every one of these ids.
   */
  public MyNewsAdapter$CommentPickedViewHolder_ViewBinding(MyNewsAdapter.CommentPickedViewHolder target,
      View source) {
    this.target = target;

    // Typed as ViewGroup, so any layout container with this id is accepted.
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", ViewGroup.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.comment_user_icon, "field 'userIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.badgeView = Utils.findRequiredViewAsType(source, R.id.badge_base, "field 'badgeView'", BadgeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.updatedAt = Utils.findRequiredViewAsType(source, R.id.updated_at, "field 'updatedAt'", PassedTimeTextView.class);
    target.pickedReason = Utils.findRequiredViewAsType(source, R.id.comment_picked_reason, "field 'pickedReason'", TextView.class);
    target.pickedUserIcon = Utils.findRequiredViewAsType(source, R.id.comment_picked_comment_user_icon, "field 'pickedUserIcon'", ImageView.class);
    target.pickedName = Utils.findRequiredViewAsType(source, R.id.comment_picked_comment_name, "field 'pickedName'", TextView.class);
    target.pickedBadgeView = Utils.findRequiredViewAsType(source, R.id.comment_picked_comment_badge_base, "field 'pickedBadgeView'", BadgeView.class);
    target.pickedTitle = Utils.findRequiredViewAsType(source, R.id.comment_picked_comment_title, "field 'pickedTitle'", TextView.class);
    target.pickedComment = Utils.findRequiredViewAsType(source, R.id.comment_picked_comment, "field 'pickedComment'", TextView.class);
    // Despite its name, this field must be a TextView, not a container, or the cast check fails.
    target.commentPickedReasonParts = Utils.findRequiredViewAsType(source, R.id.comment_pick_reason_parts, "field 'commentPickedReasonParts'", TextView.class);
    target.mostPickedReason = Utils.findRequiredViewAsType(source, R.id.most_comment_picked_reason, "field 'mostPickedReason'", TextView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.comment_picked_news_title, "field 'newsTitle'", TextView.class);
    // The three containers below are bound to specific layout classes, RelativeLayout and
    // LinearLayout, so the layout must use exactly those types or the lookup throws.
    target.commentPickContainer = Utils.findRequiredViewAsType(source, R.id.comment_pick_container, "field 'commentPickContainer'", RelativeLayout.class);
    target.newsContainer = Utils.findRequiredViewAsType(source, R.id.news_container, "field 'newsContainer'", LinearLayout.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'commentContainer'", RelativeLayout.class);
    target.reasonContainer = Utils.findRequiredViewAsType(source, R.id.reason_container, "field 'reasonContainer'", LinearLayout.class);
    target.communityBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_community_container, "field 'communityBannerContainer'", LinearLayout.class);
    target.communityIcon = Utils.findRequiredViewAsType(source, R.id.icon_community, "field 'communityIcon'", ImageView.class);
    target.communityBanner = Utils.findRequiredViewAsType(source, R.id.banner_community, "field 'communityBanner'", TextView.class);
  }

  /**
   * Releases every view reference so the holder no longer points into the row's view tree.
   */
  @Override
  public void unbind() {
    MyNewsAdapter.CommentPickedViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the holder's fields, so the guard above fails
    // on any later call.
    this.target = null;

    // The fields are nulled in the same order they were bound; after this, any holder code that
    // reads them gets null.
    target.baseView = null;
    target.userIcon = null;
    target.name = null;
    target.badgeView = null;
    target.title = null;
    target.updatedAt = null;
    target.pickedReason = null;
    target.pickedUserIcon = null;
    target.pickedName = null;
    target.pickedBadgeView = null;
    target.pickedTitle = null;
    target.pickedComment = null;
    target.commentPickedReasonParts = null;
    target.mostPickedReason = null;
    target.newsTitle = null;
    target.commentPickContainer = null;
    target.newsContainer = null;
    target.commentContainer = null;
    target.reasonContainer = null;
    target.communityBannerContainer = null;
    target.communityIcon = null;
    target.communityBanner = null;
  }
}
