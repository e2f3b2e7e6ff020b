/*
 * Holds the four views of a browsing-history row (an indicator background and its FrameLayout
 * container, the parent RelativeLayout and the thumbnail) as final fields set once by the
 * constructor, and provides bind to get this binding for an already inflated
 * row_browsing_history_list view.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_browsing_history_list.
 */
public abstract class RowBrowsingHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View indicatorBackground;

  @NonNull
  public final android.widget.FrameLayout indicatorContainer;

  @NonNull
  public final android.widget.RelativeLayout parentContainer;

  @NonNull
  public final android.widget.ImageView thumbnail;

  /**
   * Views must be passed in the order listed; indicatorBackground is typed as a plain View, so any
   * view class fits there.
   */
  protected RowBrowsingHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View indicatorBackground,
      android.widget.FrameLayout indicatorContainer,
      android.widget.RelativeLayout parentContainer,
      android.widget.ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorBackground = indicatorBackground;
    this.indicatorContainer = indicatorContainer;
    this.parentContainer = parentContainer;
    this.thumbnail = thumbnail;
  }

  public static RowBrowsingHistoryListBinding bind(@NonNull View view) {
    return (RowBrowsingHistoryListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_browsing_history_list);
  }
}
