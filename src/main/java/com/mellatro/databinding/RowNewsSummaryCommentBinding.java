/*
 * Holds typed references to the 33 id-carrying views of the row_news_summary_comment layout and
 * supplies static factories for the binding. The views include a BadgeView, a PassedTimeTextView,
 * a CommentPickLikeButton, a CommentFollowTextButton, five face images and many TextViews. The
 * inflate overloads resolve to ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap an existing tree. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. RowNewsSummaryCommentBindingImpl finds the views and passes
 * them to the protected constructor, which fixes every public field for the life of the binding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.PassedTimeTextView;
import com.mellatro.view.widget.button.CommentFollowTextButton;
import com.mellatro.view.widget.button.CommentPickLikeButton;

public abstract class RowNewsSummaryCommentBinding extends ViewDataBinding {
  /**
   * Fields are declared and assigned in alphabetical order of name, not layout order. The subclass
   * picks each one from its bindings array by slot, so adding a view means updating the parameter
   * list and those slot indices together.
   */
  @NonNull
  public final BadgeView badgeBase;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentPickContainer;

  @NonNull
  public final TextView commentPickCount;

  @NonNull
  public final TextView commentPickupButton;

  @NonNull
  public final LinearLayout commentReplyContainer;

  @NonNull
  public final TextView commentReplyCount;

  @NonNull
  public final TextView commentReplyLabel;

  /**
   * Typed only as View, so callers get no widget-specific methods on divider without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The five face views are separate fields rather than an array, so code that fills them by index
   * must address face1 through face5 by name.
   */
  @NonNull
  public final ImageView face1;

  @NonNull
  public final ImageView face2;

  @NonNull
  public final ImageView face3;

  @NonNull
  public final ImageView face4;

  @NonNull
  public final ImageView face5;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final CommentPickLikeButton likeButton;

  @NonNull
  public final LinearLayout menuBase;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout menuButtonContainer;

  /**
   * These three pick-reason TextViews sit in subclass slots 23, 22 and 24, which do not follow
   * field order.
   */
  @NonNull
  public final TextView mostCommentPickReason;

  @NonNull
  public final TextView mostCommentPickReasonCount;

  @NonNull
  public final TextView mostCommentPickReasonParts;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameBase;

  @NonNull
  public final TextView nameVerificationStatus;

  @NonNull
  public final ImageView nameVerificationStatusIcon;

  @NonNull
  public final LinearLayout otherUserIconBase;

  @NonNull
  public final PassedTimeTextView publishTime;

  @NonNull
  public final CommentFollowTextButton publisherFollowButton;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView textDot;

  @NonNull
  public final TextView title;

  /**
   * Forwards component, root and observed-field count to ViewDataBinding, then stores the 33
   * views. Many parameters share the TextView type, so swapping two of them would still compile
   * and silently bind the wrong view.
   */
  protected RowNewsSummaryCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeBase, TextView comment, LinearLayout commentPickContainer,
      TextView commentPickCount, TextView commentPickupButton, LinearLayout commentReplyContainer,
      TextView commentReplyCount, TextView commentReplyLabel, View divider, ImageView face1,
      ImageView face2, ImageView face3, ImageView face4, ImageView face5, ImageView icon,
      LinearLayout iconContainer, CommentPickLikeButton likeButton, LinearLayout menuBase,
      ImageView menuButton, LinearLayout menuButtonContainer, TextView mostCommentPickReason,
      TextView mostCommentPickReasonCount, TextView mostCommentPickReasonParts, TextView name,
      RelativeLayout nameBase, TextView nameVerificationStatus, ImageView nameVerificationStatusIcon,
      LinearLayout otherUserIconBase, PassedTimeTextView publishTime,
      CommentFollowTextButton publisherFollowButton, TextView separator, TextView textDot,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBase = badgeBase;
    this.comment = comment;
    this.commentPickContainer = commentPickContainer;
    this.commentPickCount = commentPickCount;
    this.commentPickupButton = commentPickupButton;
    this.commentReplyContainer = commentReplyContainer;
    this.commentReplyCount = commentReplyCount;
    this.commentReplyLabel = commentReplyLabel;
    this.divider = divider;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.face4 = face4;
    this.face5 = face5;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.likeButton = likeButton;
    this.menuBase = menuBase;
    this.menuButton = menuButton;
    this.menuButtonContainer = menuButtonContainer;
    this.mostCommentPickReason = mostCommentPickReason;
    this.mostCommentPickReasonCount = mostCommentPickReasonCount;
    this.mostCommentPickReasonParts = mostCommentPickReasonParts;
    this.name = name;
    this.nameBase = nameBase;
    this.nameVerificationStatus = nameVerificationStatus;
    this.nameVerificationStatusIcon = nameVerificationStatusIcon;
    this.otherUserIconBase = otherUserIconBase;
    this.publishTime = publishTime;
    this.publisherFollowButton = publisherFollowButton;
    this.separator = separator;
    this.textDot = textDot;
    this.title = title;
  }

  /**
   * Inflates into the given parent using DataBindingUtil's default component.
   */
  @NonNull
  public static RowNewsSummaryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.row_news_summary_comment. With attachToRoot true the row is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowNewsSummaryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewsSummaryCommentBinding>inflateInternal(inflater, R.layout.row_news_summary_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving layout parameters to the container that later receives the
   * row.
   */
  @NonNull
  public static RowNewsSummaryCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewsSummaryCommentBinding>inflateInternal(inflater, R.layout.row_news_summary_comment, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout with the default component.
   */
  public static RowNewsSummaryCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
   */
  @Deprecated
  public static RowNewsSummaryCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNewsSummaryCommentBinding)bind(component, view, R.layout.row_news_summary_comment);
  }
}
