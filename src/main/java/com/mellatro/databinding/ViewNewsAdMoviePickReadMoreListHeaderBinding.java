/*
 * Declares typed view references for the read-more movie pick list header layout, plus the static
 * entry points that create them. Each inflate overload ends in inflateInternal with
 * R.layout.view_news_ad_movie_pick_read_more_list_header, producing a view that is either added
 * under a parent or left detached. bind instead wraps a view already inflated from that layout. A
 * concrete subclass hands over the views through the protected constructor, which stores each one
 * once in a final field.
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

public abstract class ViewNewsAdMoviePickReadMoreListHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView collapsedSummaryText;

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
  public final Button readMore;

  @NonNull
  public final LinearLayout summaryViewBase;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final View textShadow;

  @NonNull
  public final ImageView timeImage;

  /**
   * Views arrive in the same order as the fields. A subclass must pass them in exactly this order,
   * because neighbouring parameters share types, such as the several TextViews and two
   * LinearLayouts. A swap would still compile but would point fields at the wrong views.
   */
  protected ViewNewsAdMoviePickReadMoreListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView collapsedSummaryText, TextView movieAttribute,
      TextView movieSeriesName, TextView newsTitleText, PRView prView, FrameLayout publisherBase,
      LinearLayout publisherButtonBase, ImageView publisherIcon, TextView publisherNameText,
      Button readMore, LinearLayout summaryViewBase, RelativeLayout textContainer,
      View textShadow, ImageView timeImage) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedSummaryText = collapsedSummaryText;
    this.movieAttribute = movieAttribute;
    this.movieSeriesName = movieSeriesName;
    this.newsTitleText = newsTitleText;
    this.prView = prView;
    this.publisherBase = publisherBase;
    this.publisherButtonBase = publisherButtonBase;
    this.publisherIcon = publisherIcon;
    this.publisherNameText = publisherNameText;
    this.readMore = readMore;
    this.summaryViewBase = summaryViewBase;
    this.textContainer = textContainer;
    this.textShadow = textShadow;
    this.timeImage = timeImage;
  }

  @NonNull
  public static ViewNewsAdMoviePickReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered as the default in DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsAdMoviePickReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When false, root only lends
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ViewNewsAdMoviePickReadMoreListHeaderBinding>inflateInternal(inflater, R.layout.view_news_ad_movie_pick_read_more_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsAdMoviePickReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsAdMoviePickReadMoreListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ViewNewsAdMoviePickReadMoreListHeaderBinding>inflateInternal(inflater, R.layout.view_news_ad_movie_pick_read_more_list_header, null, false, component);
  }

  public static ViewNewsAdMoviePickReadMoreListHeaderBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, for example one found inside
    // a list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsAdMoviePickReadMoreListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, and it is cast to this
    // type here.
    return (ViewNewsAdMoviePickReadMoreListHeaderBinding)bind(component, view, R.layout.view_news_ad_movie_pick_read_more_list_header);
  }
}
