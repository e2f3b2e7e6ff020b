/*
 * Holds typed references to the eight id-bearing views of view_live_comment_user_detail_view,
 * including a BlueFrameFollowButton, a BadgeView and several text views. Unlike the inflate-based
 * bindings, its only factory is bind(View), which attaches to a view already inflated from this
 * layout and returns the concrete binding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.view_live_comment_user_detail_view.
 */
public abstract class ViewLiveCommentUserDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.BlueFrameFollowButton followBtn;

  @NonNull
  public final android.widget.TextView followCount;

  @NonNull
  public final android.widget.TextView followerCount;

  @NonNull
  public final com.mellatro.view.widget.BadgeView footerUserBadges;

  @NonNull
  public final android.widget.TextView footerUserName;

  @NonNull
  public final android.widget.TextView footerUserTitle;

  @NonNull
  public final android.view.View menuButton;

  @NonNull
  public final android.widget.ImageView userIcon;

  /**
   * The subclass supplies the views in this order, and each is stored unchanged.
   */
  protected ViewLiveCommentUserDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.BlueFrameFollowButton followBtn,
      android.widget.TextView followCount,
      android.widget.TextView followerCount,
      com.mellatro.view.widget.BadgeView footerUserBadges,
      android.widget.TextView footerUserName,
      android.widget.TextView footerUserTitle,
      android.view.View menuButton,
      android.widget.ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.followCount = followCount;
    this.followerCount = followerCount;
    this.footerUserBadges = footerUserBadges;
    this.footerUserName = footerUserName;
    this.footerUserTitle = footerUserTitle;
    this.menuButton = menuButton;
    this.userIcon = userIcon;
  }

  /**
   * Looks up or creates the binding for an existing view by layout id with the default component.
   * The result is cast to this type, so the view must come from this layout.
   */
  @NonNull
  public static ViewLiveCommentUserDetailViewBinding bind(@NonNull View view) {
    return (ViewLiveCommentUserDetailViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_live_comment_user_detail_view);
  }
}
