/*
 * Binds the six views of a single followed-user row into a FollowViewHolder, which initFollowView
 * passes straight to initUserView. Every lookup is required, so a missing id or a wrong view type
 * throws when the holder is created. unbind nulls the fields and throws if it is called twice.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;

public final class CreateMyNewsAdapter$FollowViewHolder_ViewBinding implements Unbinder {
  private CreateMyNewsAdapter.FollowViewHolder target;

  public CreateMyNewsAdapter$FollowViewHolder_ViewBinding(CreateMyNewsAdapter.FollowViewHolder target,
      View source) {
    this.target = target;

    target.followUserContainer = Utils.findRequiredViewAsType(source, R.id.follow_user_container, "field 'followUserContainer'", ViewGroup.class);
    // The icon has to be an ImageView, because ImageUtils loads the rounded user icon into it.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.follow_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.follow_user_name, "field 'userName'", TextView.class);
    target.userTitle = Utils.findRequiredViewAsType(source, R.id.follow_user_title, "field 'userTitle'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", BadgeView.class);
    // followButton has to be a ViewGroup, because updateButton walks its children to set the
    // selected state and swap the icon.
    target.followButton = Utils.findRequiredViewAsType(source, R.id.follow_user_add_button, "field 'followButton'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CreateMyNewsAdapter.FollowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followUserContainer = null;
    target.userIcon = null;
    target.userName = null;
    target.userTitle = null;
    target.badge = null;
    target.followButton = null;
  }
}
