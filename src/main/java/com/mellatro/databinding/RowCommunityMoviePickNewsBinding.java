/*
 * Exposes the views of the row_community_movie_pick_news layout as final fields and supplies
 * factories that inflate that layout or bind an existing copy of it. The two-argument inflate and
 * the one-argument bind each add the library's default component and delegate to an overload that
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_community_movie_pick_news. A concrete subclass fills the fields through the
 * protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.ui.community.CommunityNewsView;
import com.mellatro.view.widget.MoviePickNewsView;

/**
 * The fields cover seven identified views; the root view is held by the subclass, not by this
 * type.
 */
public abstract class RowCommunityMoviePickNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseMovieNewsView;

  @NonNull
  public final RoundedCornerView baseMovieNewsViewContainer;

  @NonNull
  public final MoviePickNewsView digestVideo;

  @NonNull
  public final View divider;

  @NonNull
  public final CommunityNewsView newsView;

  @NonNull
  public final FrameLayout sponsoredBaseView;

  @NonNull
  public final LinearLayout videoAdViewContainer;

  /**
   * Parameter order must match the order in which the subclass passes its cast bindings slots,
   * because each argument lands in the field of the same name.
   */
  protected RowCommunityMoviePickNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseMovieNewsView, RoundedCornerView baseMovieNewsViewContainer,
      MoviePickNewsView digestVideo, View divider, CommunityNewsView newsView,
      FrameLayout sponsoredBaseView, LinearLayout videoAdViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseMovieNewsView = baseMovieNewsView;
    this.baseMovieNewsViewContainer = baseMovieNewsViewContainer;
    this.digestVideo = digestVideo;
    this.divider = divider;
    this.newsView = newsView;
    this.sponsoredBaseView = sponsoredBaseView;
    this.videoAdViewContainer = videoAdViewContainer;
  }

  @NonNull
  public static RowCommunityMoviePickNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that every parented inflation goes through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommunityMoviePickNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the row; it becomes the row's parent only when
    // attachToRoot is true.
    return ViewDataBinding.<RowCommunityMoviePickNewsBinding>inflateInternal(inflater, R.layout.row_community_movie_pick_news, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommunityMoviePickNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommunityMoviePickNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root's layout parameters unresolved until the row is
    // attached somewhere.
    return ViewDataBinding.<RowCommunityMoviePickNewsBinding>inflateInternal(inflater, R.layout.row_community_movie_pick_news, null, false, component);
  }

  public static RowCommunityMoviePickNewsBinding bind(@NonNull View view) {
    // The given view is expected to be the root of a row_community_movie_pick_news layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommunityMoviePickNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id makes the library return this binding type.
    return (RowCommunityMoviePickNewsBinding)bind(component, view, R.layout.row_community_movie_pick_news);
  }
}
