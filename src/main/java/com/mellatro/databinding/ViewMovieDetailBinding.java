/*
 * Abstract binding for view_movie_detail that exposes five views as public final fields, each set
 * once by the protected constructor. Its two static inflate methods build the concrete binding
 * through ViewDataBinding.inflateInternal with the default DataBindingComponent. Callers get a
 * ready binding from inflate and then read the fields directly.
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
 * Binding for R.layout.view_movie_detail.
 */
public abstract class ViewMovieDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView programDescription;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.LockImageView programPremiumContainer;

  @NonNull
  public final android.widget.ImageView programThumbnail;

  @NonNull
  public final android.widget.TextView programTitle;

  @NonNull
  public final android.widget.TextView titleAndSchedule;

  /**
   * The subclass passes the views by position, so parameter order is the contract; swapping two of
   * the three TextViews binds the wrong view with no error.
   */
  protected ViewMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView programDescription,
      com.mellatro.renewal.onefeed.widget.LockImageView programPremiumContainer,
      android.widget.ImageView programThumbnail,
      android.widget.TextView programTitle,
      android.widget.TextView titleAndSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programDescription = programDescription;
    this.programPremiumContainer = programPremiumContainer;
    this.programThumbnail = programThumbnail;
    this.programTitle = programTitle;
    this.titleAndSchedule = titleAndSchedule;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ViewMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewMovieDetailBinding>inflateInternal(inflater, R.layout.view_movie_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root view gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewMovieDetailBinding>inflateInternal(inflater, R.layout.view_movie_detail, null, false, DataBindingUtil.getDefaultComponent());
  }
}
