/*
 * Exposes seven views of row_onair_video as public fields and inflates that layout. A subclass
 * looks the views up and passes them to the constructor, which stores each one once. The static
 * inflate methods hand layout inflation and binding creation to ViewDataBinding with the default
 * binding component.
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
 * Binding for R.layout.row_onair_video.
 */
public abstract class RowOnairVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonContainer;

  @NonNull
  public final android.widget.TextView lead;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.MovieView onairLiveMovie;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.LockImageView onairPremiumContainer;

  @NonNull
  public final android.widget.TextView programTitle;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final android.widget.TextView videoTitle;

  /**
   * Argument order must match the order in which the subclass casts its bindings array. Swapping
   * two parameters of the same type, such as lead and programTitle, would still compile but store
   * the wrong view in each field.
   */
  protected RowOnairVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonContainer,
      android.widget.TextView lead,
      com.mellatro.renewal.onefeed.widget.MovieView onairLiveMovie,
      com.mellatro.renewal.onefeed.widget.LockImageView onairPremiumContainer,
      android.widget.TextView programTitle,
      com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader,
      android.widget.TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.lead = lead;
    this.onairLiveMovie = onairLiveMovie;
    this.onairPremiumContainer = onairPremiumContainer;
    this.programTitle = programTitle;
    this.sectionHeader = sectionHeader;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static RowOnairVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root is only used to build
    // layout parameters for the row's top view.
    return ViewDataBinding.<RowOnairVideoBinding>inflateInternal(inflater, R.layout.row_onair_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOnairVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned row is not attached to anything.
    return ViewDataBinding.<RowOnairVideoBinding>inflateInternal(inflater, R.layout.row_onair_video, null, false, DataBindingUtil.getDefaultComponent());
  }
}
