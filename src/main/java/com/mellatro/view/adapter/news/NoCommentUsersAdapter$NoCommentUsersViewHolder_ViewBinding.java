/*
 * Looks up each view of a user row inside the given source view and stores it in the matching
 * field of the holder, then clears those fields again on unbind. The constructor does every lookup
 * at once and fails if a required view is absent or has the wrong type. After that, unbind may be
 * called only once, since it drops the held target.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.ui.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.GrayFrameFollowButton;
import com.mellatro.view.widget.LockImageView;

public final class NoCommentUsersAdapter$NoCommentUsersViewHolder_ViewBinding implements Unbinder {
  private NoCommentUsersAdapter.NoCommentUsersViewHolder target;

  /**
   * All eight lookups run eagerly, so a row layout that lacks any of these ids fails here, when
   * the holder is created, rather than later when a row is bound.
   */
  public NoCommentUsersAdapter$NoCommentUsersViewHolder_ViewBinding(NoCommentUsersAdapter.NoCommentUsersViewHolder target,
      View source) {
    this.target = target;

    target.baseView = Utils.findRequiredViewAsType(source, com.mellatro.R.id.baseView, "field 'baseView'", ViewGroup.class);
    target.face = Utils.findRequiredViewAsType(source, com.mellatro.R.id.face, "field 'face'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, com.mellatro.R.id.info, "field 'info'", TextView.class);
    target.badgeView = Utils.findRequiredViewAsType(source, com.mellatro.R.id.badgeView, "field 'badgeView'", BadgeView.class);
    target.lock = Utils.findRequiredViewAsType(source, com.mellatro.R.id.lock, "field 'lock'", LockImageView.class);
    target.followButton = Utils.findRequiredViewAsType(source, com.mellatro.R.id.followButton, "field 'followButton'", GrayFrameFollowButton.class);
  }

  @Override
  public void unbind() {
    NoCommentUsersAdapter.NoCommentUsersViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.baseView = null;
    target.face = null;
    target.name = null;
    target.title = null;
    target.info = null;
    target.badgeView = null;
    target.lock = null;
    target.followButton = null;
  }
}
