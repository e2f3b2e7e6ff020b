/*
 * Exposes eight views of the schedule header row as final fields, including a FrameLayout
 * container, two plain View fields and an ExpandCollapseTextView. The protected constructor sets
 * them once, and bind wraps a row already inflated from this layout; with no bound expressions,
 * callers update these views directly.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_live_schedule_header.
 */
public abstract class RowLiveScheduleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView movieTitle;

  @NonNull
  public final android.widget.TextView onAirDateDescription;

  @NonNull
  public final android.view.View relatedImages;

  @NonNull
  public final android.widget.FrameLayout relatedUserContainer;

  @NonNull
  public final android.view.View relatedUsersTitle;

  @NonNull
  public final com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView scheduleExpandCollapseText;

  @NonNull
  public final android.widget.TextView seriesTitle;

  @NonNull
  public final android.widget.ImageView videoSponsored;

  /**
   * The eight views arrive in the same order that the generated subclass casts them from array
   * slots 1 to 8.
   */
  protected RowLiveScheduleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView movieTitle,
      android.widget.TextView onAirDateDescription,
      android.view.View relatedImages,
      android.widget.FrameLayout relatedUserContainer,
      android.view.View relatedUsersTitle,
      com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView scheduleExpandCollapseText,
      android.widget.TextView seriesTitle,
      android.widget.ImageView videoSponsored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieTitle = movieTitle;
    this.onAirDateDescription = onAirDateDescription;
    this.relatedImages = relatedImages;
    this.relatedUserContainer = relatedUserContainer;
    this.relatedUsersTitle = relatedUsersTitle;
    this.scheduleExpandCollapseText = scheduleExpandCollapseText;
    this.seriesTitle = seriesTitle;
    this.videoSponsored = videoSponsored;
  }

  public static RowLiveScheduleHeaderBinding bind(@NonNull View view) {
    // The cast expects a view inflated from row_live_schedule_header, because the binding class is
    // looked up by layout id.
    return (RowLiveScheduleHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_live_schedule_header);
  }
}
