/*
 * Holds the views of the movie pick row (a MovieView for the large thumbnail, a RecyclerView for
 * comments, a ConstraintLayout highlight container and a NewsArticleView) as final fields set once
 * by the constructor. Two inflate methods build the row from row_category_movie_pick and return
 * its binding, created through the default component.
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
 * Binding for R.layout.row_category_movie_pick.
 */
public abstract class RowCategoryMoviePickBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.MovieView movieBigThumbnailContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView movieCommentList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout movieHighlightContainer;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.NewsArticleView moviePick;

  /**
   * Views must arrive in this order, and each is stored as given.
   */
  protected RowCategoryMoviePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.MovieView movieBigThumbnailContainer,
      androidx.recyclerview.widget.RecyclerView movieCommentList,
      androidx.constraintlayout.widget.ConstraintLayout movieHighlightContainer,
      com.mellatro.renewal.onefeed.widget.NewsArticleView moviePick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieBigThumbnailContainer = movieBigThumbnailContainer;
    this.movieCommentList = movieCommentList;
    this.movieHighlightContainer = movieHighlightContainer;
    this.moviePick = moviePick;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the row
   * itself.
   */
  @NonNull
  public static RowCategoryMoviePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowCategoryMoviePickBinding>inflateInternal(inflater, R.layout.row_category_movie_pick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so layout attributes on the row's root are not applied against any parent.
   */
  @NonNull
  public static RowCategoryMoviePickBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowCategoryMoviePickBinding>inflateInternal(inflater, R.layout.row_category_movie_pick, null, false, DataBindingUtil.getDefaultComponent());
  }
}
