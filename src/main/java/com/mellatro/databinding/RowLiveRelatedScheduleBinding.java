/*
 * Exposes three views of a related-schedule row, two text views and a thumbnail image view, as
 * final fields set once by the protected constructor. bind wraps a row already inflated from this
 * layout.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_live_related_schedule.
 */
public abstract class RowLiveRelatedScheduleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView relatedSchedule;

  @NonNull
  public final android.widget.TextView relatedScheduleDescription;

  @NonNull
  public final android.widget.ImageView relatedScheduleThumbnail;

  /**
   * The view arguments come in the order the generated subclass reads them from its array.
   */
  protected RowLiveRelatedScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView relatedSchedule,
      android.widget.TextView relatedScheduleDescription,
      android.widget.ImageView relatedScheduleThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedSchedule = relatedSchedule;
    this.relatedScheduleDescription = relatedScheduleDescription;
    this.relatedScheduleThumbnail = relatedScheduleThumbnail;
  }

  public static RowLiveRelatedScheduleBinding bind(@NonNull View view) {
    // The cast expects the view to come from row_live_related_schedule, because the binding class
    // is chosen by layout id.
    return (RowLiveRelatedScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_live_related_schedule);
  }
}
