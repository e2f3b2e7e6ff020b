/*
 * Exposes the views of the playback rate menu layout as typed fields and offers factories to
 * inflate or bind that layout. Six option containers each have a matching check image, and one
 * cancel container has none. The overloads without a component fill in DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass R.layout.view_movie_playback_rate_menu
 * to ViewDataBinding, and a subclass assigns all thirteen fields through the protected
 * constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ViewMoviePlaybackRateMenuBinding extends ViewDataBinding {
  /**
   * This is the only FrameLayout here without a paired check image.
   */
  @NonNull
  public final FrameLayout rateMenuCancel;

  /**
   * Each option FrameLayout has a sibling field named with a Check suffix, so showing a choice
   * involves updating the matching check image too.
   */
  @NonNull
  public final FrameLayout rateMenuHighRate;

  /**
   * This is the check image paired with rateMenuHighRate.
   */
  @NonNull
  public final ImageView rateMenuHighRateCheck;

  @NonNull
  public final FrameLayout rateMenuNormal;

  @NonNull
  public final ImageView rateMenuNormalCheck;

  @NonNull
  public final FrameLayout rateMenuOnePointFifty;

  @NonNull
  public final ImageView rateMenuOnePointFiftyCheck;

  @NonNull
  public final FrameLayout rateMenuOnePointSeventyFive;

  @NonNull
  public final ImageView rateMenuOnePointSeventyFiveCheck;

  /**
   * The field is declared after rateMenuOnePointSeventyFive because fields run in alphabetical
   * order, not by how the options are laid out.
   */
  @NonNull
  public final FrameLayout rateMenuOnePointTwentyFive;

  @NonNull
  public final ImageView rateMenuOnePointTwentyFiveCheck;

  /**
   * This is the last option container; it is paired with rateMenuSlowCheck.
   */
  @NonNull
  public final FrameLayout rateMenuSlow;

  @NonNull
  public final ImageView rateMenuSlowCheck;

  /**
   * Parameters follow the same alphabetical order as the fields: each option container is followed
   * by its check image, and rateMenuCancel comes first. A subclass passing views in another order
   * would put a check image in the wrong field without a compile error only when the types agree,
   * as between two option containers.
   */
  protected ViewMoviePlaybackRateMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rateMenuCancel, FrameLayout rateMenuHighRate,
      ImageView rateMenuHighRateCheck, FrameLayout rateMenuNormal, ImageView rateMenuNormalCheck,
      FrameLayout rateMenuOnePointFifty, ImageView rateMenuOnePointFiftyCheck,
      FrameLayout rateMenuOnePointSeventyFive, ImageView rateMenuOnePointSeventyFiveCheck,
      FrameLayout rateMenuOnePointTwentyFive, ImageView rateMenuOnePointTwentyFiveCheck,
      FrameLayout rateMenuSlow, ImageView rateMenuSlowCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateMenuCancel = rateMenuCancel;
    this.rateMenuHighRate = rateMenuHighRate;
    this.rateMenuHighRateCheck = rateMenuHighRateCheck;
    this.rateMenuNormal = rateMenuNormal;
    this.rateMenuNormalCheck = rateMenuNormalCheck;
    this.rateMenuOnePointFifty = rateMenuOnePointFifty;
    this.rateMenuOnePointFiftyCheck = rateMenuOnePointFiftyCheck;
    this.rateMenuOnePointSeventyFive = rateMenuOnePointSeventyFive;
    this.rateMenuOnePointSeventyFiveCheck = rateMenuOnePointSeventyFiveCheck;
    this.rateMenuOnePointTwentyFive = rateMenuOnePointTwentyFive;
    this.rateMenuOnePointTwentyFiveCheck = rateMenuOnePointTwentyFiveCheck;
    this.rateMenuSlow = rateMenuSlow;
    this.rateMenuSlowCheck = rateMenuSlowCheck;
  }

  @NonNull
  public static ViewMoviePlaybackRateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree is built against root's layout parameters but is not added
    // to it; a null root gives a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoviePlaybackRateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ViewMoviePlaybackRateMenuBinding>inflateInternal(inflater, R.layout.view_movie_playback_rate_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoviePlaybackRateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoviePlaybackRateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument form with a null parent and attachToRoot false; the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<ViewMoviePlaybackRateMenuBinding>inflateInternal(inflater, R.layout.view_movie_playback_rate_menu, null, false, component);
  }

  public static ViewMoviePlaybackRateMenuBinding bind(@NonNull View view) {
    // The view given should be the root of an inflated view_movie_playback_rate_menu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoviePlaybackRateMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for the view was made for this layout.
    return (ViewMoviePlaybackRateMenuBinding)bind(component, view, R.layout.view_movie_playback_rate_menu);
  }
}
