/*
 * Exposes six views of a related-movie row as public final fields that the protected constructor
 * sets once. An instance comes from bind on a row inflated from this layout, and callers then
 * write to the views directly because no expressions are bound.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_live_related_movie.
 */
public abstract class RowLiveRelatedMovieBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View iconFree;

  @NonNull
  public final android.view.View newLabel;

  @NonNull
  public final android.widget.TextView relatedMovieDescription;

  @NonNull
  public final android.view.View relatedMovieDownload;

  @NonNull
  public final android.widget.ImageView relatedMovieThumbnail;

  @NonNull
  public final android.widget.TextView relatedMovieTitle;

  /**
   * Arguments arrive in the same order as the fields, and each is stored once because the fields
   * are final.
   */
  protected RowLiveRelatedMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View iconFree,
      android.view.View newLabel,
      android.widget.TextView relatedMovieDescription,
      android.view.View relatedMovieDownload,
      android.widget.ImageView relatedMovieThumbnail,
      android.widget.TextView relatedMovieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFree = iconFree;
    this.newLabel = newLabel;
    this.relatedMovieDescription = relatedMovieDescription;
    this.relatedMovieDownload = relatedMovieDownload;
    this.relatedMovieThumbnail = relatedMovieThumbnail;
    this.relatedMovieTitle = relatedMovieTitle;
  }

  public static RowLiveRelatedMovieBinding bind(@NonNull View view) {
    // The default component is used, and the cast expects the view to have been inflated from
    // row_live_related_movie.
    return (RowLiveRelatedMovieBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_live_related_movie);
  }
}
