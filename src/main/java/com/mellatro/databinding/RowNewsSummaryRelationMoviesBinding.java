/*
 * Holds the list and the check-all text of the related-movies row as final fields, and inflates
 * R.layout.row_news_summary_relation_movies to produce an instance.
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
 * Binding for R.layout.row_news_summary_relation_movies.
 */
public abstract class RowNewsSummaryRelationMoviesBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView relationMovieRecyclerView;

  @NonNull
  public final android.widget.TextView textCheckAllRecommendMovies;

  /**
   * Argument order must match the casts in RowNewsSummaryRelationMoviesBindingImpl, with
   * bindings[1] for the list and bindings[2] for the text.
   */
  protected RowNewsSummaryRelationMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView relationMovieRecyclerView,
      android.widget.TextView textCheckAllRecommendMovies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relationMovieRecyclerView = relationMovieRecyclerView;
    this.textCheckAllRecommendMovies = textCheckAllRecommendMovies;
  }

  @NonNull
  public static RowNewsSummaryRelationMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root, and either way the binding,
    // not the view, is returned.
    return ViewDataBinding.<RowNewsSummaryRelationMoviesBinding>inflateInternal(inflater, R.layout.row_news_summary_relation_movies, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNewsSummaryRelationMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return ViewDataBinding.<RowNewsSummaryRelationMoviesBinding>inflateInternal(inflater, R.layout.row_news_summary_relation_movies, null, false, DataBindingUtil.getDefaultComponent());
  }
}
