/*
 * Holds typed references to the nine views of the movie pick news layout: a card container, a
 * video view, a poster image, repeat and play images, and two mute toggles. It supplies factories
 * to inflate or bind that layout. Each factory without a component uses DataBindingUtil's default
 * component and goes through its deprecated overload. That overload names
 * R.layout.view_movie_pick_news, and a subclass assigns the fields through the protected
 * constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.ExoVideoView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class ViewMoviePickNewsBinding extends ViewDataBinding {
  /**
   * This toggle is separate from toggleMute; the two are found by different ids, one of them from
   * another resource class.
   */
  @NonNull
  public final ToggleButton communityToggleMute;

  @NonNull
  public final RelativeLayout moviePickNewsRoot;

  @NonNull
  public final CardView newsContainer;

  @NonNull
  public final RelativeLayout newsInnerContainer;

  @NonNull
  public final ImageView playStart;

  /**
   * The poster is an app-specific image view class, so callers get its methods without a cast.
   */
  @NonNull
  public final KeepAspectRatioImageView poster;

  @NonNull
  public final ImageView repeat;

  @NonNull
  public final ToggleButton toggleMute;

  /**
   * The app's own video widget, exposed with its concrete type.
   */
  @NonNull
  public final ExoVideoView video;

  /**
   * The views arrive in alphabetical field order. A subclass must keep that order, or, for
   * instance, the two ToggleButton parameters could be swapped without any compile error.
   */
  protected ViewMoviePickNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton communityToggleMute, RelativeLayout moviePickNewsRoot, CardView newsContainer,
      RelativeLayout newsInnerContainer, ImageView playStart, KeepAspectRatioImageView poster,
      ImageView repeat, ToggleButton toggleMute, ExoVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityToggleMute = communityToggleMute;
    this.moviePickNewsRoot = moviePickNewsRoot;
    this.newsContainer = newsContainer;
    this.newsInnerContainer = newsInnerContainer;
    this.playStart = playStart;
    this.poster = poster;
    this.repeat = repeat;
    this.toggleMute = toggleMute;
    this.video = video;
  }

  @NonNull
  public static ViewMoviePickNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives a detached tree. With a parent and attachToRoot false, the parent only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoviePickNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ViewMoviePickNewsBinding>inflateInternal(inflater, R.layout.view_movie_pick_news, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoviePickNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoviePickNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with no parent and no attach; the caller adds getRoot()
    // to a hierarchy.
    return ViewDataBinding.<ViewMoviePickNewsBinding>inflateInternal(inflater, R.layout.view_movie_pick_news, null, false, component);
  }

  public static ViewMoviePickNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoviePickNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from view_movie_pick_news. The cast relies
    // on the view coming from that layout.
    return (ViewMoviePickNewsBinding)bind(component, view, R.layout.view_movie_pick_news);
  }
}
