/*
 * Exposes the watch-comment row layout as thirty-four typed view fields. It also supplies static
 * factories that inflate the layout or attach to an already inflated root. The fields are set once
 * in the constructor from views that the subclass locates by id. Inflate overloads without a
 * component supply the default component and delegate to the deprecated overloads. Those inflate
 * the layout resource and return the binding the framework creates for it, and bind works the same
 * way for an existing view.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.PRView;
import com.mellatro.view.widget.PassedTimeTextView;
import com.mellatro.view.widget.button.WatchCommentLikeButton;

public abstract class RowWatchCommentBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeBase;

  @NonNull
  public final View border;

  /**
   * cardView and newsAttribute are both CardView; the subclass fills them from slots 1 and 13.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Typed as a library ExpandableTextView, while expandableText and expandableIndicator are
   * separate TextView fields filled from their own slots, 11 and 12.
   */
  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expandableIndicator;

  @NonNull
  public final TextView expandableText;

  /**
   * icon, icon1, icon2 and icon3 are distinct ImageViews. icon comes from slot 3, while icon1 to
   * icon3 map to slots 28, 27 and 26, in reverse order of their suffixes.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  /**
   * A custom button type; the subclass casts slot 31 to it.
   */
  @NonNull
  public final WatchCommentLikeButton likeButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This LockImageView comes from the view.widget package, not the feed widget one used by the
   * trailer row.
   */
  @NonNull
  public final LockImageView lock;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameBase;

  @NonNull
  public final CardView newsAttribute;

  @NonNull
  public final ImageView newsImage;

  /**
   * newsPublishTime and publishTime share the PassedTimeTextView type but are separate views, from
   * slots 18 and 9.
   */
  @NonNull
  public final PassedTimeTextView newsPublishTime;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final FrameLayout otherUserIconBase;

  @NonNull
  public final TextView otherUserText;

  @NonNull
  public final LinearLayout otherUsersBase;

  @NonNull
  public final FrameLayout pickButton;

  @NonNull
  public final TextView pickCountText;

  @NonNull
  public final TextView pickCountUnit;

  @NonNull
  public final TextView pickText;

  @NonNull
  public final ImageView pickcountBg;

  /**
   * A custom view type taken from slot 16.
   */
  @NonNull
  public final PRView prView;

  @NonNull
  public final PassedTimeTextView publishTime;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout userAttributeBase;

  @NonNull
  public final RelativeLayout userAttributeContainer;

  /**
   * Thirty-four view parameters in alphabetical order of field name; the subclass picks slots out
   * of its array to match this order.
   */
  protected RowWatchCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeBase, View border, CardView cardView, ExpandableTextView comment, View divider,
      TextView expandableIndicator, TextView expandableText, ImageView icon, ImageView icon1,
      ImageView icon2, ImageView icon3, WatchCommentLikeButton likeButton, LinearLayout linearLayout,
      LockImageView lock, TextView name, RelativeLayout nameBase, CardView newsAttribute,
      ImageView newsImage, PassedTimeTextView newsPublishTime, TextView newsTitle,
      FrameLayout otherUserIconBase, TextView otherUserText, LinearLayout otherUsersBase,
      FrameLayout pickButton, TextView pickCountText, TextView pickCountUnit, TextView pickText,
      ImageView pickcountBg, PRView prView, PassedTimeTextView publishTime, TextView publisher,
      TextView title, LinearLayout userAttributeBase, RelativeLayout userAttributeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBase = badgeBase;
    this.border = border;
    this.cardView = cardView;
    this.comment = comment;
    this.divider = divider;
    this.expandableIndicator = expandableIndicator;
    this.expandableText = expandableText;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.likeButton = likeButton;
    this.linearLayout = linearLayout;
    this.lock = lock;
    this.name = name;
    this.nameBase = nameBase;
    this.newsAttribute = newsAttribute;
    this.newsImage = newsImage;
    this.newsPublishTime = newsPublishTime;
    this.newsTitle = newsTitle;
    this.otherUserIconBase = otherUserIconBase;
    this.otherUserText = otherUserText;
    this.otherUsersBase = otherUsersBase;
    this.pickButton = pickButton;
    this.pickCountText = pickCountText;
    this.pickCountUnit = pickCountUnit;
    this.pickText = pickText;
    this.pickcountBg = pickcountBg;
    this.prView = prView;
    this.publishTime = publishTime;
    this.publisher = publisher;
    this.title = title;
    this.userAttributeBase = userAttributeBase;
    this.userAttributeContainer = userAttributeContainer;
  }

  @NonNull
  public static RowWatchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWatchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; with attachToRoot true, the inflated row is also added to
    // it.
    return (RowWatchCommentBinding)ViewDataBinding.<RowWatchCommentBinding>inflateInternal(inflater, R.layout.row_watch_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowWatchCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWatchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return (RowWatchCommentBinding)ViewDataBinding.<RowWatchCommentBinding>inflateInternal(inflater, R.layout.row_watch_comment, null, false, component);
  }

  public static RowWatchCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWatchCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this binding type.
    return (RowWatchCommentBinding)bind(component, view, R.layout.row_watch_comment);
  }
}
