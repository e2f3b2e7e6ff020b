/*
 * Holds typed references to the views of the follow list-header layout. This layout has fourteen
 * views, including a MoviePickFollowButton and a linkButtonBase container but no Button. A
 * subclass constructor assigns each final field once. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap an existing view of it.
 * Overloads without a component add DataBindingUtil.getDefaultComponent() before forwarding to the
 * deprecated Object-component forms.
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

public abstract class ViewNewsAdMoviePickFollowListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView collapsedSummaryText;

  /**
   * Custom follow widget; the Impl in this document fills it from binding slot 9.
   */
  @NonNull
  public final MoviePickFollowButton followButton;

  /**
   * Container the Impl fills from slot 8; its children are not referenced by this binding.
   */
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

  /**
   * Root of the layout, taken from slot 0 by the Impl.
   */
  @NonNull
  public final LinearLayout summaryViewBase;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View textShadow;

  @NonNull
  public final ImageView timeImage;

  /**
   * Each argument is stored unchanged. The Impl in this document passes 0 for _localFieldCount and
   * casts each slot to the type declared here.
   */
  protected ViewNewsAdMoviePickFollowListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView collapsedSummaryText, MoviePickFollowButton followButton,
      LinearLayout linkButtonBase, TextView movieAttribute, TextView movieSeriesName,
      TextView newsTitleText, PRView prView, FrameLayout publisherBase,
      LinearLayout publisherButtonBase, ImageView publisherIcon, TextView publisherNameText,
      LinearLayout summaryViewBase, View textShadow, ImageView timeImage) {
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
    this.timeImage = timeImage;
  }

  @NonNull
  public static ViewNewsAdMoviePickFollowListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNewsAdMoviePickFollowListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ViewNewsAdMoviePickFollowListHeaderBinding>inflateInternal(inflater, R.layout.view_news_ad_movie_pick_follow_list_header, null, false, component);
  }

  @NonNull
  public static ViewNewsAdMoviePickFollowListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNewsAdMoviePickFollowListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the same layout id, so they always build the same view tree.
    return ViewDataBinding.<ViewNewsAdMoviePickFollowListHeaderBinding>inflateInternal(inflater, R.layout.view_news_ad_movie_pick_follow_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsAdMoviePickFollowListHeaderBinding bind(@NonNull View view) {
    // For a view that already exists, for example one inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewNewsAdMoviePickFollowListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding registered for this layout id over view, then casts it to this type.
    return (ViewNewsAdMoviePickFollowListHeaderBinding)bind(component, view, R.layout.view_news_ad_movie_pick_follow_list_header);
  }
}
