/*
 * Gives fragment code typed references to the views of the fragment_live_movie layout, plus the
 * LiveMovieSharedViewModel bound to it, so the views can be used without findViewById. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_live_movie, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views from the inflated tree and
 * passes them to the constructor, which only stores them. setSharedViewModel is abstract so that
 * subclass can store the model, mark its bound values stale and schedule a rebind, and
 * getSharedViewModel reads back what it stored.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.live.CustomMediaRouteButton;
import com.mellatro.live.LiveMovieSharedViewModel;
import com.mellatro.live.view.LiveSeekBar;
import com.mellatro.view.widget.ExoVideoView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

/**
 * Each view with an id is a public final field, set once by the constructor and never reassigned,
 * so a field keeps pointing at the same view object for the life of the binding.
 */
public abstract class FragmentLiveMovieBinding extends ViewDataBinding {
  @NonNull
  public final ExoVideoView adVideo;

  @NonNull
  public final ConstraintLayout adVideoHeader;

  @NonNull
  public final ConstraintLayout adViewContainerLayout;

  @NonNull
  public final RelativeLayout baseContainer;

  @NonNull
  public final ImageView castPlayController;

  @NonNull
  public final RelativeLayout clickContainer;

  @NonNull
  public final FrameLayout commentArea;

  @NonNull
  public final ConstraintLayout controllerContainer;

  @NonNull
  public final TextView countdownTimer;

  @NonNull
  public final TextView countdownTitle;

  @NonNull
  public final FrameLayout disableCommentLayout;

  @NonNull
  public final EditText editComment;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so a whole set of
   * footer items is shown or hidden through this one handle rather than view by view.
   */
  @NonNull
  public final Group footerMenu;

  @NonNull
  public final Group footerMenuHideOnCast;

  /**
   * Each Land-suffixed field is filled from its own slot and is a different view object from its
   * un-suffixed counterpart, so a change made on one is not reflected on the other.
   */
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
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View footerMenuSpacerLand;

  @NonNull
  public final ConstraintLayout headerMenu;

  @NonNull
  public final RelativeLayout highlightedComment;

  @NonNull
  public final TextView highlightedCommentBody;

  @NonNull
  public final TextView highlightedCommentLikeCount;

  @NonNull
  public final ImageView highlightedCommentLikeIcon;

  @NonNull
  public final ImageView highlightedUserIcon;

  @NonNull
  public final ImageView iconOnAirCircle;

  @NonNull
  public final ImageView iconOnAirCircleLand;

  @NonNull
  public final ImageView imageLiveComment;

  @NonNull
  public final RelativeLayout likeButtonLayout;

  @NonNull
  public final FrameLayout list;

  /**
   * Two separate route buttons exist, one plain and one Land-suffixed; both have to be configured
   * if both can appear.
   */
  @NonNull
  public final CustomMediaRouteButton mediaRouteButton;

  @NonNull
  public final CustomMediaRouteButton mediaRouteButtonLand;

  @NonNull
  public final ConstraintLayout movieMenu;

  /**
   * The subclass sets this toggle's checked state and its click listener from the view model, so a
   * checked state set directly in code is overwritten on the next rebind.
   */
  @NonNull
  public final AppCompatToggleButton mute;

  @NonNull
  public final AppCompatImageView pip;

  @NonNull
  public final AppCompatImageView pipLand;

  @NonNull
  public final RelativeLayout premiumBg;

  @NonNull
  public final TextView premiumButton;

  @NonNull
  public final TextView premiumTitle;

  @NonNull
  public final ImageView qualitySetting;

  @NonNull
  public final ImageView screenSizeChangeButton;

  @NonNull
  public final AppCompatImageView screenSizeChangeButtonLand;

  @NonNull
  public final LiveSeekBar seekBar;

  @NonNull
  public final ConstraintLayout seekContainer;

  @NonNull
  public final FrameLayout shareDeleteWrap;

  /**
   * Its visibility is driven by the view model's isCellularEnabled value in the subclass, so
   * setting visibility here by hand lasts only until that value changes or the model is replaced.
   */
  @NonNull
  public final AppCompatTextView streamingOnMobile;

  @NonNull
  public final TextView telopBottom;

  @NonNull
  public final TextView telopTop;

  @NonNull
  public final ConstraintLayout textCommentLayout;

  @NonNull
  public final TextView textOnAir;

  @NonNull
  public final TextView textOnAirLand;

  @NonNull
  public final KeepAspectRatioImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCastDevice;

  /**
   * Its visibility follows the view model's isCastThisMovie value in the subclass; as a Group,
   * that visibility carries over to every view it references.
   */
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

  @Bindable
  protected LiveMovieSharedViewModel mSharedViewModel;

  /**
   * Receives views already resolved by the subclass, in the same order as the fields;
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners on, so it can size its per-field observer storage.
   */
  protected FragmentLiveMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExoVideoView adVideo, ConstraintLayout adVideoHeader, ConstraintLayout adViewContainerLayout,
      RelativeLayout baseContainer, ImageView castPlayController, RelativeLayout clickContainer,
      FrameLayout commentArea, ConstraintLayout controllerContainer, TextView countdownTimer,
      TextView countdownTitle, FrameLayout disableCommentLayout, EditText editComment,
      Group footerMenu, Group footerMenuHideOnCast, Group footerMenuHideOnCastLand,
      Group footerMenuLand, FrameLayout footerMenuMuteLand, Group footerMenuRight,
      Group footerMenuRightLand, View footerMenuSpacerLand, ConstraintLayout headerMenu,
      RelativeLayout highlightedComment, TextView highlightedCommentBody,
      TextView highlightedCommentLikeCount, ImageView highlightedCommentLikeIcon,
      ImageView highlightedUserIcon, ImageView iconOnAirCircle, ImageView iconOnAirCircleLand,
      ImageView imageLiveComment, RelativeLayout likeButtonLayout, FrameLayout list,
      CustomMediaRouteButton mediaRouteButton, CustomMediaRouteButton mediaRouteButtonLand,
      ConstraintLayout movieMenu, AppCompatToggleButton mute, AppCompatImageView pip,
      AppCompatImageView pipLand, RelativeLayout premiumBg, TextView premiumButton,
      TextView premiumTitle, ImageView qualitySetting, ImageView screenSizeChangeButton,
      AppCompatImageView screenSizeChangeButtonLand, LiveSeekBar seekBar,
      ConstraintLayout seekContainer, FrameLayout shareDeleteWrap,
      AppCompatTextView streamingOnMobile, TextView telopBottom, TextView telopTop,
      ConstraintLayout textCommentLayout, TextView textOnAir, TextView textOnAirLand,
      KeepAspectRatioImageView thumbnail, AppCompatTextView title, AppCompatTextView tvCastDevice,
      Group tvCastGroup, AppCompatTextView tvCastOtherCasting, AppCompatTextView tvCastPlaying,
      ExoVideoView video, ImageView videoHeaderClose, ImageView videoHeaderDelete,
      ConstraintLayout videoHeaderLayout, ImageView videoHeaderShare, RelativeLayout videoParent) {
    // The base class has to be initialised with the component, root and observer count before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adVideo = adVideo;
    this.adVideoHeader = adVideoHeader;
    this.adViewContainerLayout = adViewContainerLayout;
    this.baseContainer = baseContainer;
    this.castPlayController = castPlayController;
    this.clickContainer = clickContainer;
    this.commentArea = commentArea;
    this.controllerContainer = controllerContainer;
    this.countdownTimer = countdownTimer;
    this.countdownTitle = countdownTitle;
    this.disableCommentLayout = disableCommentLayout;
    this.editComment = editComment;
    this.footerMenu = footerMenu;
    this.footerMenuHideOnCast = footerMenuHideOnCast;
    this.footerMenuHideOnCastLand = footerMenuHideOnCastLand;
    this.footerMenuLand = footerMenuLand;
    this.footerMenuMuteLand = footerMenuMuteLand;
    this.footerMenuRight = footerMenuRight;
    this.footerMenuRightLand = footerMenuRightLand;
    this.footerMenuSpacerLand = footerMenuSpacerLand;
    this.headerMenu = headerMenu;
    this.highlightedComment = highlightedComment;
    this.highlightedCommentBody = highlightedCommentBody;
    this.highlightedCommentLikeCount = highlightedCommentLikeCount;
    this.highlightedCommentLikeIcon = highlightedCommentLikeIcon;
    this.highlightedUserIcon = highlightedUserIcon;
    this.iconOnAirCircle = iconOnAirCircle;
    this.iconOnAirCircleLand = iconOnAirCircleLand;
    this.imageLiveComment = imageLiveComment;
    this.likeButtonLayout = likeButtonLayout;
    this.list = list;
    this.mediaRouteButton = mediaRouteButton;
    this.mediaRouteButtonLand = mediaRouteButtonLand;
    this.movieMenu = movieMenu;
    this.mute = mute;
    this.pip = pip;
    this.pipLand = pipLand;
    this.premiumBg = premiumBg;
    this.premiumButton = premiumButton;
    this.premiumTitle = premiumTitle;
    this.qualitySetting = qualitySetting;
    this.screenSizeChangeButton = screenSizeChangeButton;
    this.screenSizeChangeButtonLand = screenSizeChangeButtonLand;
    this.seekBar = seekBar;
    this.seekContainer = seekContainer;
    this.shareDeleteWrap = shareDeleteWrap;
    this.streamingOnMobile = streamingOnMobile;
    this.telopBottom = telopBottom;
    this.telopTop = telopTop;
    this.textCommentLayout = textCommentLayout;
    this.textOnAir = textOnAir;
    this.textOnAirLand = textOnAirLand;
    this.thumbnail = thumbnail;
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
  }

  /**
   * Implementations must write the value into mSharedViewModel, because getSharedViewModel reads
   * only that field; null is accepted.
   */
  public abstract void setSharedViewModel(@Nullable LiveMovieSharedViewModel sharedViewModel);

  @Nullable
  public LiveMovieSharedViewModel getSharedViewModel() {
    // Returns null until setSharedViewModel has been called, and again after it is called with
    // null.
    return mSharedViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static FragmentLiveMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding typed to this class; a
    // null component is allowed.
    return ViewDataBinding.<FragmentLiveMovieBinding>inflateInternal(inflater, R.layout.fragment_live_movie, root, attachToRoot, component);
  }

  /**
   * For inflation with no parent: it ends in a call with a null root and attachToRoot false, so
   * layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentLiveMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload but with no parent, so the returned root view is
    // detached.
    return ViewDataBinding.<FragmentLiveMovieBinding>inflateInternal(inflater, R.layout.fragment_live_movie, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of a fragment_live_movie layout,
   * because bind matches it against that layout id.
   */
  public static FragmentLiveMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast is needed to expose this class's
    // fields.
    return (FragmentLiveMovieBinding)bind(component, view, R.layout.fragment_live_movie);
  }
}
