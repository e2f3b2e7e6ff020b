/*
 * Exposes five views of the room detail row as final fields: three text views, the videoSponsored
 * image view and an ExpandCollapseTextView. bind wraps a row already inflated from this layout,
 * and callers fill the views themselves because nothing is bound by expression.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_live_room_detail.
 */
public abstract class RowLiveRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView expandCollapseText;

  @NonNull
  public final android.widget.TextView movieTitle;

  @NonNull
  public final android.widget.TextView onAirDateDescription;

  @NonNull
  public final android.widget.TextView seriesTitle;

  @NonNull
  public final android.widget.ImageView videoSponsored;

  /**
   * Each view is stored once, and the arguments come in the order the subclass casts them from its
   * array.
   */
  protected RowLiveRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView expandCollapseText,
      android.widget.TextView movieTitle,
      android.widget.TextView onAirDateDescription,
      android.widget.TextView seriesTitle,
      android.widget.ImageView videoSponsored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseText = expandCollapseText;
    this.movieTitle = movieTitle;
    this.onAirDateDescription = onAirDateDescription;
    this.seriesTitle = seriesTitle;
    this.videoSponsored = videoSponsored;
  }

  public static RowLiveRoomDetailBinding bind(@NonNull View view) {
    // The cast expects a view inflated from row_live_room_detail, because the binding class is
    // looked up by layout id.
    return (RowLiveRoomDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_live_room_detail);
  }
}
