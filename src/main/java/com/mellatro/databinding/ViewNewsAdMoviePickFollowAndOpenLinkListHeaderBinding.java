/*
 * Holds typed references to the views of the follow-and-open-link header layout and gives static
 * ways to obtain a binding for it. Each inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes the
 * component as Object. The inflate path ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, while bind goes through ViewDataBinding.bind and casts the result to this type.
 * Being abstract with a protected constructor, the class is only ever instantiated as a subclass.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.PRView;

/**
 * Base binding for the follow-and-open-link header layout. It holds one final field per view with
 * an id, each assigned once in the constructor.
 */
public abstract class ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView collapsedSummaryText;

  @NonNull
  public final Button followAndOpenLink;

  @NonNull
  public final FrameLayout goBodyButton;

  @NonNull
  public final TextView goBodyText;

  @NonNull
  public final TextView movieAttribute;

  @NonNull
  public final TextView movieSeriesName;

  @NonNull
  public final LinearLayout needToFollowBase;

  @NonNull
  public final ImageView needToFollowIcon;

  @NonNull
  public final TextView needToFollowText;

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

  @NonNull
  public final ImageView timeImage;

  /**
   * Protected, so only a subclass creates a binding; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields, and the views must arrive in this parameter order, since each
   * one is stored as given in the field of the same name.
   */
  protected ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView collapsedSummaryText, Button followAndOpenLink,
      FrameLayout goBodyButton, TextView goBodyText, TextView movieAttribute,
      TextView movieSeriesName, LinearLayout needToFollowBase, ImageView needToFollowIcon,
      TextView needToFollowText, TextView newsTitleText, PRView prView, FrameLayout publisherBase,
      LinearLayout publisherButtonBase, ImageView publisherIcon, TextView publisherNameText,
      LinearLayout summaryViewBase, View textShadow, ImageView timeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedSummaryText = collapsedSummaryText;
    this.followAndOpenLink = followAndOpenLink;
    this.goBodyButton = goBodyButton;
    this.goBodyText = goBodyText;
    this.movieAttribute = movieAttribute;
    this.movieSeriesName = movieSeriesName;
    this.needToFollowBase = needToFollowBase;
    this.needToFollowIcon = needToFollowIcon;
    this.needToFollowText = needToFollowText;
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
  public static ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component is the one last set through DataBindingUtil.setDefaultComponent, or
    // null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached, so the caller must add the
    // binding's getRoot() to a parent itself; with no parent, the root's layout attributes are not
    // turned into LayoutParams.
    return ViewDataBinding.<ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding>inflateInternal(inflater, R.layout.view_news_ad_movie_pick_follow_and_open_link_list_header, null, false, component);
  }

  @NonNull
  public static ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root, the inflated layout takes its LayoutParams from root and is added to
    // it only when attachToRoot is true; with a null root, attachToRoot has no effect.
    return ViewDataBinding.<ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding>inflateInternal(inflater, R.layout.view_news_ad_movie_pick_follow_and_open_link_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an already inflated
    // view_news_ad_movie_pick_follow_and_open_link_list_header layout; the layout id tells
    // ViewDataBinding.bind which binding to build, and its result is cast to this type.
    return (ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding)bind(component, view, R.layout.view_news_ad_movie_pick_follow_and_open_link_list_header);
  }
}
