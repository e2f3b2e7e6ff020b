/*
 * Holds typed references to the twenty-six views of the row_video_program_featured_list layout,
 * covering a video view with its thumbnail, playback and replay icons, a mute toggle, title, date,
 * time and status labels, and detail and episode buttons. Static inflate overloads build the
 * layout, and bind wraps a view already built from it. Each overload without a component reads
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which passes the
 * layout id to ViewDataBinding. A subclass finds the views and supplies them to the protected
 * constructor, which assigns every final field once.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.ExoVideoView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

/**
 * All fields are public and final, so adapters read views straight from the binding instead of
 * searching the hierarchy.
 */
public abstract class RowVideoProgramFeaturedListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout controllerBg;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final FrameLayout detailButtonContainer;

  @NonNull
  public final TextView episodeButton;

  @NonNull
  public final FrameLayout episodeButtonContainer;

  @NonNull
  public final ImageView featurePlayController;

  @NonNull
  public final ImageView featureReplay;

  /**
   * Typed as ExoVideoView, so that widget's own methods can be called without a cast.
   */
  @NonNull
  public final ExoVideoView featuredMovie;

  /**
   * Typed as KeepAspectRatioImageView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final KeepAspectRatioImageView featuredMovieThumbnail;

  @NonNull
  public final TextView featuredTitle;

  @NonNull
  public final TextView lead;

  @NonNull
  public final FrameLayout movieLabelContainer;

  @NonNull
  public final TextView movieStatusLabel;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final ConstraintLayout programTitleContainer;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final FrameLayout statusLabelContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView timeText;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toggleBackground;

  /**
   * A ToggleButton, so its checked state is readable directly from this field.
   */
  @NonNull
  public final ToggleButton toggleMute;

  @NonNull
  public final RelativeLayout toggleMuteContainer;

  @NonNull
  public final RelativeLayout videoParent;

  @NonNull
  public final ImageView videoSponsored;

  @NonNull
  public final TextView videoTitle;

  /**
   * Twenty-six views follow _localFieldCount in alphabetical field order, and the subclass must
   * pass them in exactly this order or views end up in the wrong fields; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected RowVideoProgramFeaturedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout controllerBg, TextView dateText, TextView detailButton,
      FrameLayout detailButtonContainer, TextView episodeButton,
      FrameLayout episodeButtonContainer, ImageView featurePlayController, ImageView featureReplay,
      ExoVideoView featuredMovie, KeepAspectRatioImageView featuredMovieThumbnail,
      TextView featuredTitle, TextView lead, FrameLayout movieLabelContainer,
      TextView movieStatusLabel, TextView programTitle, ConstraintLayout programTitleContainer,
      TextView statusLabel, FrameLayout statusLabelContainer, ImageView thumbnail,
      TextView timeText, View toggleBackground, ToggleButton toggleMute,
      RelativeLayout toggleMuteContainer, RelativeLayout videoParent, ImageView videoSponsored,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerBg = controllerBg;
    this.dateText = dateText;
    this.detailButton = detailButton;
    this.detailButtonContainer = detailButtonContainer;
    this.episodeButton = episodeButton;
    this.episodeButtonContainer = episodeButtonContainer;
    this.featurePlayController = featurePlayController;
    this.featureReplay = featureReplay;
    this.featuredMovie = featuredMovie;
    this.featuredMovieThumbnail = featuredMovieThumbnail;
    this.featuredTitle = featuredTitle;
    this.lead = lead;
    this.movieLabelContainer = movieLabelContainer;
    this.movieStatusLabel = movieStatusLabel;
    this.programTitle = programTitle;
    this.programTitleContainer = programTitleContainer;
    this.statusLabel = statusLabel;
    this.statusLabelContainer = statusLabelContainer;
    this.thumbnail = thumbnail;
    this.timeText = timeText;
    this.toggleBackground = toggleBackground;
    this.toggleMute = toggleMute;
    this.toggleMuteContainer = toggleMuteContainer;
    this.videoParent = videoParent;
    this.videoSponsored = videoSponsored;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static RowVideoProgramFeaturedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoProgramFeaturedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the row is attached to it only if attachToRoot is true;
    // the cast narrows the binding to this type.
    return (RowVideoProgramFeaturedListBinding)ViewDataBinding.<RowVideoProgramFeaturedListBinding>inflateInternal(inflater, R.layout.row_video_program_featured_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoProgramFeaturedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoProgramFeaturedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the featured row comes back unattached, so the
    // caller adds it to a parent itself.
    return (RowVideoProgramFeaturedListBinding)ViewDataBinding.<RowVideoProgramFeaturedListBinding>inflateInternal(inflater, R.layout.row_video_program_featured_list, null, false, component);
  }

  @NonNull
  public static RowVideoProgramFeaturedListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoProgramFeaturedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from row_video_program_featured_list, since ViewDataBinding
    // resolves the binding by that layout id before the cast.
    return (RowVideoProgramFeaturedListBinding)bind(component, view, R.layout.row_video_program_featured_list);
  }
}
