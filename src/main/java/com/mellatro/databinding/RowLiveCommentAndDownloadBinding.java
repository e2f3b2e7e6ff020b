/*
 * Exposes eight views of row_live_comment_and_download as public final fields, typed as TextViews,
 * a FrameLayout, an ImageView, a LinearLayout, a ConstraintLayout and a ProgressBar. bind attaches
 * a binding to an already inflated view of that layout. It passes the default component and the
 * layout id to ViewDataBinding.bind and casts the result to this type.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_live_comment_and_download.
 */
public abstract class RowLiveCommentAndDownloadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView comment;

  @NonNull
  public final android.widget.TextView download;

  @NonNull
  public final android.widget.FrameLayout downloadContainer;

  @NonNull
  public final android.widget.ImageView imageLiveComment;

  @NonNull
  public final android.widget.LinearLayout layoutStopDownload;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout liveCommentLayout;

  @NonNull
  public final android.widget.ProgressBar liveRoomDownloadProgress;

  @NonNull
  public final android.widget.TextView textDownloadDone;

  /**
   * The eight views arrive in alphabetical field order. Three of them are TextViews, so only
   * position tells comment, download and textDownloadDone apart, and a swap would still compile.
   */
  protected RowLiveCommentAndDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView comment,
      android.widget.TextView download,
      android.widget.FrameLayout downloadContainer,
      android.widget.ImageView imageLiveComment,
      android.widget.LinearLayout layoutStopDownload,
      androidx.constraintlayout.widget.ConstraintLayout liveCommentLayout,
      android.widget.ProgressBar liveRoomDownloadProgress,
      android.widget.TextView textDownloadDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.download = download;
    this.downloadContainer = downloadContainer;
    this.imageLiveComment = imageLiveComment;
    this.layoutStopDownload = layoutStopDownload;
    this.liveCommentLayout = liveCommentLayout;
    this.liveRoomDownloadProgress = liveRoomDownloadProgress;
    this.textDownloadDone = textDownloadDone;
  }

  /**
   * view should be the root of a row_live_comment_and_download layout; the layout id passed here
   * is what selects the binding.
   */
  public static RowLiveCommentAndDownloadBinding bind(@NonNull View view) {
    return (RowLiveCommentAndDownloadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_live_comment_and_download);
  }
}
