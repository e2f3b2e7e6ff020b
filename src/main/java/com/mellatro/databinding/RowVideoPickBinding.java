/*
 * Holds typed references to the ten views of the row_video_pick layout and offers static entry
 * points that either inflate that layout or wrap a view already built from it. Each inflate and
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one, which passes the layout id to ViewDataBinding. A
 * concrete subclass locates the views and hands them to the protected constructor, which sets
 * every final field exactly once.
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
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

/**
 * Fields are public and final, so callers reach the row's views directly without findViewById
 * lookups or casts.
 */
public abstract class RowVideoPickBinding extends ViewDataBinding {
  @NonNull
  public final FeedAdDividerView adMovieDivider;

  @NonNull
  public final FeedAdTopDividerView adMovieTopDivider;

  @NonNull
  public final View border;

  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final FeedDividerView feedDivider;

  @NonNull
  public final MovieView movieBigThumbnailContainer;

  @NonNull
  public final RecyclerView movieCommentList;

  @NonNull
  public final ConstraintLayout movieHighlightContainer;

  @NonNull
  public final NewsArticleView moviePick;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  /**
   * Views arrive in the order the subclass passes them, so a swapped argument puts a view in the
   * wrong field; _localFieldCount goes unchanged to ViewDataBinding as the number of observable
   * fields it tracks.
   */
  protected RowVideoPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedAdDividerView adMovieDivider, FeedAdTopDividerView adMovieTopDivider, View border,
      RoundedCornerView contentContainer, FeedDividerView feedDivider,
      MovieView movieBigThumbnailContainer, RecyclerView movieCommentList,
      ConstraintLayout movieHighlightContainer, NewsArticleView moviePick,
      FeedModuleSectionHeaderView sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMovieDivider = adMovieDivider;
    this.adMovieTopDivider = adMovieTopDivider;
    this.border = border;
    this.contentContainer = contentContainer;
    this.feedDivider = feedDivider;
    this.movieBigThumbnailContainer = movieBigThumbnailContainer;
    this.movieCommentList = movieCommentList;
    this.movieHighlightContainer = movieHighlightContainer;
    this.moviePick = moviePick;
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static RowVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whatever DataBindingUtil holds as its default component is forwarded unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated row is also added to it; the cast narrows the result to this type.
    return (RowVideoPickBinding)ViewDataBinding.<RowVideoPickBinding>inflateInternal(inflater, R.layout.row_video_pick, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the row gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the row comes back detached, and the caller must add
    // it to a parent itself.
    return (RowVideoPickBinding)ViewDataBinding.<RowVideoPickBinding>inflateInternal(inflater, R.layout.row_video_pick, null, false, component);
  }

  @NonNull
  public static RowVideoPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_video_pick layout, since ViewDataBinding resolves the
    // binding from that layout id before the cast.
    return (RowVideoPickBinding)bind(component, view, R.layout.row_video_pick);
  }
}
