/*
 * Holds typed references to the views of the open-link list-header layout: text views, a publisher
 * area, a RelativeLayout text container and an openLink Button. A subclass constructor assigns
 * each final field once. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal with this layout's id, and the bind methods wrap an already
 * inflated view. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated Object-component forms, so every route passes through them.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.PRView;

public abstract class ViewNewsAdMoviePickOpenLinkListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView collapsedSummaryText;

  @NonNull
  public final TextView movieAttribute;

  @NonNull
  public final TextView movieSeriesName;

  @NonNull
  public final TextView newsTitleText;

  /**
   * The only Button in this layout's fields, unlike the follow variants, which add follow views.
   */
  @NonNull
  public final Button openLink;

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

  /**
   * This layout has a RelativeLayout text container that none of the other list-header bindings in
   * this document hold.
   */
  @NonNull
  public final RelativeLayout textContainer;

  /**
   * Typed as plain View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View textShadow;

  @NonNull
  public final ImageView timeImage;

  /**
   * Stores each argument unchanged; _localFieldCount goes to ViewDataBinding, which uses it to
   * size its table of observed fields.
   */
  protected ViewNewsAdMoviePickOpenLinkListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView collapsedSummaryText, TextView movieAttribute,
      TextView movieSeriesName, TextView newsTitleText, Button openLink, PRView prView,
      FrameLayout publisherBase, LinearLayout publisherButtonBase, ImageView publisherIcon,
      TextView publisherNameText, LinearLayout summaryViewBase, RelativeLayout textContainer,
      View textShadow, ImageView timeImage) {
    // The parent must be built first, because ViewDataBinding keeps the root and component that
    // later bind and rebind calls rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedSummaryText = collapsedSummaryText;
    this.movieAttribute = movieAttribute;
    this.movieSeriesName = movieSeriesName;
    this.newsTitleText = newsTitleText;
    this.openLink = openLink;
    this.prView = prView;
    this.publisherBase = publisherBase;
    this.publisherButtonBase = publisherButtonBase;
    this.publisherIcon = publisherIcon;
    this.publisherNameText = publisherNameText;
    this.summaryViewBase = summaryViewBase;
    this.textContainer = textContainer;
    this.textShadow = textShadow;
    this.timeImage = timeImage;
  }

  @NonNull
  public static ViewNewsAdMoviePickOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNewsAdMoviePickOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent and with attachToRoot false, the returned root is detached; the caller adds
    // it to a container.
    return ViewDataBinding.<ViewNewsAdMoviePickOpenLinkListHeaderBinding>inflateInternal(inflater, R.layout.view_news_ad_movie_pick_open_link_list_header, null, false, component);
  }

  @NonNull
  public static ViewNewsAdMoviePickOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNewsAdMoviePickOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the new root to root; false lets root only supply layout params.
    return ViewDataBinding.<ViewNewsAdMoviePickOpenLinkListHeaderBinding>inflateInternal(inflater, R.layout.view_news_ad_movie_pick_open_link_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsAdMoviePickOpenLinkListHeaderBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewNewsAdMoviePickOpenLinkListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for this layout id over view and casts it to this type, so the
    // view must come from that layout.
    return (ViewNewsAdMoviePickOpenLinkListHeaderBinding)bind(component, view, R.layout.view_news_ad_movie_pick_open_link_list_header);
  }
}
