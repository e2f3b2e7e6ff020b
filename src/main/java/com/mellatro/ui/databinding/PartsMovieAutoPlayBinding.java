/*
 * Declares the typed view holder for the movie auto-play layout. It holds eleven view references
 * and five bindable values: the click action, the series and movie titles, a countdown and a
 * thumbnail URL. Callers read these values through getters and change them through abstract
 * setters. Static inflate and bind methods create an instance from a LayoutInflater or from an
 * already inflated view, always for R.layout.parts_movie_auto_play through ViewDataBinding, and
 * the concrete subclass moves set values into the views.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

/**
 * The views are final and assigned once in the constructor, so they can be read any time after
 * inflation. The protected m-prefixed fields hold bound values, are written only by subclass
 * setters and stay null until set.
 */
public abstract class PartsMovieAutoPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline end;

  @NonNull
  public final AppCompatTextView movieTitleView;

  @NonNull
  public final AppCompatTextView nextPlay;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final AppCompatTextView seriesTitleView;

  @NonNull
  public final Guideline start;

  @NonNull
  public final AppCompatImageView thumbnail;

  @Bindable
  protected Action mOnClickNextMovie;

  @Bindable
  protected String mSeriesTitle;

  /**
   * Boxed Long, so null is allowed and means no countdown value has been given.
   */
  @Bindable
  protected Long mCountDownTimeMillis;

  @Bindable
  protected String mMovieTitle;

  @Bindable
  protected String mThumbnailUrl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored unchanged in the matching final field.
   */
  protected PartsMovieAutoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, ConstraintLayout container, Guideline end,
      AppCompatTextView movieTitleView, AppCompatTextView nextPlay, AppCompatImageView playIcon,
      ContentLoadingProgressBar progress, View progressBackground,
      AppCompatTextView seriesTitleView, Guideline start, AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.end = end;
    this.movieTitleView = movieTitleView;
    this.nextPlay = nextPlay;
    this.playIcon = playIcon;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.seriesTitleView = seriesTitleView;
    this.start = start;
    this.thumbnail = thumbnail;
  }

  /**
   * Getters return the last value passed to the matching setter, or null before any call; they
   * never read back from the views.
   */
  @Nullable
  public String getThumbnailUrl() {
    return mThumbnailUrl;
  }

  @Nullable
  public String getSeriesTitle() {
    return mSeriesTitle;
  }

  @Nullable
  public String getMovieTitle() {
    return mMovieTitle;
  }

  @Nullable
  public Long getCountDownTimeMillis() {
    return mCountDownTimeMillis;
  }

  @Nullable
  public Action getOnClickNextMovie() {
    return mOnClickNextMovie;
  }

  /**
   * Setters are abstract so the concrete class decides how a stored value reaches the views.
   */
  public abstract void setOnClickNextMovie(@Nullable Action onClickNextMovie);

  public abstract void setSeriesTitle(@Nullable String seriesTitle);

  public abstract void setCountDownTimeMillis(@Nullable Long countDownTimeMillis);

  public abstract void setMovieTitle(@Nullable String movieTitle);

  public abstract void setThumbnailUrl(@Nullable String thumbnailUrl);

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PartsMovieAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated inflate forms end here or
   * in the parentless variant below.
   */
  @NonNull
  @Deprecated
  public static PartsMovieAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsMovieAutoPlayBinding>inflateInternal(inflater, R.layout.parts_movie_auto_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static PartsMovieAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsMovieAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsMovieAutoPlayBinding>inflateInternal(inflater, R.layout.parts_movie_auto_play, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from parts_movie_auto_play.
   */
  public static PartsMovieAutoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsMovieAutoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartsMovieAutoPlayBinding)bind(component, view, R.layout.parts_movie_auto_play);
  }
}
