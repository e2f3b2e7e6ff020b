/*
 * Holds typed references to the views of the row_comment_pick layout and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.row_comment_pick. The concrete subclass returned by the library fills the final fields
 * through the protected constructor. Callers then read the fields directly instead of searching
 * the view tree.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.LockImageView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;
import com.mellatro.view.widget.PassedTimeTextView;

/**
 * Abstract because the data binding library chooses the concrete subclass for this layout; each
 * field is final, so it is set once in the constructor and never reassigned.
 */
public abstract class RowCommentPickBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentPickComment;

  @NonNull
  public final TextView commentPickNewsTitle;

  @NonNull
  public final LockImageView commentPickPremiumContainer;

  @NonNull
  public final SimpleUserProfileView commentPickProfile;

  @NonNull
  public final TextView commentPickType;

  @NonNull
  public final FrameLayout commentPickedMenuContainer;

  @NonNull
  public final ConstraintLayout commentPickedNewsCommentContainer;

  @NonNull
  public final SimpleUserProfileView commentPickedProfile;

  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FeedDividerView feedDivider;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ConstraintLayout newsContainer;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final FrameLayout reasonContainer;

  @NonNull
  public final TextView reasonSay;

  @NonNull
  public final TextView reasonType;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final PassedTimeTextView updated22;

  /**
   * The view arguments must arrive in the same order as the parameter list, since each one is
   * copied straight into the field of the same name; _localFieldCount tells ViewDataBinding how
   * many observable fields it has to track.
   */
  protected RowCommentPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentPickComment, TextView commentPickNewsTitle,
      LockImageView commentPickPremiumContainer, SimpleUserProfileView commentPickProfile,
      TextView commentPickType, FrameLayout commentPickedMenuContainer,
      ConstraintLayout commentPickedNewsCommentContainer,
      SimpleUserProfileView commentPickedProfile, RoundedCornerView contentContainer, View divider,
      FeedDividerView feedDivider, ImageView menu, ConstraintLayout newsContainer,
      TextView publisher, FrameLayout reasonContainer, TextView reasonSay, TextView reasonType,
      FeedModuleSectionHeaderView sectionHeader, PassedTimeTextView updated22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentPickComment = commentPickComment;
    this.commentPickNewsTitle = commentPickNewsTitle;
    this.commentPickPremiumContainer = commentPickPremiumContainer;
    this.commentPickProfile = commentPickProfile;
    this.commentPickType = commentPickType;
    this.commentPickedMenuContainer = commentPickedMenuContainer;
    this.commentPickedNewsCommentContainer = commentPickedNewsCommentContainer;
    this.commentPickedProfile = commentPickedProfile;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.feedDivider = feedDivider;
    this.menu = menu;
    this.newsContainer = newsContainer;
    this.publisher = publisher;
    this.reasonContainer = reasonContainer;
    this.reasonSay = reasonSay;
    this.reasonType = reasonType;
    this.sectionHeader = sectionHeader;
    this.updated22 = updated22;
  }

  @NonNull
  public static RowCommentPickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component and defers to the four-argument overload,
    // so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentPickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the row but does not
    // receive it as a child, which suits adapters that attach rows themselves.
    return ViewDataBinding.<RowCommentPickBinding>inflateInternal(inflater, R.layout.row_comment_pick, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the row's root layout parameters are not
    // resolved against any container until the row is added to one.
    return ViewDataBinding.<RowCommentPickBinding>inflateInternal(inflater, R.layout.row_comment_pick, null, false, component);
  }

  /**
   * The view is expected to be the root of a row_comment_pick layout; this overload only adds the
   * default component.
   */
  public static RowCommentPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.row_comment_pick selecting this binding type, so the returned
    // instance is the subclass the library creates for that layout.
    return (RowCommentPickBinding)bind(component, view, R.layout.row_comment_pick);
  }
}
