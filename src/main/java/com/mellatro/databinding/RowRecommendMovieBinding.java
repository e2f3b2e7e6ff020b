/*
 * Exposes five views of row_recommend_movie as public final fields. Instead of inflating, it
 * attaches a binding to a view tree that already exists: bind resolves the binding for this layout
 * id through the default component and casts the result to this type.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_recommend_movie.
 */
public abstract class RowRecommendMovieBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView movieInfo;

  @NonNull
  public final android.widget.ImageView movieThumbnail;

  @NonNull
  public final android.widget.TextView movieTitle;

  @NonNull
  public final android.widget.LinearLayout recommendMovieView;

  @NonNull
  public final android.widget.TextView seriesTitle;

  /**
   * Three parameters are TextViews, so swapping movieInfo, movieTitle or seriesTitle still
   * compiles; the order must follow bindings slots 1, 3 and 5.
   */
  protected RowRecommendMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView movieInfo,
      android.widget.ImageView movieThumbnail,
      android.widget.TextView movieTitle,
      android.widget.LinearLayout recommendMovieView,
      android.widget.TextView seriesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieInfo = movieInfo;
    this.movieThumbnail = movieThumbnail;
    this.movieTitle = movieTitle;
    this.recommendMovieView = recommendMovieView;
    this.seriesTitle = seriesTitle;
  }

  public static RowRecommendMovieBinding bind(@NonNull View view) {
    // The result is cast, so a binding of another class would raise ClassCastException here.
    return (RowRecommendMovieBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_recommend_movie);
  }
}
