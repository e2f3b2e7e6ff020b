/*
 * Exposes fourteen views of the row_news_pick layout as public final fields. They include
 * dividers, a section header, two news article views, a big thumbnail, a job offer view and a
 * RecyclerView for comments. Static inflate overloads create the layout, and the bind overloads
 * wrap a view already inflated from it. Each non-deprecated form adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated form that makes the library
 * call.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedAdDividerView;
import com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.JobOfferView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class RowNewsPickBinding extends ViewDataBinding {
  @NonNull
  public final FeedAdDividerView adDivider;

  @NonNull
  public final FeedAdTopDividerView adTopDivider;

  @NonNull
  public final View border;

  @NonNull
  public final RoundedCornerView contentContainer;

  /**
   * divider and feedDivider share a type. The subclass tells them apart only by id: divider comes
   * from R.id.divider and feedDivider from R.id.feed_divider.
   */
  @NonNull
  public final FeedDividerView divider;

  @NonNull
  public final FeedDividerView feedDivider;

  @NonNull
  public final JobOfferView jobOffer;

  @NonNull
  public final NewsArticleView news;

  @NonNull
  public final KeepAspectRatioImageView newsBigThumbnail;

  @NonNull
  public final RecyclerView newsCommentList;

  @NonNull
  public final ConstraintLayout newsContainer;

  /**
   * Same type as news. The subclass fills this field from the view with id news_for_small, and
   * news from id news.
   */
  @NonNull
  public final NewsArticleView newsForSmall;

  @NonNull
  public final ConstraintLayout newsHighlightContainer;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  /**
   * A swap between same-typed parameters, such as divider and feedDivider or news and
   * newsForSmall, would still compile. The order must therefore match the subclass call exactly.
   */
  protected RowNewsPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedAdDividerView adDivider, FeedAdTopDividerView adTopDivider, View border,
      RoundedCornerView contentContainer, FeedDividerView divider, FeedDividerView feedDivider,
      JobOfferView jobOffer, NewsArticleView news, KeepAspectRatioImageView newsBigThumbnail,
      RecyclerView newsCommentList, ConstraintLayout newsContainer,
      NewsArticleView newsForSmall, ConstraintLayout newsHighlightContainer,
      FeedModuleSectionHeaderView sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDivider = adDivider;
    this.adTopDivider = adTopDivider;
    this.border = border;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.feedDivider = feedDivider;
    this.jobOffer = jobOffer;
    this.news = news;
    this.newsBigThumbnail = newsBigThumbnail;
    this.newsCommentList = newsCommentList;
    this.newsContainer = newsContainer;
    this.newsForSmall = newsForSmall;
    this.newsHighlightContainer = newsHighlightContainer;
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static RowNewsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // later, as list adapters usually do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RowNewsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds for the returned object.
    return ViewDataBinding.<RowNewsPickBinding>inflateInternal(inflater, R.layout.row_news_pick, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsPickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout parameters until attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RowNewsPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RowNewsPickBinding>inflateInternal(inflater, R.layout.row_news_pick, null, false, component);
  }

  public static RowNewsPickBinding bind(@NonNull View view) {
    // For a view already inflated from row_news_pick. Unlike inflate, its result carries no
    // @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RowNewsPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, and the cast assumes view came from row_news_pick.
    return (RowNewsPickBinding)bind(component, view, R.layout.row_news_pick);
  }
}
