/*
 * Declares typed fields for the views of the row_featured_comment layout and the inflate and bind
 * factories that create or attach a binding for it. Most of the fields use the app's own widget
 * types, FeedModuleSectionHeaderView, SectionHeaderView, NewsArticleView, SimpleUserProfileView
 * and RoundedCornerView, so callers can use those types without casting. A concrete subclass must
 * look the views up and pass them to the protected constructor, whose order the caller must match.
 * Every factory ends in a ViewDataBinding helper keyed by R.layout.row_featured_comment.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.renewal.onefeed.widget.SectionHeaderView;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;

public abstract class RowFeaturedCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentBody;

  @NonNull
  public final FrameLayout commentContainer;

  /**
   * Typed as RoundedCornerView rather than a standard layout, so the view with this id must be
   * that class.
   */
  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final FrameLayout hotCommentMenuContainer;

  @NonNull
  public final NewsArticleView hotCommentNews;

  /**
   * Two header fields use different types, SectionHeaderView here and FeedModuleSectionHeaderView
   * for sectionHeader; each binds to its own view id.
   */
  @NonNull
  public final SectionHeaderView hotCommentSectionHeader;

  @NonNull
  public final SimpleUserProfileView hotCommentUserProfile;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final FrameLayout newsContainer;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  /**
   * Parameters come in field-name order, from commentBody to sectionHeader; a subclass passing
   * views in another order would put the wrong view in a field, or fail if the types differ.
   */
  protected RowFeaturedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentBody, FrameLayout commentContainer, RoundedCornerView contentContainer,
      FrameLayout hotCommentMenuContainer, NewsArticleView hotCommentNews,
      SectionHeaderView hotCommentSectionHeader, SimpleUserProfileView hotCommentUserProfile,
      ImageView menu, FrameLayout newsContainer, FeedModuleSectionHeaderView sectionHeader) {
    // _localFieldCount is how many observable fields the base class will track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBody = commentBody;
    this.commentContainer = commentContainer;
    this.contentContainer = contentContainer;
    this.hotCommentMenuContainer = hotCommentMenuContainer;
    this.hotCommentNews = hotCommentNews;
    this.hotCommentSectionHeader = hotCommentSectionHeader;
    this.hotCommentUserProfile = hotCommentUserProfile;
    this.menu = menu;
    this.newsContainer = newsContainer;
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static RowFeaturedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates the layout and returns the binding class registered for its id.
    return ViewDataBinding.<RowFeaturedCommentBinding>inflateInternal(inflater, R.layout.row_featured_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeaturedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the tree detached until the caller adds it.
    return ViewDataBinding.<RowFeaturedCommentBinding>inflateInternal(inflater, R.layout.row_featured_comment, null, false, component);
  }

  @NonNull
  public static RowFeaturedCommentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeaturedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from row_featured_comment.
    return (RowFeaturedCommentBinding)bind(component, view, R.layout.row_featured_comment);
  }
}
