/*
 * Gives typed, final references to thirteen views of the row_audio_episode_summary layout, and
 * provides bind and inflate factories for it. Both factories use the default binding component and
 * that layout id. bind wraps a tree that is already inflated, and inflate creates a new one.
 * Either way, the object returned is a concrete subclass whose constructor has supplied every
 * view. Several views are typed only as View or ImageView, so callers are limited to what those
 * types offer.
 */
package com.mellatro.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_audio_episode_summary.
 */
public abstract class RowAudioEpisodeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnDownloadedEpisodeMovieDelete;

  @NonNull
  public final android.view.View btnStopEpisodeDownload;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ProgressBar downloadProgress;

  @NonNull
  public final android.widget.ImageView freeLabel;

  @NonNull
  public final android.view.View iconPlay;

  @NonNull
  public final android.widget.ImageView label;

  @NonNull
  public final android.widget.TextView movieDescription;

  @NonNull
  public final android.view.View movieDownload;

  @NonNull
  public final android.view.View movieDownloadedContainer;

  @NonNull
  public final android.widget.ImageView movieThumbnail;

  @NonNull
  public final android.widget.TextView movieTitle;

  /**
   * A project-specific progress view type. The field only holds the reference.
   */
  @NonNull
  public final com.mellatro.ui.video.MovieProgressBarRed progressBar;

  /**
   * Each argument is copied into the field of the same name, by position. Seven parameters share
   * the types View or ImageView, so a reordering in the subclass call would compile and quietly
   * mix up, for example, the delete and stop-download views.
   */
  protected RowAudioEpisodeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnDownloadedEpisodeMovieDelete,
      android.view.View btnStopEpisodeDownload,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.ProgressBar downloadProgress,
      android.widget.ImageView freeLabel,
      android.view.View iconPlay,
      android.widget.ImageView label,
      android.widget.TextView movieDescription,
      android.view.View movieDownload,
      android.view.View movieDownloadedContainer,
      android.widget.ImageView movieThumbnail,
      android.widget.TextView movieTitle,
      com.mellatro.ui.video.MovieProgressBarRed progressBar) {
    // _localFieldCount sizes ViewDataBinding's observed-field table before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadedEpisodeMovieDelete = btnDownloadedEpisodeMovieDelete;
    this.btnStopEpisodeDownload = btnStopEpisodeDownload;
    this.container = container;
    this.downloadProgress = downloadProgress;
    this.freeLabel = freeLabel;
    this.iconPlay = iconPlay;
    this.label = label;
    this.movieDescription = movieDescription;
    this.movieDownload = movieDownload;
    this.movieDownloadedContainer = movieDownloadedContainer;
    this.movieThumbnail = movieThumbnail;
    this.movieTitle = movieTitle;
    this.progressBar = progressBar;
  }

  public static RowAudioEpisodeSummaryBinding bind(@NonNull View view) {
    return (RowAudioEpisodeSummaryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_audio_episode_summary);
  }

  @NonNull
  public static RowAudioEpisodeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row root is added to root during inflation. With false, the
    // root comes back unattached and root only supplies its layout params.
    return ViewDataBinding.<RowAudioEpisodeSummaryBinding>inflateInternal(inflater, R.layout.row_audio_episode_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
