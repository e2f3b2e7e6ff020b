/*
 * Keeps final references to the ten views of row_discovery_user_ranking_contents: follow button,
 * user icon, name, title and weekly-likes texts, bottom divider, position label image and text,
 * pro badge and container. The inflate methods pass that layout id and the default binding
 * component to ViewDataBinding.inflateInternal. RowDiscoveryUserRankingContentsBindingImpl hands
 * the views it finds by id to the protected constructor in field order.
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
 * Binding for R.layout.row_discovery_user_ranking_contents.
 */
public abstract class RowDiscoveryUserRankingContentsBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.OneFeedPickerFollowButton discoveryFollow;

  @NonNull
  public final android.widget.ImageView discoveryUserIcon;

  @NonNull
  public final android.widget.TextView discoveryUserName;

  @NonNull
  public final android.widget.TextView discoveryUserTitle;

  @NonNull
  public final android.widget.TextView discoveryWeeklyLikes;

  @NonNull
  public final android.view.View dividerBottom;

  @NonNull
  public final android.widget.ImageView positionLabel;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with id position_text must be an
   * AppCompatTextView or the subclass cast fails.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView positionText;

  @NonNull
  public final android.widget.ImageView proBadge;

  @NonNull
  public final android.view.View userRankingContainer;

  /**
   * Three TextView parameters run back to back, so swapping name, title or weekly likes compiles
   * but binds the wrong view.
   */
  protected RowDiscoveryUserRankingContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.OneFeedPickerFollowButton discoveryFollow,
      android.widget.ImageView discoveryUserIcon,
      android.widget.TextView discoveryUserName,
      android.widget.TextView discoveryUserTitle,
      android.widget.TextView discoveryWeeklyLikes,
      android.view.View dividerBottom,
      android.widget.ImageView positionLabel,
      androidx.appcompat.widget.AppCompatTextView positionText,
      android.widget.ImageView proBadge,
      android.view.View userRankingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryFollow = discoveryFollow;
    this.discoveryUserIcon = discoveryUserIcon;
    this.discoveryUserName = discoveryUserName;
    this.discoveryUserTitle = discoveryUserTitle;
    this.discoveryWeeklyLikes = discoveryWeeklyLikes;
    this.dividerBottom = dividerBottom;
    this.positionLabel = positionLabel;
    this.positionText = positionText;
    this.proBadge = proBadge;
    this.userRankingContainer = userRankingContainer;
  }

  @NonNull
  public static RowDiscoveryUserRankingContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<RowDiscoveryUserRankingContentsBinding>inflateInternal(inflater, R.layout.row_discovery_user_ranking_contents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDiscoveryUserRankingContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the row detached, for the caller to add.
    return ViewDataBinding.<RowDiscoveryUserRankingContentsBinding>inflateInternal(inflater, R.layout.row_discovery_user_ranking_contents, null, false, DataBindingUtil.getDefaultComponent());
  }
}
