/*
 * Holds references to the nine views of the inline movie layout: the container, the ExoVideoView2
 * player and its mask, a thumbnail, play and replay images, a time counter inside its frame, and a
 * mute toggle. It declares no bindable values, so view state is set through the public fields.
 * Static inflate and bind methods create an instance for R.layout.parts_movie through
 * ViewDataBinding, with or without a parent and an explicit component.
 */
package com.mellatro.ui.databinding;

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

import com.mellatro.ui.R;
import com.mellatro.ui.views.customview.ExoVideoView2;

/**
 * Every field is final and assigned once in the constructor from the views found in the inflated
 * layout.
 */
public abstract class PartsMovieBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout mask;

  @NonNull
  public final ImageView movieThumbnail;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ExoVideoView2 player;

  @NonNull
  public final ImageView replayImage;

  @NonNull
  public final TextView timeCounter;

  @NonNull
  public final FrameLayout timeCounterContainer;

  @NonNull
  public final ToggleButton toggleMute;

  /**
   * The order of the parameters decides which bindings slot feeds which field when the subclass
   * calls this constructor.
   */
  protected PartsMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RelativeLayout mask, ImageView movieThumbnail,
      ImageView playImage, ExoVideoView2 player, ImageView replayImage, TextView timeCounter,
      FrameLayout timeCounterContainer, ToggleButton toggleMute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mask = mask;
    this.movieThumbnail = movieThumbnail;
    this.playImage = playImage;
    this.player = player;
    this.replayImage = replayImage;
    this.timeCounter = timeCounter;
    this.timeCounterContainer = timeCounterContainer;
    this.toggleMute = toggleMute;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PartsMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsMovieBinding>inflateInternal(inflater, R.layout.parts_movie, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() where needed.
   */
  @NonNull
  public static PartsMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsMovieBinding>inflateInternal(inflater, R.layout.parts_movie, null, false, component);
  }

  /**
   * The view must be the root of a parts_movie layout.
   */
  public static PartsMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartsMovieBinding)bind(component, view, R.layout.parts_movie);
  }
}
