/*
 * Holds final, typed references to the views of the fragment_ondemand_movie layout, plus a
 * @Bindable slot for a LiveMovieSharedViewModel. Instances come only from the static inflate and
 * bind methods, which pass that layout id to ViewDataBinding's inflateInternal or bind and cast
 * the result to this type. The constructor receives every view already located and simply stores
 * it, so each field is set once and never reassigned. setSharedViewModel is abstract while
 * getSharedViewModel just returns mSharedViewModel, so a concrete subclass decides how the model
 * is stored and applied to the views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.live.CustomMediaRouteButton;
import com.mellatro.live.LiveMovieSharedViewModel;
import com.mellatro.live.view.LiveSeekBar;
import com.mellatro.live.view.OndemandSeekBar;
import com.mellatro.ui.views.customview.MovieAutoPlayView;
import com.mellatro.view.widget.ExoVideoView;
import com.mellatro.view.widget.MoviePickCommentBottomSheetView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

/**
 * Abstract, so callers get an instance through inflate or bind below rather than with new; each
 * public field maps to one view of the layout.
 */
public abstract class FragmentOndemandMovieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adMovieReplay;

  @NonNull
  public final LiveSeekBar adSeekBar;

  @NonNull
  public final ConstraintLayout afterLayout;

  @NonNull
  public final TextView afterText;

  @NonNull
  public final KeepAspectRatioImageView audioThumbnail;

  @NonNull
  public final MovieAutoPlayView autoPlayView;

  @NonNull
  public final RelativeLayout baseContainer;

  @NonNull
  public final ConstraintLayout beforeLayout;

  @NonNull
  public final TextView beforeText;

  @NonNull
  public final ConstraintLayout bizdBg;

  @NonNull
  public final ImageView bizdCheckImg;

  @NonNull
  public final ImageView bizdImg;

  @NonNull
  public final FrameLayout bizdWrap;

  @NonNull
  public final ConstraintLayout bothCenterControllerLayout;

  @NonNull
  public final LinearLayout bottomSheetCommentLayout;

  @NonNull
  public final AppCompatImageView castPlayController;

  /**
   * A ConstraintLayout Barrier draws nothing; it sits at the outer edge of the views it
   * references, so views constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier centerControllerBarrier;

  @NonNull
  public final FrameLayout commentFragment;

  @NonNull
  public final ConstraintLayout controllerBg;

  @NonNull
  public final ConstraintLayout controllerContainer;

  /**
   * A ConstraintLayout Group: a visibility or elevation change on it is applied to every view it
   * references, so toggling it shows or hides those views together and can override visibility set
   * on one member.
   */
  @NonNull
  public final Group footerMenu;

  @NonNull
  public final LinearLayout footerMenuDurationLand;

  /**
   * Another Group, separate from footerMenu; changing it only affects the views it references.
   */
  @NonNull
  public final Group footerMenuHideOnCast;

  @NonNull
  public final Group footerMenuHideOnCastLand;

  @NonNull
  public final Group footerMenuLand;

  @NonNull
  public final FrameLayout footerMenuMuteLand;

  @NonNull
  public final Group footerMenuRight;

  @NonNull
  public final Group footerMenuRightLand;

  /**
   * Typed only as View, so callers get plain View methods on it without a cast.
   */
  @NonNull
  public final View footerMenuSpacerLand;

  @NonNull
  public final ConstraintLayout headerMenu;

  @NonNull
  public final ImageView imageCommentClose;

  @NonNull
  public final ImageView imageLiveComment;

  @NonNull
  public final ImageView liveButtonPrevious;

  @NonNull
  public final ImageView liveButtonPreviousLand;

  @NonNull
  public final ImageView liveButtonRewind;

  @NonNull
  public final ImageView liveButtonRewindLand;

  @NonNull
  public final ImageView liveButtonSkip;

  @NonNull
  public final ImageView liveButtonSkipLand;

  @NonNull
  public final ImageView liveButtonSkipNext;

  @NonNull
  public final ImageView liveButtonSkipNextLand;

  /**
   * A RecyclerView shows no rows until an adapter is attached to it.
   */
  @NonNull
  public final RecyclerView liveRecycler;

  @NonNull
  public final CustomMediaRouteButton mediaRouteButton;

  @NonNull
  public final CustomMediaRouteButton mediaRouteButtonLand;

  @NonNull
  public final TextView movieDuration;

  @NonNull
  public final TextView movieDurationLand;

  @NonNull
  public final ConstraintLayout movieMenu;

  @NonNull
  public final MoviePickCommentBottomSheetView moviePickCommentBottomSheet;

  /**
   * A toggle button keeps its own checked state, which isChecked reads and setChecked changes.
   */
  @NonNull
  public final AppCompatToggleButton mute;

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

  /**
   * One of two separate ProgressBar fields, with progress below; showing or hiding one leaves the
   * other as it is.
   */
  @NonNull
  public final ProgressBar playProgress;

  @NonNull
  public final RelativeLayout premiumBg;

  @NonNull
  public final TextView premiumButton;

  @NonNull
  public final LinearLayout premiumNavi;

  @NonNull
  public final TextView premiumTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView qualitySetting;

  @NonNull
  public final ImageView screenSizeChangeButton;

  @NonNull
  public final AppCompatImageView screenSizeChangeButtonLand;

  @NonNull
  public final OndemandSeekBar seekBar;

  @NonNull
  public final ConstraintLayout seekContainer;

  @NonNull
  public final TextView seekTime;

  @NonNull
  public final TextView seekTimeLand;

  @NonNull
  public final FrameLayout shareDeleteWrap;

  @NonNull
  public final AppCompatTextView streamingOnMobile;

  @NonNull
  public final TextView telopBottom;

  @NonNull
  public final TextView telopTop;

  @NonNull
  public final KeepAspectRatioImageView thumbnail;

  @NonNull
  public final TextView timeDivider;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCastDevice;

  @NonNull
  public final Group tvCastGroup;

  @NonNull
  public final AppCompatTextView tvCastOtherCasting;

  @NonNull
  public final AppCompatTextView tvCastPlaying;

  @NonNull
  public final ExoVideoView video;

  @NonNull
  public final ImageView videoHeaderClose;

  @NonNull
  public final ImageView videoHeaderDelete;

  @NonNull
  public final ConstraintLayout videoHeaderLayout;

  @NonNull
  public final ImageView videoHeaderShare;

  @NonNull
  public final RelativeLayout videoParent;

  @NonNull
  public final TextView wantButton;

  @NonNull
  public final View wrapperCommentBackground;

  /**
   * Has no initializer, so it is null until something assigns it; getSharedViewModel is the only
   * reader shown.
   */
  @Bindable
  protected LiveMovieSharedViewModel mSharedViewModel;

  /**
   * Takes views already found in the inflated hierarchy. Parameters are positional, so passing two
   * same-typed views, for example two ImageViews, in swapped order still compiles but wires each
   * field to the wrong view.
   */
  protected FragmentOndemandMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adMovieReplay, LiveSeekBar adSeekBar, ConstraintLayout afterLayout,
      TextView afterText, KeepAspectRatioImageView audioThumbnail, MovieAutoPlayView autoPlayView,
      RelativeLayout baseContainer, ConstraintLayout beforeLayout, TextView beforeText,
      ConstraintLayout bizdBg, ImageView bizdCheckImg, ImageView bizdImg, FrameLayout bizdWrap,
      ConstraintLayout bothCenterControllerLayout, LinearLayout bottomSheetCommentLayout,
      AppCompatImageView castPlayController, Barrier centerControllerBarrier,
      FrameLayout commentFragment, ConstraintLayout controllerBg, ConstraintLayout controllerContainer,
      Group footerMenu, LinearLayout footerMenuDurationLand, Group footerMenuHideOnCast,
      Group footerMenuHideOnCastLand, Group footerMenuLand, FrameLayout footerMenuMuteLand,
      Group footerMenuRight, Group footerMenuRightLand, View footerMenuSpacerLand,
      ConstraintLayout headerMenu, ImageView imageCommentClose, ImageView imageLiveComment,
      ImageView liveButtonPrevious, ImageView liveButtonPreviousLand, ImageView liveButtonRewind,
      ImageView liveButtonRewindLand, ImageView liveButtonSkip, ImageView liveButtonSkipLand,
      ImageView liveButtonSkipNext, ImageView liveButtonSkipNextLand, RecyclerView liveRecycler,
      CustomMediaRouteButton mediaRouteButton, CustomMediaRouteButton mediaRouteButtonLand,
      TextView movieDuration, TextView movieDurationLand, ConstraintLayout movieMenu,
      MoviePickCommentBottomSheetView moviePickCommentBottomSheet, AppCompatToggleButton mute,
      FrameLayout onDemandCenterControllerLayout, AppCompatImageView pip,
      AppCompatImageView pipLand, ImageView playController, ImageView playControllerLand,
      ProgressBar playProgress, RelativeLayout premiumBg, TextView premiumButton,
      LinearLayout premiumNavi, TextView premiumTitle, ProgressBar progress, ImageView qualitySetting,
      ImageView screenSizeChangeButton, AppCompatImageView screenSizeChangeButtonLand,
      OndemandSeekBar seekBar, ConstraintLayout seekContainer, TextView seekTime,
      TextView seekTimeLand, FrameLayout shareDeleteWrap, AppCompatTextView streamingOnMobile,
      TextView telopBottom, TextView telopTop, KeepAspectRatioImageView thumbnail,
      TextView timeDivider, AppCompatTextView title, AppCompatTextView tvCastDevice,
      Group tvCastGroup, AppCompatTextView tvCastOtherCasting, AppCompatTextView tvCastPlaying,
      ExoVideoView video, ImageView videoHeaderClose, ImageView videoHeaderDelete,
      ConstraintLayout videoHeaderLayout, ImageView videoHeaderShare, RelativeLayout videoParent,
      TextView wantButton, View wrapperCommentBackground) {
    // _localFieldCount goes to ViewDataBinding, which uses it for the number of observable local
    // fields it tracks; the views are stored only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null check, so the @NonNull promise on each field depends on what
    // the caller passes in.
    this.adMovieReplay = adMovieReplay;
    this.adSeekBar = adSeekBar;
    this.afterLayout = afterLayout;
    this.afterText = afterText;
    this.audioThumbnail = audioThumbnail;
    this.autoPlayView = autoPlayView;
    this.baseContainer = baseContainer;
    this.beforeLayout = beforeLayout;
    this.beforeText = beforeText;
    this.bizdBg = bizdBg;
    this.bizdCheckImg = bizdCheckImg;
    this.bizdImg = bizdImg;
    this.bizdWrap = bizdWrap;
    this.bothCenterControllerLayout = bothCenterControllerLayout;
    this.bottomSheetCommentLayout = bottomSheetCommentLayout;
    this.castPlayController = castPlayController;
    this.centerControllerBarrier = centerControllerBarrier;
    this.commentFragment = commentFragment;
    this.controllerBg = controllerBg;
    this.controllerContainer = controllerContainer;
    this.footerMenu = footerMenu;
    this.footerMenuDurationLand = footerMenuDurationLand;
    this.footerMenuHideOnCast = footerMenuHideOnCast;
    this.footerMenuHideOnCastLand = footerMenuHideOnCastLand;
    this.footerMenuLand = footerMenuLand;
    this.footerMenuMuteLand = footerMenuMuteLand;
    this.footerMenuRight = footerMenuRight;
    this.footerMenuRightLand = footerMenuRightLand;
    this.footerMenuSpacerLand = footerMenuSpacerLand;
    this.headerMenu = headerMenu;
    this.imageCommentClose = imageCommentClose;
    this.imageLiveComment = imageLiveComment;
    this.liveButtonPrevious = liveButtonPrevious;
    this.liveButtonPreviousLand = liveButtonPreviousLand;
    this.liveButtonRewind = liveButtonRewind;
    this.liveButtonRewindLand = liveButtonRewindLand;
    this.liveButtonSkip = liveButtonSkip;
    this.liveButtonSkipLand = liveButtonSkipLand;
    this.liveButtonSkipNext = liveButtonSkipNext;
    this.liveButtonSkipNextLand = liveButtonSkipNextLand;
    this.liveRecycler = liveRecycler;
    this.mediaRouteButton = mediaRouteButton;
    this.mediaRouteButtonLand = mediaRouteButtonLand;
    this.movieDuration = movieDuration;
    this.movieDurationLand = movieDurationLand;
    this.movieMenu = movieMenu;
    this.moviePickCommentBottomSheet = moviePickCommentBottomSheet;
    this.mute = mute;
    this.onDemandCenterControllerLayout = onDemandCenterControllerLayout;
    this.pip = pip;
    this.pipLand = pipLand;
    this.playController = playController;
    this.playControllerLand = playControllerLand;
    this.playProgress = playProgress;
    this.premiumBg = premiumBg;
    this.premiumButton = premiumButton;
    this.premiumNavi = premiumNavi;
    this.premiumTitle = premiumTitle;
    this.progress = progress;
    this.qualitySetting = qualitySetting;
    this.screenSizeChangeButton = screenSizeChangeButton;
    this.screenSizeChangeButtonLand = screenSizeChangeButtonLand;
    this.seekBar = seekBar;
    this.seekContainer = seekContainer;
    this.seekTime = seekTime;
    this.seekTimeLand = seekTimeLand;
    this.shareDeleteWrap = shareDeleteWrap;
    this.streamingOnMobile = streamingOnMobile;
    this.telopBottom = telopBottom;
    this.telopTop = telopTop;
    this.thumbnail = thumbnail;
    this.timeDivider = timeDivider;
    this.title = title;
    this.tvCastDevice = tvCastDevice;
    this.tvCastGroup = tvCastGroup;
    this.tvCastOtherCasting = tvCastOtherCasting;
    this.tvCastPlaying = tvCastPlaying;
    this.video = video;
    this.videoHeaderClose = videoHeaderClose;
    this.videoHeaderDelete = videoHeaderDelete;
    this.videoHeaderLayout = videoHeaderLayout;
    this.videoHeaderShare = videoHeaderShare;
    this.videoParent = videoParent;
    this.wantButton = wantButton;
    this.wrapperCommentBackground = wrapperCommentBackground;
  }

  /**
   * Abstract, so this class never assigns mSharedViewModel itself; the annotation allows a null
   * model.
   */
  public abstract void setSharedViewModel(
      @Nullable LiveMovieSharedViewModel sharedViewModel);

  /**
   * Returns the field as it stands, so the result is null until an implementation of
   * setSharedViewModel assigns it, and afterwards is the last model assigned.
   */
  @Nullable
  public LiveMovieSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component, which stays null
   * unless the app sets one with setDefaultComponent.
   */
  @NonNull
  public static FragmentOndemandMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_ondemand_movie and binds it. With attachToRoot true the layout is added to
   * root; with false, root only supplies the layout parameters. The component is passed through as
   * a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOndemandMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOndemandMovieBinding>inflateInternal(inflater, R.layout.fragment_ondemand_movie, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and the default component.
   */
  @NonNull
  public static FragmentOndemandMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the layout's root view gets no parent to resolve its layout
   * parameters against, and the caller must supply them when adding it.
   */
  @NonNull
  @Deprecated
  public static FragmentOndemandMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOndemandMovieBinding>inflateInternal(inflater, R.layout.fragment_ondemand_movie, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentOndemandMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view is the root of a fragment_ondemand_movie hierarchy; the layout
   * id is passed to ViewDataBinding's bind so it can look up the matching binding.
   */
  @Deprecated
  public static FragmentOndemandMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOndemandMovieBinding)bind(component, view, R.layout.fragment_ondemand_movie);
  }
}
