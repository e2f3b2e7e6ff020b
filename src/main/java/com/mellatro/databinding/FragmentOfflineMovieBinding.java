/*
 * Exposes the views of the offline movie player layout as public final fields, together with a
 * bindable shared view model, and provides static inflate and bind factories for
 * R.layout.fragment_offline_movie. The factories without a component argument forward
 * DataBindingUtil's default component to the overloads that take one, which call into
 * ViewDataBinding to create the concrete binding. The subclass supplies every view to the
 * constructor and implements setSharedViewModel, while this class keeps the references and returns
 * the stored model from getSharedViewModel.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.live.LiveMovieSharedViewModel;
import com.mellatro.live.view.OndemandSeekBar;
import com.mellatro.view.widget.ExoVideoView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class FragmentOfflineMovieBinding extends ViewDataBinding {
  @Bindable
  protected LiveMovieSharedViewModel mSharedViewModel;

  @NonNull
  public final KeepAspectRatioImageView audioThumbnail;

  @NonNull
  public final RelativeLayout baseContainer;

  @NonNull
  public final FrameLayout bothCenterControllerLayout;

  @NonNull
  public final RelativeLayout controllerBg;

  @NonNull
  public final RelativeLayout controllerContainer;

  @NonNull
  public final LinearLayout footerMenuDurationLand;

  @NonNull
  public final FrameLayout footerMenuMuteLand;

  @NonNull
  public final LinearLayout footerMenuRightLand;

  @NonNull
  public final ConstraintLayout headerMenu;

  /**
   * Fields ending in Land are separate fields from their unsuffixed counterparts and are filled
   * independently by the constructor, so code that updates one of a pair, such as
   * liveButtonRewind, does not update the other.
   */
  @NonNull
  public final ImageView liveButtonRewind;

  @NonNull
  public final ImageView liveButtonRewindLand;

  @NonNull
  public final ImageView liveButtonSkip;

  @NonNull
  public final ImageView liveButtonSkipLand;

  @NonNull
  public final TextView movieDuration;

  @NonNull
  public final TextView movieDurationLand;

  @NonNull
  public final ConstraintLayout movieMenu;

  @NonNull
  public final AppCompatToggleButton mute;

  @NonNull
  public final TextView offlineCaption;

  @NonNull
  public final ConstraintLayout offlineContent;

  @NonNull
  public final TextView offlineDownloadedMovieDescription;

  @NonNull
  public final TextView offlineDownloadedMovieTitle;

  @NonNull
  public final ImageView offlineImage;

  @NonNull
  public final FrameLayout onDemandCenterControllerLayout;

  @NonNull
  public final AppCompatImageView pip;

  @NonNull
  public final AppCompatImageView pipLand;

  @NonNull
  public final ImageView playController;

  @NonNull
  public final ImageView playControllerLand;

  @NonNull
  public final ProgressBar playProgress;

  @NonNull
  public final ImageView qualitySetting;

  @NonNull
  public final ImageView screenSizeChangeButton;

  @NonNull
  public final AppCompatImageView screenSizeChangeButtonLand;

  /**
   * Typed as the app's OndemandSeekBar rather than a platform seek bar, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final OndemandSeekBar seekBar;

  @NonNull
  public final ConstraintLayout seekContainer;

  @NonNull
  public final TextView seekTime;

  @NonNull
  public final TextView seekTimeLand;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final KeepAspectRatioImageView thumbnail;

  @NonNull
  public final TextView timeDivider;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as ExoVideoView so callers can use that view's methods directly from the binding.
   */
  @NonNull
  public final ExoVideoView video;

  @NonNull
  public final ImageView videoHeaderClose;

  @NonNull
  public final ConstraintLayout videoHeaderLayout;

  @NonNull
  public final RelativeLayout videoParent;

  /**
   * Takes the three base arguments followed by all forty-three views in the same order as the
   * fields; each is assigned to the field of the same name, so adding a view means adding a
   * parameter in the matching position here and in the subclass call.
   */
  protected FragmentOfflineMovieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeepAspectRatioImageView audioThumbnail, RelativeLayout baseContainer,
      FrameLayout bothCenterControllerLayout, RelativeLayout controllerBg,
      RelativeLayout controllerContainer, LinearLayout footerMenuDurationLand,
      FrameLayout footerMenuMuteLand, LinearLayout footerMenuRightLand,
      ConstraintLayout headerMenu, ImageView liveButtonRewind, ImageView liveButtonRewindLand,
      ImageView liveButtonSkip, ImageView liveButtonSkipLand, TextView movieDuration,
      TextView movieDurationLand, ConstraintLayout movieMenu, AppCompatToggleButton mute,
      TextView offlineCaption, ConstraintLayout offlineContent,
      TextView offlineDownloadedMovieDescription, TextView offlineDownloadedMovieTitle,
      ImageView offlineImage, FrameLayout onDemandCenterControllerLayout, AppCompatImageView pip,
      AppCompatImageView pipLand, ImageView playController, ImageView playControllerLand,
      ProgressBar playProgress, ImageView qualitySetting, ImageView screenSizeChangeButton,
      AppCompatImageView screenSizeChangeButtonLand, OndemandSeekBar seekBar,
      ConstraintLayout seekContainer, TextView seekTime, TextView seekTimeLand,
      ConstraintLayout textLayout, KeepAspectRatioImageView thumbnail, TextView timeDivider,
      AppCompatTextView title, ExoVideoView video, ImageView videoHeaderClose,
      ConstraintLayout videoHeaderLayout, RelativeLayout videoParent) {
    // The base arguments pass to ViewDataBinding unchanged; the count of observed local fields is
    // chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioThumbnail = audioThumbnail;
    this.baseContainer = baseContainer;
    this.bothCenterControllerLayout = bothCenterControllerLayout;
    this.controllerBg = controllerBg;
    this.controllerContainer = controllerContainer;
    this.footerMenuDurationLand = footerMenuDurationLand;
    this.footerMenuMuteLand = footerMenuMuteLand;
    this.footerMenuRightLand = footerMenuRightLand;
    this.headerMenu = headerMenu;
    this.liveButtonRewind = liveButtonRewind;
    this.liveButtonRewindLand = liveButtonRewindLand;
    this.liveButtonSkip = liveButtonSkip;
    this.liveButtonSkipLand = liveButtonSkipLand;
    this.movieDuration = movieDuration;
    this.movieDurationLand = movieDurationLand;
    this.movieMenu = movieMenu;
    this.mute = mute;
    this.offlineCaption = offlineCaption;
    this.offlineContent = offlineContent;
    this.offlineDownloadedMovieDescription = offlineDownloadedMovieDescription;
    this.offlineDownloadedMovieTitle = offlineDownloadedMovieTitle;
    this.offlineImage = offlineImage;
    this.onDemandCenterControllerLayout = onDemandCenterControllerLayout;
    this.pip = pip;
    this.pipLand = pipLand;
    this.playController = playController;
    this.playControllerLand = playControllerLand;
    this.playProgress = playProgress;
    this.qualitySetting = qualitySetting;
    this.screenSizeChangeButton = screenSizeChangeButton;
    this.screenSizeChangeButtonLand = screenSizeChangeButtonLand;
    this.seekBar = seekBar;
    this.seekContainer = seekContainer;
    this.seekTime = seekTime;
    this.seekTimeLand = seekTimeLand;
    this.textLayout = textLayout;
    this.thumbnail = thumbnail;
    this.timeDivider = timeDivider;
    this.title = title;
    this.video = video;
    this.videoHeaderClose = videoHeaderClose;
    this.videoHeaderLayout = videoHeaderLayout;
    this.videoParent = videoParent;
  }

  /**
   * Left abstract so the subclass decides how a new model is stored and how it reaches the views;
   * this class only reads mSharedViewModel back.
   */
  public abstract void setSharedViewModel(@Nullable LiveMovieSharedViewModel sharedViewModel);

  @Nullable
  public LiveMovieSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentOfflineMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null as marked; when attachToRoot is false the inflated view is returned without
    // being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from R.layout.fragment_offline_movie through ViewDataBinding, passing
    // along the given component, which may be null.
    return ViewDataBinding.<FragmentOfflineMovieBinding>inflateInternal(inflater, R.layout.fragment_offline_movie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the inflated view in
    // a hierarchy later.
    return ViewDataBinding.<FragmentOfflineMovieBinding>inflateInternal(inflater, R.layout.fragment_offline_movie, null, false, component);
  }

  public static FragmentOfflineMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, the one-argument form with the default component; the cast
    // holds only when the view was inflated from fragment_offline_movie, since that layout id
    // selects the binding class.
    return (FragmentOfflineMovieBinding)bind(component, view, R.layout.fragment_offline_movie);
  }
}
