/*
 * Declares typed view references for the search comment row, plus static entry points that inflate
 * or bind that layout. Callers get an instance through inflate or bind, which pass
 * R.layout.row_searchcomment to the data binding library. A concrete subclass's constructor passes
 * each mapped view to the protected constructor here, which stores it in a public final field. The
 * short inflate overloads and the one-argument bind fill in the default binding component and
 * delegate to the deprecated overloads that take an explicit component.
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

public abstract class RowSearchcommentBinding extends ViewDataBinding {

  /**
   * These fields hold the views found when the row was mapped. They are final, so a binding never
   * retargets to other views, and a new row needs a new binding.
   */
  public final BadgeView badgeBase;

  public final View border;

  public final LinearLayout buttonContainer;

  public final ExpandableTextView comment;

  public final View divider;

  public final TextView expandableIndicator;

  public final TextView expandableText;

  public final ImageView icon;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final ImageView icon5;

  public final WatchCommentLikeButton likeButton;

  public final LinearLayout linearLayout;

  public final LockImageView lock;

  public final TextView name;

  public final RelativeLayout nameBase;

  public final CardView newsAttribute;

  public final ImageView newsImage;

  public final PassedTimeTextView newsPublishTime;

  public final TextView newsTitle;

  public final FrameLayout otherUserIconBase;

  public final TextView otherUserText;

  public final LinearLayout otherUsersBase;

  public final FrameLayout pickButton;

  public final TextView pickCountText;

  public final TextView pickCountUnit;

  public final TextView pickText;

  public final ImageView pickcountBg;

  public final PRView prView;

  public final PassedTimeTextView publishTime;

  public final TextView publisher;

  public final LinearLayout publisherArea;

  public final TextView title;

  public final LinearLayout userAttributeBase;

  public final RelativeLayout userAttributeContainer;

  /**
   * Parameter order is the contract with the subclass, because arguments are matched by position.
   * Adding, removing or reordering a view here must be mirrored in the subclass's argument list.
   * Two views of the same type in swapped places, such as icon1 and icon2, would still compile and
   * silently land in the wrong fields.
   */
  protected RowSearchcommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeBase, View border, LinearLayout buttonContainer, ExpandableTextView comment,
      View divider, TextView expandableIndicator, TextView expandableText, ImageView icon,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5,
      WatchCommentLikeButton likeButton, LinearLayout linearLayout, LockImageView lock,
      TextView name, RelativeLayout nameBase, CardView newsAttribute, ImageView newsImage,
      PassedTimeTextView newsPublishTime, TextView newsTitle, FrameLayout otherUserIconBase,
      TextView otherUserText, LinearLayout otherUsersBase, FrameLayout pickButton,
      TextView pickCountText, TextView pickCountUnit, TextView pickText, ImageView pickcountBg,
      PRView prView, PassedTimeTextView publishTime, TextView publisher,
      LinearLayout publisherArea, TextView title, LinearLayout userAttributeBase,
      RelativeLayout userAttributeContainer) {
    // _localFieldCount sizes the library's table of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBase = badgeBase;
    this.border = border;
    this.buttonContainer = buttonContainer;
    this.comment = comment;
    this.divider = divider;
    this.expandableIndicator = expandableIndicator;
    this.expandableText = expandableText;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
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
    this.publisherArea = publisherArea;
    this.title = title;
    this.userAttributeBase = userAttributeBase;
    this.userAttributeContainer = userAttributeContainer;
  }

  @NonNull
  public static RowSearchcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the row is not
    // added to it. Either way, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_searchcomment and returns the binding typed as this
    // class through the generic parameter.
    return ViewDataBinding.<RowSearchcommentBinding>inflateInternal(inflater, R.layout.row_searchcomment, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root layout parameters from XML are not resolved until it
    // is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSearchcommentBinding>inflateInternal(inflater, R.layout.row_searchcomment, null, false, component);
  }

  public static RowSearchcommentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated row_searchcomment layout for the lookup and the
    // cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchcommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for R.layout.row_searchcomment; the cast narrows the
    // returned ViewDataBinding.
    return (RowSearchcommentBinding)bind(component, view, R.layout.row_searchcomment);
  }
}
