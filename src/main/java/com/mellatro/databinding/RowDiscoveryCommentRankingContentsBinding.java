/*
 * Exposes the eight views of one comment-ranking entry: the comment text and its container, the
 * commenter profile, a bottom divider, and the news block with its image, title and publisher. A
 * subclass resolves these views and calls the protected constructor, which assigns each final
 * field after base setup. Both inflate methods call inflateInternal with this layout and the
 * default component. The one-argument form inflates with no parent.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_discovery_comment_ranking_contents.
 */
public abstract class RowDiscoveryCommentRankingContentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView comment;

  /**
   * commentContainer and dividerBottom are typed as plain View, so only base View methods are
   * available without a cast.
   */
  @NonNull
  public final android.view.View commentContainer;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.SimpleUserProfileView discoverCommentRankingProfile;

  @NonNull
  public final android.view.View dividerBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout newsContainer;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView newsImage;

  @NonNull
  public final android.widget.TextView newsTitleText;

  @NonNull
  public final android.widget.TextView publisherTitle;

  /**
   * The parameters follow the same order as the fields above. The subclass's casts must line up
   * with them, since assignment is by position.
   */
  protected RowDiscoveryCommentRankingContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView comment,
      android.view.View commentContainer,
      com.mellatro.renewal.onefeed.widget.SimpleUserProfileView discoverCommentRankingProfile,
      android.view.View dividerBottom,
      androidx.constraintlayout.widget.ConstraintLayout newsContainer,
      com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView newsImage,
      android.widget.TextView newsTitleText,
      android.widget.TextView publisherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.discoverCommentRankingProfile = discoverCommentRankingProfile;
    this.dividerBottom = dividerBottom;
    this.newsContainer = newsContainer;
    this.newsImage = newsImage;
    this.newsTitleText = newsTitleText;
    this.publisherTitle = publisherTitle;
  }

  @NonNull
  public static RowDiscoveryCommentRankingContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // row's top view.
    return ViewDataBinding.<RowDiscoveryCommentRankingContentsBinding>inflateInternal(inflater, R.layout.row_discovery_comment_ranking_contents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDiscoveryCommentRankingContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowDiscoveryCommentRankingContentsBinding>inflateInternal(inflater, R.layout.row_discovery_comment_ranking_contents, null, false, DataBindingUtil.getDefaultComponent());
  }
}
