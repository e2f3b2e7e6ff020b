/*
 * Holds typed references to the views of the news follow list header layout and offers inflate and
 * bind factories for them. Its view set matches the unknown header's, with a follow button, a link
 * button container and publisher views, but the layout id differs. Factories without a component
 * argument take DataBindingUtil.getDefaultComponent() and forward to deprecated Object-typed
 * variants. Those variants call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_generic_news_ad_movie_pick_follow_list_header.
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
import com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView;
import com.mellatro.view.widget.MoviePickFollowButton;
import com.mellatro.view.widget.PRView;

public abstract class ViewGenericNewsAdMoviePickFollowListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ExpandCollapseTextView expandCollapseText;

  @NonNull
  public final MoviePickFollowButton followButton;

  @NonNull
  public final LinearLayout linkButtonBase;

  @NonNull
  public final TextView movieSeriesName;

  @NonNull
  public final TextView newsTitleText;

  @NonNull
  public final TextView onAirDateDescription;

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
  public final ImageView timeImage;

  /**
   * Saves each view argument to its field once. With thirteen arguments and several sharing a
   * type, the order must follow this signature exactly.
   */
  protected ViewGenericNewsAdMoviePickFollowListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandCollapseTextView expandCollapseText,
      MoviePickFollowButton followButton, LinearLayout linkButtonBase, TextView movieSeriesName,
      TextView newsTitleText, TextView onAirDateDescription, PRView prView,
      FrameLayout publisherBase, LinearLayout publisherButtonBase, ImageView publisherIcon,
      TextView publisherNameText, LinearLayout summaryViewBase, ImageView timeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseText = expandCollapseText;
    this.followButton = followButton;
    this.linkButtonBase = linkButtonBase;
    this.movieSeriesName = movieSeriesName;
    this.newsTitleText = newsTitleText;
    this.onAirDateDescription = onAirDateDescription;
    this.prView = prView;
    this.publisherBase = publisherBase;
    this.publisherButtonBase = publisherButtonBase;
    this.publisherIcon = publisherIcon;
    this.publisherNameText = publisherNameText;
    this.summaryViewBase = summaryViewBase;
    this.timeImage = timeImage;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewGenericNewsAdMoviePickFollowListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGenericNewsAdMoviePickFollowListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    // Tells inflateInternal which XML to inflate; the fields above assume this layout's views.
    return ViewDataBinding.<ViewGenericNewsAdMoviePickFollowListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_news_ad_movie_pick_follow_list_header, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and false, using the default component.
   */
  @NonNull
  public static ViewGenericNewsAdMoviePickFollowListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGenericNewsAdMoviePickFollowListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewGenericNewsAdMoviePickFollowListHeaderBinding>inflateInternal(inflater, R.layout.view_generic_news_ad_movie_pick_follow_list_header, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ViewGenericNewsAdMoviePickFollowListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewGenericNewsAdMoviePickFollowListHeaderBinding bind(@NonNull View view,
      Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast expects the view to
    // belong to this same layout.
    return (ViewGenericNewsAdMoviePickFollowListHeaderBinding)bind(component, view, R.layout.view_generic_news_ad_movie_pick_follow_list_header);
  }
}
