/*
 * Exposes twelve views of row_live_movie_archived_movie as public final fields and attaches a
 * binding to an inflated view of that layout through ViewDataBinding.bind with the default
 * component. Five of the fields are typed only as View, so callers must cast them before using
 * anything more specific than View.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_live_movie_archived_movie.
 */
public abstract class RowLiveMovieArchivedMovieBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the layout may use any view class for archived_movie_row without
   * breaking the cast in the subclass.
   */
  @NonNull
  public final android.view.View archivedMovieRow;

  @NonNull
  public final android.widget.ImageView btnDownloadedMovieDelete;

  @NonNull
  public final android.widget.ImageView btnStopDownload;

  @NonNull
  public final android.widget.ProgressBar downloadProgress;

  @NonNull
  public final android.view.View iconFree;

  @NonNull
  public final android.view.View imgDownloadArchivedMovie;

  @NonNull
  public final android.widget.TextView movieInfo;

  @NonNull
  public final android.view.View movieTextContainer;

  @NonNull
  public final android.widget.ImageView movieThumbnail;

  @NonNull
  public final android.widget.TextView movieTitle;

  @NonNull
  public final android.view.View newLabel;

  @NonNull
  public final android.widget.FrameLayout thumbnailLayout;

  /**
   * The twelve parameters follow the alphabetical field order. The subclass must pass the views in
   * exactly this order, because several share a type, such as btnDownloadedMovieDelete and
   * btnStopDownload, and a swap would still compile.
   */
  protected RowLiveMovieArchivedMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View archivedMovieRow,
      android.widget.ImageView btnDownloadedMovieDelete,
      android.widget.ImageView btnStopDownload,
      android.widget.ProgressBar downloadProgress,
      android.view.View iconFree,
      android.view.View imgDownloadArchivedMovie,
      android.widget.TextView movieInfo,
      android.view.View movieTextContainer,
      android.widget.ImageView movieThumbnail,
      android.widget.TextView movieTitle,
      android.view.View newLabel,
      android.widget.FrameLayout thumbnailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archivedMovieRow = archivedMovieRow;
    this.btnDownloadedMovieDelete = btnDownloadedMovieDelete;
    this.btnStopDownload = btnStopDownload;
    this.downloadProgress = downloadProgress;
    this.iconFree = iconFree;
    this.imgDownloadArchivedMovie = imgDownloadArchivedMovie;
    this.movieInfo = movieInfo;
    this.movieTextContainer = movieTextContainer;
    this.movieThumbnail = movieThumbnail;
    this.movieTitle = movieTitle;
    this.newLabel = newLabel;
    this.thumbnailLayout = thumbnailLayout;
  }

  /**
   * view should be the root inflated from row_live_movie_archived_movie; this binds it rather than
   * inflating a new row.
   */
  public static RowLiveMovieArchivedMovieBinding bind(@NonNull View view) {
    return (RowLiveMovieArchivedMovieBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_live_movie_archived_movie);
  }
}
