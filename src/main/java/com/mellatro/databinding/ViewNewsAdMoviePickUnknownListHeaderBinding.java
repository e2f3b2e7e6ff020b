/*
 * Declares typed view references for the unknown-type movie pick list header layout, together with
 * its inflate and bind entry points. Unlike the other header layouts, it exposes a
 * MoviePickFollowButton and a LinearLayout for link buttons, and it has no time image or text
 * container. Every inflate path reaches inflateInternal with
 * R.layout.view_news_ad_movie_pick_unknown_list_header. The concrete subclass supplies the
 * thirteen views through the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.MoviePickFollowButton;
import com.mellatro.view.widget.PRView;

public abstract class ViewNewsAdMoviePickUnknownListHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView collapsedSummaryText;

  @NonNull
  public final MoviePickFollowButton followButton;

  @NonNull
  public final LinearLayout linkButtonBase;

  @NonNull
  public final TextView movieAttribute;

  @NonNull
  public final TextView movieSeriesName;

  @NonNull
  public final TextView newsTitleText;

  @NonNull
  public final PRView prView;

  @NonNull
  public final FrameLayout publisherBase;

  @NonNull
  public final LinearLayout publisherButtonBase;

  @NonNull
  public final ImageView publisherIcon;

  @NonNull
  public final TextView publisherNameText;

  @NonNull
  public final LinearLayout summaryViewBase;

  @NonNull
  public final View textShadow;

  /**
   * A subclass has to match this parameter order exactly. collapsedSummaryText, movieAttribute,
   * movieSeriesName, newsTitleText and publisherNameText are all TextViews, so a misordered call
   * still type-checks.
   */
  protected ViewNewsAdMoviePickUnknownListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView collapsedSummaryText, MoviePickFollowButton followButton,
      LinearLayout linkButtonBase, TextView movieAttribute, TextView movieSeriesName,
      TextView newsTitleText, PRView prView, FrameLayout publisherBase,
      LinearLayout publisherButtonBase, ImageView publisherIcon, TextView publisherNameText,
      LinearLayout summaryViewBase, View textShadow) {
    // Passing the local field count up lets the base class size its observable-field listener
    // table.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedSummaryText = collapsedSummaryText;
    this.followButton = followButton;
    this.linkButtonBase = linkButtonBase;
    this.movieAttribute = movieAttribute;
    this.movieSeriesName = movieSeriesName;
    this.newsTitleText = newsTitleText;
    this.prView = prView;
    this.publisherBase = publisherBase;
    this.publisherButtonBase = publisherButtonBase;
    this.publisherIcon = publisherIcon;
    this.publisherNameText = publisherNameText;
    this.summaryViewBase = summaryViewBase;
    this.textShadow = textShadow;
  }

  @NonNull
  public static ViewNewsAdMoviePickUnknownListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; that component stays null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsAdMoviePickUnknownListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates through the base class, which also builds and returns the concrete binding for this
    // layout.
    return ViewDataBinding.<ViewNewsAdMoviePickUnknownListHeaderBinding>inflateInternal(inflater, R.layout.view_news_ad_movie_pick_unknown_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsAdMoviePickUnknownListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that creates a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsAdMoviePickUnknownListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewNewsAdMoviePickUnknownListHeaderBinding>inflateInternal(inflater, R.layout.view_news_ad_movie_pick_unknown_list_header, null, false, component);
  }

  public static ViewNewsAdMoviePickUnknownListHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsAdMoviePickUnknownListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (ViewNewsAdMoviePickUnknownListHeaderBinding)bind(component, view, R.layout.view_news_ad_movie_pick_unknown_list_header);
  }
}
